/*
 * Describes one option for a picker: a display name, a type and a typeStr. Each field is bound by
 * @SerializedName to a JSON key of the same name, so Gson fills it by that key. The class is
 * parceled field by field in one order, and toString returns only the name, so code that prints
 * the object shows the name.
 */
package com.garvoza.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * @des 通用的picker bean
 */
public class PickerBean implements Parcelable {
    /**
     * The annotation fixes the JSON key, so renaming the Java field does not change parsing.
     */
    @SerializedName("itemName")
    private String itemName;
    @SerializedName("type")
    private String type;
    @SerializedName("typeStr")
    private String typeStr;

    public String getItemName() {
        return itemName;
    }

    public PickerBean(String itemName, String type) {
        this.itemName = itemName;
        this.type = type;
    }

    /**
     * type and typeStr stay null.
     */
    public PickerBean(String itemName) {
        this.itemName = itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: itemName, then type, then typeStr.
        dest.writeString(this.itemName);
        dest.writeString(this.type);
        dest.writeString(this.typeStr);
    }

    /**
     * Leaves all three strings null.
     */
    public PickerBean() {
    }

    protected PickerBean(Parcel in) {
        this.itemName = in.readString();
        this.type = in.readString();
        this.typeStr = in.readString();
    }

    public static final Parcelable.Creator<PickerBean> CREATOR = new Parcelable.Creator<PickerBean>() {
        @Override
        public PickerBean createFromParcel(Parcel source) {
            return new PickerBean(source);
        }

        @Override
        public PickerBean[] newArray(int size) {
            return new PickerBean[size];
        }
    };

    /**
     * Returns itemName unchanged, which is null when no name has been set.
     */
    @Override
    public String toString() {
        return itemName;
    }
}
