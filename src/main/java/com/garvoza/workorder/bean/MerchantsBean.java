/*
 * Holds five string properties of a merchant and makes them Parcelable so instances can be passed
 * between Android components. writeToParcel writes the fields in a fixed order. Both the Parcel
 * constructor used by CREATOR and readFromParcel read them back in that same order.
 */
package com.garvoza.workorder.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A new field must be added to writeToParcel, the Parcel constructor and readFromParcel at the
 * same position. Otherwise every later string is read into the wrong field.
 */
public class MerchantsBean implements Parcelable {

    private String merchantPhotoUrl;
    private String merchantId;
    private String merchantName;
    private String businessTypeName;
    private String boothNum;

    public String getMerchantPhotoUrl() {
        return merchantPhotoUrl;
    }

    public void setMerchantPhotoUrl(String merchantPhotoUrl) {
        this.merchantPhotoUrl = merchantPhotoUrl;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getBusinessTypeName() {
        return businessTypeName;
    }

    public void setBusinessTypeName(String businessTypeName) {
        this.businessTypeName = businessTypeName;
    }

    public String getBoothNum() {
        return boothNum;
    }

    public void setBoothNum(String boothNum) {
        this.boothNum = boothNum;
    }

    public MerchantsBean() {
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.merchantPhotoUrl);
        dest.writeString(this.merchantId);
        dest.writeString(this.merchantName);
        dest.writeString(this.businessTypeName);
        dest.writeString(this.boothNum);
    }

    /**
     * Unlike the Parcel constructor, this refills an existing instance. It overwrites all five
     * fields from the parcel's current read position.
     */
    public void readFromParcel(Parcel source) {
        this.merchantPhotoUrl = source.readString();
        this.merchantId = source.readString();
        this.merchantName = source.readString();
        this.businessTypeName = source.readString();
        this.boothNum = source.readString();
    }

    protected MerchantsBean(Parcel in) {
        this.merchantPhotoUrl = in.readString();
        this.merchantId = in.readString();
        this.merchantName = in.readString();
        this.businessTypeName = in.readString();
        this.boothNum = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel. newArray returns an
     * array of the given size whose slots are all null.
     */
    public static final Creator<MerchantsBean> CREATOR = new Creator<MerchantsBean>() {
        @Override
        public MerchantsBean createFromParcel(Parcel source) {
            return new MerchantsBean(source);
        }

        @Override
        public MerchantsBean[] newArray(int size) {
            return new MerchantsBean[size];
        }
    };
}
