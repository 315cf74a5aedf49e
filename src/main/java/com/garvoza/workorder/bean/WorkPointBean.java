/*
 * Holds one page of work-point records. Each record carries its id, owner id, creation time, point
 * count and a work type code. Records are Parcelable, so a single record can be put into an Intent
 * or Bundle and rebuilt on another screen. The Parcel constructor reads the fields in exactly the
 * order writeToParcel writes them.
 */
package com.garvoza.workorder.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 工分记录分页数据
 */
public class WorkPointBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * 一条工分记录；工分转移时作为 work_point_bean 传给转移页面
     */
    public static class RecordsBean implements Parcelable {

        //工分记录id
        private String id;
        private String userId;
        private String gmtCreate;
        private int point;
        //01：工单，02：巡更，03：工分转出，04：工分转入
        private String workType;

        public RecordsBean() {
        }

        /**
         * Reads the fields in the same order writeToParcel writes them: id, userId, gmtCreate,
         * point, workType. If one side is reordered without the other, values land in the wrong
         * fields.
         */
        protected RecordsBean(Parcel in) {
            id = in.readString();
            userId = in.readString();
            gmtCreate = in.readString();
            point = in.readInt();
            workType = in.readString();
        }

        /**
         * Android looks up this public static CREATOR field to rebuild records from a Parcel, and
         * newArray supplies typed arrays when a list of records is parcelled.
         */
        public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
            @Override
            public RecordsBean createFromParcel(Parcel in) {
                return new RecordsBean(in);
            }

            @Override
            public RecordsBean[] newArray(int size) {
                return new RecordsBean[size];
            }
        };

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order is the contract with the Parcel constructor above.
            dest.writeString(id);
            dest.writeString(userId);
            dest.writeString(gmtCreate);
            dest.writeInt(point);
            dest.writeString(workType);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public String getWorkType() {
            return workType;
        }

        public void setWorkType(String workType) {
            this.workType = workType;
        }
    }
}
