/*
 * Holds one page of household records. Each RecordsBean can be written to and rebuilt from an
 * Android Parcel, so it can travel in an Intent or Bundle. writeToParcel and the Parcel
 * constructor handle the same eleven fields in the same order. CREATOR hands that constructor to
 * the platform when it rebuilds entries.
 */
package com.garvoza.workorder.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 住户信息列表（分页）
 */
public class HouseholdInfo {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * 一条住户信息，经 household_info_bean 传给住户详情
     */
    public static class RecordsBean implements Parcelable {
        //业主id
        private String id;
        private String houseId;
        private String spaceId;
        private String buildName;
        private String unitNumber;
        private String houseNumber;
        private String name;
        private String phone;
        //车牌
        private List<String> licensePlate;
        //用户身份（0:成员，1:租户）
        private int isTenant;
        //实名认证状态 0:未认证  1:已认证 2:认证中
        private int realName;

        /**
         * No-argument constructor, kept alongside the Parcel one so instances can still be created
         * empty and filled through setters.
         */
        public RecordsBean() {
        }

        /**
         * Reads fields back in exactly the order writeToParcel writes them. A Parcel carries no
         * field names, so reordering, adding or removing a field on one side only shifts every
         * later value.
         */
        protected RecordsBean(Parcel in) {
            id = in.readString();
            houseId = in.readString();
            spaceId = in.readString();
            buildName = in.readString();
            unitNumber = in.readString();
            houseNumber = in.readString();
            name = in.readString();
            phone = in.readString();
            // Pairs with writeStringList. A null list is written as a negative count and read back
            // as null, not as an empty list.
            licensePlate = in.createStringArrayList();
            // The two ints come last. As primitives they cannot be null, so an unset value travels
            // as 0, which reads as member and as unverified.
            isTenant = in.readInt();
            realName = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(houseId);
            dest.writeString(spaceId);
            dest.writeString(buildName);
            dest.writeString(unitNumber);
            dest.writeString(houseNumber);
            dest.writeString(name);
            dest.writeString(phone);
            dest.writeStringList(licensePlate);
            dest.writeInt(isTenant);
            dest.writeInt(realName);
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Required static field that the platform looks up by name to rebuild RecordsBean objects
         * from a Parcel.
         */
        public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
            @Override
            public RecordsBean createFromParcel(Parcel in) {
                return new RecordsBean(in);
            }

            @Override
            public RecordsBean[] newArray(int size) {
                // Creates an array of nulls of the given size for the platform to fill.
                return new RecordsBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getSpaceId() {
            return spaceId;
        }

        public void setSpaceId(String spaceId) {
            this.spaceId = spaceId;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public String getUnitNumber() {
            return unitNumber;
        }

        public void setUnitNumber(String unitNumber) {
            this.unitNumber = unitNumber;
        }

        public String getHouseNumber() {
            return houseNumber;
        }

        public void setHouseNumber(String houseNumber) {
            this.houseNumber = houseNumber;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public List<String> getLicensePlate() {
            return licensePlate;
        }

        public void setLicensePlate(List<String> licensePlate) {
            this.licensePlate = licensePlate;
        }

        public int getIsTenant() {
            return isTenant;
        }

        public void setIsTenant(int isTenant) {
            this.isTenant = isTenant;
        }

        public int getRealName() {
            return realName;
        }

        public void setRealName(int realName) {
            this.realName = realName;
        }
    }
}
