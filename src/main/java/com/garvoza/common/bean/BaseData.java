/*
 * Wraps one Uri so it can be passed in a Parcel. writeParcelable stores it, and readFromParcel or
 * the Parcel constructor read it back with Uri's class loader.
 */
package com.garvoza.common.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class BaseData implements Parcelable {

    /**
     * Public and may be null; Parcel writes a null marker and reads null back.
     */
    public  Uri uri;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
    }

    /**
     * Refills an existing instance by reading the same single value as the Parcel constructor.
     */
    public void readFromParcel(Parcel src) {
        uri = src.readParcelable(Uri.class.getClassLoader());
    }

    public BaseData(){

    }

    public BaseData(Uri uri){
        this.uri = uri;
    }
    protected BaseData(Parcel in) {
        uri = in.readParcelable(Uri.class.getClassLoader());
    }

    public static final Creator<BaseData> CREATOR = new Creator<BaseData>() {
        @Override
        public BaseData createFromParcel(Parcel in) {
            return new BaseData(in);
        }

        @Override
        public BaseData[] newArray(int size) {
            return new BaseData[size];
        }
    };
}
