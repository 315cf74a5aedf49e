/*
 * Holds an id and a content string and can be passed between Android components as a Parcelable.
 * Writing and both reading paths handle the two strings in the same order, id then inspectContent.
 * That order must stay the same in all three.
 */
package com.garvoza.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class InspectListBean implements Parcelable {
    private String id;
    private String inspectContent;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInspectContent() {
        return inspectContent;
    }

    public void setInspectContent(String inspectContent) {
        this.inspectContent = inspectContent;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the bean holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.inspectContent);
    }

    /**
     * Refills an existing instance from a parcel, reading in the order that writeToParcel wrote.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.inspectContent = source.readString();
    }

    public InspectListBean() {
    }

    protected InspectListBean(Parcel in) {
        this.id = in.readString();
        this.inspectContent = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild single instances and arrays from a parcel.
     */
    public static final Parcelable.Creator<InspectListBean> CREATOR = new Parcelable.Creator<InspectListBean>() {
        @Override
        public InspectListBean createFromParcel(Parcel source) {
            return new InspectListBean(source);
        }

        @Override
        public InspectListBean[] newArray(int size) {
            return new InspectListBean[size];
        }
    };
}
