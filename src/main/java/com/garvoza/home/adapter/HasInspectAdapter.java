/*
 * Shows a list of image addresses, loading each string into the row's image view through the app's
 * Glide entry point.
 */
package com.garvoza.home.adapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoza.baselib.GlideApp;
import com.garvoza.main.R;

public class HasInspectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HasInspectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        AppCompatImageView imageView = helper.getView(R.id.iv_inspect);
        // The string goes to Glide as-is, so it must be something Glide can load, such as a URL or
        // a file path.
        GlideApp.with(getContext()).load(item).into(imageView);

    }
}
