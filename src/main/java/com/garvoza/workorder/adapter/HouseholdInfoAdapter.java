/*
 * Binds household member records to rows, building an address line and showing name, phone and
 * joined plates. Two numeric flags set the tenant tag, the type label and the certification text
 * and color.
 */
package com.garvoza.workorder.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoza.baselib.utils.StringUtil;
import com.garvoza.merchans.R;
import com.garvoza.workorder.bean.HouseholdInfo;

public class HouseholdInfoAdapter extends BaseQuickAdapter<HouseholdInfo.RecordsBean, BaseViewHolder> {

    public HouseholdInfoAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, HouseholdInfo.RecordsBean item) {

        // Building, unit and house number are joined with no separators, and a room suffix is
        // appended. The plate list is turned into one string by StringUtil.listToString.
        helper.setText(R.id.tv_address, item.getBuildName() + item.getUnitNumber() + item.getHouseNumber() + "室")
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_phone_number, item.getPhone())
                .setText(R.id.tv_car_number, StringUtil.listToString(item.getLicensePlate()));

        AppCompatTextView tvTenant = helper.getView(R.id.tv_tenant);
        AppCompatTextView tvType = helper.getView(R.id.tv_type);
        AppCompatTextView tvCertification = helper.getView(R.id.tv_certification);

        // isTenant 0 hides the tenant tag and shows the member label; any nonzero value shows the
        // tag and the tenant label.
        if (item.getIsTenant() == 0) {
            tvTenant.setVisibility(View.GONE);
            tvType.setText("成员");
        } else {
            tvTenant.setVisibility(View.VISIBLE);
            tvType.setText("租户");

        }

        // realName 0, 1 and 2 each set their own text. 0 and 2 share one color resource while 1
        // uses another, and any other value leaves the recycled row's text and color.
        if (item.getRealName() == 0) {
            tvCertification.setText("未认证");
            tvCertification.setTextColor(ContextCompat.getColor(getContext(), R.color.color_F34F4F));
        } else if (item.getRealName() == 1) {
            tvCertification.setText("已认证");
            tvCertification.setTextColor(ContextCompat.getColor(getContext(), R.color.color_4F77F3));
        } else if (item.getRealName() == 2) {
            tvCertification.setText("认证中");
            tvCertification.setTextColor(ContextCompat.getColor(getContext(), R.color.color_F34F4F));
        }
    }
}
