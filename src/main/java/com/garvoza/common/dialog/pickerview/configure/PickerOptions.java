/*
 * Carries picker settings across a Parcel. writeToParcel writes every field and the Parcel
 * constructor reads them back in the same order. CREATOR lets the framework rebuild instances and
 * arrays. An object made with the no-argument constructor starts from the defaults given at the
 * field declarations.
 */
package com.garvoza.common.dialog.pickerview.configure;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvoza.common.bean.PickerBean;

import java.util.ArrayList;

/**
 * Settings of a picker dialog, handed to it as the route extra "picker_options": the items of up
 * to three independent wheels, the preselected first item, texts and the look of the wheels.
 */
public class PickerOptions implements Parcelable {

    /**
     * A null list stands for a hidden wheel and survives the parcel round trip as null.
     */
    public ArrayList<PickerBean> options1Items;
    public ArrayList<PickerBean> options2Items;
    public ArrayList<PickerBean> options3Items;
    public int option1;
    public String mainTitle;
    public String rightText;
    /**
     * Colours are opaque ARGB values with alpha byte 0xFF.
     */
    public int textColorOut = 0xFFA8A8A8;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
    public boolean textCenterBold;
    public float lineSpacingMultiplier = 1.6f;
    public int contentTextSize = 18;

    public PickerOptions() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; adding or moving a field in one method but
     * not the other shifts every later value.
     */
    protected PickerOptions(Parcel in) {
        // writeTypedList of a null list writes a length of -1, and createTypedArrayList turns that
        // back into null.
        options1Items = in.createTypedArrayList(PickerBean.CREATOR);
        options2Items = in.createTypedArrayList(PickerBean.CREATOR);
        options3Items = in.createTypedArrayList(PickerBean.CREATOR);
        option1 = in.readInt();
        mainTitle = in.readString();
        rightText = in.readString();
        textColorOut = in.readInt();
        textColorCenter = in.readInt();
        dividerColor = in.readInt();
        // The boolean is stored as one byte, 1 for true and 0 for false.
        textCenterBold = in.readByte() != 0;
        lineSpacingMultiplier = in.readFloat();
        contentTextSize = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(options1Items);
        dest.writeTypedList(options2Items);
        dest.writeTypedList(options3Items);
        dest.writeInt(option1);
        dest.writeString(mainTitle);
        dest.writeString(rightText);
        dest.writeInt(textColorOut);
        dest.writeInt(textColorCenter);
        dest.writeInt(dividerColor);
        // Must stay a single byte so it matches readByte in the Parcel constructor.
        dest.writeByte((byte) (textCenterBold ? 1 : 0));
        dest.writeFloat(lineSpacingMultiplier);
        dest.writeInt(contentTextSize);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<PickerOptions> CREATOR = new Creator<PickerOptions>() {
        @Override
        public PickerOptions createFromParcel(Parcel in) {
            return new PickerOptions(in);
        }

        @Override
        public PickerOptions[] newArray(int size) {
            return new PickerOptions[size];
        }
    };
}
