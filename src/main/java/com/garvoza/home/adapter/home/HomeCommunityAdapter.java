/*
 * Wraps a BaseQuickAdapter over the community entries of LoginBean using the given item layout.
 * convert binds no fields, so each row shows the layout as inflated.
 */
package com.garvoza.home.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoza.baselib.bean.LoginBean;

public class HomeCommunityAdapter extends BaseQuickAdapter<LoginBean.CommunityInfoBean, BaseViewHolder> {

    public HomeCommunityAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginBean.CommunityInfoBean item) {

    }
}
