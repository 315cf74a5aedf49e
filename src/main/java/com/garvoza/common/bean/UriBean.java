/*
 * Wraps one Uri for passing in a Parcel. The Uri is written with writeParcelable and read back
 * with Uri's class loader.
 */
package com.garvoza.common.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class UriBean implements Parcelable {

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

    public UriBean(){

    }

    public UriBean(Uri uri){
        this.uri = uri;
    }
    protected UriBean(Parcel in) {
        uri = in.readParcelable(Uri.class.getClassLoader());
    }

    public static final Creator<UriBean> CREATOR = new Creator<UriBean>() {
        @Override
        public UriBean createFromParcel(Parcel in) {
            return new UriBean(in);
        }

        @Override
        public UriBean[] newArray(int size) {
            return new UriBean[size];
        }
    };
}
