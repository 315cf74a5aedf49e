/*
 * Parcelable result flag with an optional compressed-file path. Gson maps the JSON key "success"
 * to the success field. compressFilePath has no annotation, so Gson uses the field name itself.
 * writeToParcel stores the flag as a 1/0 byte and then the path, and the Parcel constructor reads
 * them back in that same order.
 */
package com.garvoza.baselib.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StatusBean implements Parcelable {

    @SerializedName("success")
    private boolean success;
    private String compressFilePath;

    public String getCompressFilePath() {
        return compressFilePath;
    }

    public void setCompressFilePath(String compressFilePath) {
        this.compressFilePath = compressFilePath;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean status) {
        this.success = status;
    }

    public static final Creator<StatusBean> CREATOR = new Creator<StatusBean>() {
        @Override
        public StatusBean createFromParcel(Parcel in) {
            return new StatusBean(in);
        }

        @Override
        public StatusBean[] newArray(int size) {
            return new StatusBean[size];
        }
    };

    public StatusBean() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeString(compressFilePath);
    }

    // 通过Parcel构造函数，从Parcel中读取并还原出StatusBean对象
    protected StatusBean(Parcel in) {
        // A null path survives the round trip, because Parcel's writeString and readString both
        // handle null.
        success = in.readByte() != 0;
        compressFilePath = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
