/*
 * Fills one storeroom row from a household-detail entry. Community, building, room number and
 * type, then building, usable and shared areas are each passed straight from the bean into their
 * own text views. Nothing is formatted, converted or defaulted here, so the values show exactly as
 * the bean supplies them.
 */
package com.garvoza.workorder.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvoza.merchans.R;
import com.garvoza.workorder.bean.HouseholdInfoDetailsBean;

public class StorageRoomAdapter extends BaseQuickAdapter<HouseholdInfoDetailsBean.ManageStoreVOBean, BaseViewHolder> {
    public StorageRoomAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseholdInfoDetailsBean.ManageStoreVOBean item) {
        helper.setText(R.id.tv_community, item.getCommunityName())
                .setText(R.id.tv_building, item.getBuildName())
                .setText(R.id.tv_storage_room_number, item.getStoreroomNumber())
                .setText(R.id.tv_storage_room_type, item.getStoreroomType())
                .setText(R.id.tv_building_area, item.getFloorArea())
                .setText(R.id.tv_usable_area, item.getUseArea())
                .setText(R.id.tv_shared_area, item.getPublicArea());

    }
}
