/*
 * Fills one tenant row from household details. Name, phone and ID number are copied directly. Two
 * integer codes become Chinese labels, one for the relationship and one for the permit flag. Each
 * label is blanked before its code is checked, so a recycled row does not carry the previous
 * tenant's label.
 */
package com.garvoza.workorder.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoza.merchans.R;
import com.garvoza.workorder.bean.HouseholdInfoDetailsBean;

public class TenantAdapter extends BaseQuickAdapter<HouseholdInfoDetailsBean.ManageTenantInfoVOSBean, BaseViewHolder> {
    public TenantAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseholdInfoDetailsBean.ManageTenantInfoVOSBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_phone_number, item.getPhone())
                .setText(R.id.tv_id_number, item.getIdCard());

        AppCompatTextView tvRelationship = helper.getView(R.id.tv_relationship);
        AppCompatTextView tvIsPermit = helper.getView(R.id.tv_is_permit);

        // Relation codes: 0 spouse, 1 tenant, 2 friend, 3 child. Null or other codes show an
        // empty label.
        tvRelationship.setText("");
        // The null check must come first because comparing a null Integer with 0 would unbox it
        // and throw.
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


        // Permit flag: 0 shows "否", 1 shows "是". Anything else shows an empty label.
        tvIsPermit.setText("");
        // As above, the null check guards the unboxing in the comparisons below.
        if (item.getIsPermit() != null) {
            if (item.getIsPermit() == 0) {
                tvIsPermit.setText("否");
            } else if (item.getIsPermit() == 1) {
                tvIsPermit.setText("是");
            }
        }
    }
}
