/*
 * Wraps a map search result item with a selection flag so the pair can be passed between Android
 * components in a Parcel; writeToParcel and the Parcel constructor must handle the two fields in
 * the same order.
 */
package com.garvoza.common.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.PoiItem;

public class PoiInfoBean implements Parcelable {

    private boolean isSelect;
    private PoiItem mPoiInfo;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public PoiItem getPoiInfo() {
        return mPoiInfo;
    }

    public void setPoiInfo(PoiItem poiInfo) {
        mPoiInfo = poiInfo;
    }

    public PoiInfoBean() {
    }

    public static final Parcelable.Creator<PoiInfoBean> CREATOR = new Parcelable.Creator<PoiInfoBean>() {
        @Override
        public PoiInfoBean createFromParcel(Parcel source) {
            return new PoiInfoBean(source);
        }

        @Override
        public PoiInfoBean[] newArray(int size) {
            return new PoiInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The item goes in before the flag, and the Parcel constructor reads in this same order;
        // swapping either side would misread both fields.
        dest.writeParcelable(this.mPoiInfo, flags);
        // The flag is stored as a single byte: 1 for true, 0 for false.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    protected PoiInfoBean(Parcel in) {
        // PoiItem's class loader is passed so the nested Parcelable can be rebuilt.
        this.mPoiInfo = in.readParcelable(PoiItem.class.getClassLoader());
        // Any nonzero byte reads as true, which matches the 1/0 encoding written above.
        this.isSelect = in.readByte() != 0;
    }
}
