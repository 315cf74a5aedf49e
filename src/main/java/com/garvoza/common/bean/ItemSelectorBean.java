/*
 * Describes one row of a selector list: its text, a color int and a flag that marks a title row
 * rather than an ordinary item. Constructors that omit color leave it 0, and those that omit the
 * flag leave it false. Parceling writes the three fields in a fixed order.
 */
package com.garvoza.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemSelectorBean implements Parcelable {
    private String item;
    /**
     * Is 0 when a constructor without a color argument is used; no default color is filled in
     * here.
     */
    private int color;
    private boolean isTitle;//是否是标题  true为标题 false为item

    public boolean isTitle() {
        return isTitle;
    }

    /**
     * Sets only the title flag; the row text is changed through setItem.
     */
    public void setTitle(boolean title) {
        isTitle = title;
    }

    public ItemSelectorBean(String item, int color, boolean isTitle) {
        this.item = item;
        this.color = color;
        this.isTitle = isTitle;
    }

    /**
     * Leaves color at 0 and isTitle false, making a plain uncolored item.
     */
    public ItemSelectorBean(String item) {
        this.item = item;
    }
    public ItemSelectorBean(String item, boolean isTitle) {
        this.item = item;
        this.isTitle=isTitle;
    }

    /**
     * Builds a colored ordinary item; isTitle stays false.
     */
    public ItemSelectorBean(String item, int color) {
        this.item = item;
        this.color = color;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.item);
        dest.writeInt(this.color);
        // The flag is stored as one byte, 1 or 0, after the string and the int.
        dest.writeByte(this.isTitle ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves item null, color 0 and isTitle false.
     */
    public ItemSelectorBean() {
    }

    /**
     * Reads item, then color, then isTitle, matching the write order in writeToParcel.
     */
    protected ItemSelectorBean(Parcel in) {
        this.item = in.readString();
        this.color = in.readInt();
        this.isTitle = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ItemSelectorBean> CREATOR = new Parcelable.Creator<ItemSelectorBean>() {
        @Override
        public ItemSelectorBean createFromParcel(Parcel source) {
            return new ItemSelectorBean(source);
        }

        @Override
        public ItemSelectorBean[] newArray(int size) {
            return new ItemSelectorBean[size];
        }
    };
}
