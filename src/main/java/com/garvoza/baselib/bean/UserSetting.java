/*
 * Parcelable set of per-user preferences and state: a face-ID login switch, two one-time-prompt
 * flags, located city, village and coordinates, a wallet-hiding flag, and the chosen car park's
 * name, id and address. Every field has a plain getter and setter with no checks. Parcelling lists
 * the fields in an order different from their declarations. writeToParcel and the Parcel
 * constructor must agree with each other; the declaration order does not matter.
 */
package com.garvoza.baselib.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserSetting implements Parcelable {
    /**
     * Parcelable factory: createFromParcel rebuilds an instance through the protected Parcel
     * constructor, and newArray makes typed arrays.
     */
    public static final Creator<UserSetting> CREATOR = new Creator<UserSetting>() {
        @Override
        public UserSetting createFromParcel(Parcel in) {
            return new UserSetting(in);
        }

        @Override
        public UserSetting[] newArray(int size) {
            return new UserSetting[size];
        }
    };
    // 是否开启 faceid 自动认证登录
    private boolean isOpenFaceIdLogin = true;
    /**
     * The two one-time-prompt flags start false. isOpenFaceIdLogin is the only flag that starts
     * true.
     */
    private boolean showNameVerifyDialogOnce = false;
    private boolean showSetPwdPageOnce = false; // 是否出现过设置支付密码页面

    private String city;

    /**
     * Coordinates start at 0.0, so an unset location reads as 0,0 and this class cannot tell it
     * apart from a real one.
     */
    private double latitude;
    private double longitude;
    private String locateVillage;

    private boolean shouldHideWalletMoney;
    /**
     * 记录用户选择的停车场
     */
    private String parkName;
    /**
     * Holds 0 until setParkId is called, like the other numeric fields.
     */
    private int parkId;
    private String address;


    public UserSetting() {
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getLocateVillage() {
        return locateVillage;
    }

    public void setLocateVillage(String locateVillage) {
        this.locateVillage = locateVillage;
    }

    public boolean isShouldHideWalletMoney() {
        return shouldHideWalletMoney;
    }

    public void setShouldHideWalletMoney(boolean shouldHideWalletMoney) {
        this.shouldHideWalletMoney = shouldHideWalletMoney;
    }

    public boolean isShowSetPwdPageOnce() {
        return showSetPwdPageOnce;
    }

    public void setShowSetPwdPageOnce(boolean showSetPwdPageOnce) {
        this.showSetPwdPageOnce = showSetPwdPageOnce;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isShowNameVerifyDialogOnce() {
        return showNameVerifyDialogOnce;
    }

    public void setShowNameVerifyDialogOnce(boolean showNameVerifyDialogOnce) {
        this.showNameVerifyDialogOnce = showNameVerifyDialogOnce;
    }

    public boolean isOpenFaceIdLogin() {
        return isOpenFaceIdLogin;
    }

    public void setOpenFaceIdLogin(boolean openFaceIdLogin) {
        isOpenFaceIdLogin = openFaceIdLogin;
    }


    /**
     * Reads in the same sequence writeToParcel writes: three flag bytes, city, locateVillage,
     * latitude, longitude, wallet flag, parkName, address, parkId. Example: if city and
     * locateVillage were swapped in only one of the two methods, their values would swap after
     * unparcelling.
     */
    protected UserSetting(Parcel in) {
        isOpenFaceIdLogin = in.readByte() != 0;
        showNameVerifyDialogOnce = in.readByte() != 0;
        showSetPwdPageOnce = in.readByte() != 0;

        city = in.readString();
        locateVillage = in.readString();

        latitude = in.readDouble();
        longitude = in.readDouble();
        shouldHideWalletMoney = in.readByte() != 0;

        parkName = in.readString();
        address = in.readString();
        parkId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // locateVillage is written right after city and ahead of the coordinates, and parkId is
        // written last. Both differ from their declaration positions. A new field must go into the
        // same slot here and in the Parcel constructor.
        dest.writeByte((byte) (isOpenFaceIdLogin ? 1 : 0));
        dest.writeByte((byte) (showNameVerifyDialogOnce ? 1 : 0));
        dest.writeByte((byte) (showSetPwdPageOnce ? 1 : 0));

        dest.writeString(city);
        dest.writeString(locateVillage);
        // Doubles are written at full precision, so coordinates come back unchanged.
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeByte((byte) (shouldHideWalletMoney ? 1 : 0));

        dest.writeString(parkName);
        dest.writeString(address);
        dest.writeInt(parkId);
    }
}
