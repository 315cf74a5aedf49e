/*
 * Carries nine merchant detail values, among them identity, certificate, business and phone
 * strings, and makes them Parcelable for passing between Android components. writeToParcel fixes
 * the order of entries. The Parcel constructor behind CREATOR and readFromParcel both follow that
 * order when restoring.
 */
package com.garvoza.workorder.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MerchantsDetailBean implements Parcelable {

    private String merchantPhotoUrl;
    /**
     * Declared as a boxed Integer rather than int, so the id can be null, and that null survives
     * parceling.
     */
    private Integer merchantId;
    private String merchantName;
    private String businessTypeName;
    private String boothNum;
    private String identityNum;
    private String certificateNo;
    private String businessLisence;
    private String phoneNum;

    public String getMerchantPhotoUrl() {
        return merchantPhotoUrl;
    }

    public void setMerchantPhotoUrl(String merchantPhotoUrl) {
        this.merchantPhotoUrl = merchantPhotoUrl;
    }

    public Integer getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Integer merchantId) {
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

    public String getIdentityNum() {
        return identityNum;
    }

    public void setIdentityNum(String identityNum) {
        this.identityNum = identityNum;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public String getBusinessLisence() {
        return businessLisence;
    }

    public void setBusinessLisence(String businessLisence) {
        this.businessLisence = businessLisence;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public MerchantsDetailBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.merchantPhotoUrl);
        // writeValue records a type tag with the value, so it can write a null Integer. writeInt
        // would need an unboxed value and would throw NullPointerException on null.
        dest.writeValue(this.merchantId);
        dest.writeString(this.merchantName);
        dest.writeString(this.businessTypeName);
        dest.writeString(this.boothNum);
        dest.writeString(this.identityNum);
        dest.writeString(this.certificateNo);
        dest.writeString(this.businessLisence);
        dest.writeString(this.phoneNum);
    }

    /**
     * Reads must mirror writeToParcel entry for entry, with merchantId as the second read.
     * Swapping any two reads puts, for example, the booth number into the business type field.
     */
    public void readFromParcel(Parcel source) {
        this.merchantPhotoUrl = source.readString();
        // readValue returns Object, so the cast to Integer is needed. The class loader argument is
        // what readValue uses to resolve the stored type, and a stored null comes back as null.
        this.merchantId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.merchantName = source.readString();
        this.businessTypeName = source.readString();
        this.boothNum = source.readString();
        this.identityNum = source.readString();
        this.certificateNo = source.readString();
        this.businessLisence = source.readString();
        this.phoneNum = source.readString();
    }

    /**
     * Performs the same reads as readFromParcel, but builds a new instance; CREATOR calls it to
     * rebuild each object.
     */
    protected MerchantsDetailBean(Parcel in) {
        this.merchantPhotoUrl = in.readString();
        this.merchantId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.merchantName = in.readString();
        this.businessTypeName = in.readString();
        this.boothNum = in.readString();
        this.identityNum = in.readString();
        this.certificateNo = in.readString();
        this.businessLisence = in.readString();
        this.phoneNum = in.readString();
    }

    /**
     * createFromParcel delegates to the Parcel constructor. newArray returns an array of the
     * requested size filled with nulls.
     */
    public static final Creator<MerchantsDetailBean> CREATOR = new Creator<MerchantsDetailBean>() {
        @Override
        public MerchantsDetailBean createFromParcel(Parcel source) {
            return new MerchantsDetailBean(source);
        }

        @Override
        public MerchantsDetailBean[] newArray(int size) {
            return new MerchantsDetailBean[size];
        }
    };
}
