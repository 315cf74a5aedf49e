/*
 * Holds one URL string that Gson reads from the JSON key "string" and that can be sent through a
 * Parcel as a single string.
 */
package com.garvoza.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShortUrlToLongBean implements Parcelable {

    /**
     * The JSON key is "string", not the field name; changing the annotation changes which value
     * Gson fills in.
     */
    @SerializedName("string")
    private String longUrl;

    public String getLongUrl() {
        return longUrl;
    }

    public void setLongUrl(String longUrl) {
        this.longUrl = longUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.longUrl);
    }

    public ShortUrlToLongBean() {
    }

    /**
     * Reads back the one string that writeToParcel wrote.
     */
    protected ShortUrlToLongBean(Parcel in) {
        this.longUrl = in.readString();
    }

    public static final Creator<ShortUrlToLongBean> CREATOR = new Creator<ShortUrlToLongBean>() {
        @Override
        public ShortUrlToLongBean createFromParcel(Parcel source) {
            return new ShortUrlToLongBean(source);
        }

        @Override
        public ShortUrlToLongBean[] newArray(int size) {
            return new ShortUrlToLongBean[size];
        }
    };
}
