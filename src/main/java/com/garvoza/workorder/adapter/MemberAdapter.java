/*
 * Binds household members to rows with name and phone, and maps a numeric relation code to a
 * relationship label.
 */
package com.garvoza.workorder.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoza.merchans.R;
import com.garvoza.workorder.bean.HouseholdInfoDetailsBean;

public class MemberAdapter extends BaseQuickAdapter<HouseholdInfoDetailsBean.ManageMemeberVOSBean, BaseViewHolder> {

    public MemberAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, HouseholdInfoDetailsBean.ManageMemeberVOSBean item) {

        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_phone_number, item.getPhone());

        AppCompatTextView tvRelationship = helper.getView(R.id.tv_relationship);
        // The null check must come first, because comparing the boxed relation with a number
        // unboxes it. Null or codes outside 0–3 leave the recycled row's label unchanged.
        if (item.getRelation() != null) {
            if (item.getRelation() == 0) {
                tvRelationship.setText("配偶");
            } else if (item.getRelation() == 1) {
                tvRelationship.setText("租客");
            } else if (item.getRelation() == 2) {
                tvRelationship.setText("朋友");
            } else if (item.getRelation() == 3) {
                tvRelationship.setText("子女");
            }
        }
    }
}
