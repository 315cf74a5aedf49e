/*
 * Binds parking space records to rows with community, building, garage name, area and space
 * number, and maps the space type code to a category label.
 */
package com.garvoza.workorder.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoza.merchans.R;
import com.garvoza.workorder.bean.HouseholdInfoDetailsBean;

public class ParkingSpaceAdapter extends BaseQuickAdapter<HouseholdInfoDetailsBean.ManageParkVOBean, BaseViewHolder> {

    public ParkingSpaceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseholdInfoDetailsBean.ManageParkVOBean item) {
        helper.setText(R.id.tv_community, item.getCommunityName())
                .setText(R.id.tv_building, item.getBuildName())
                .setText(R.id.tv_garage_name, item.getGarageName())
                .setText(R.id.tv_garage_area, item.getGarageArea())
                .setText(R.id.tv_garage_number, item.getParkingSpaceNumber());

        AppCompatTextView tvGarageCategory = helper.getView(R.id.tv_garage_category);
        // The null check comes before the numeric comparisons because they unbox the value. Only
        // codes 1 and 2 set a label; null or any other code leaves the recycled row's text.
        if (item.getParkingSpaceType() != null) {
            if (item.getParkingSpaceType() == 1) {
                tvGarageCategory.setText("公共无产权");
            } else if (item.getParkingSpaceType() == 2) {
                tvGarageCategory.setText("自购无产权");
            }
        }
    }
}
