/*
 * Holds app-wide settings as one object that Android can send through a Parcel. These are a font
 * size, a flag for a home guide pop, the last played album id, song id and progress, counters and
 * flags for a market score dialog, and a free key and value pair. Every field has a plain getter
 * and setter with no checks. writeToParcel and the Parcel constructor handle all eleven fields in
 * one fixed order, and CREATOR ties the constructor to the Parcelable framework.
 */
package com.garvoza.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @des app配置
 */
public class AppSetting implements Parcelable {
    /**
     * Stays 0f after the no-arg constructor; nothing in this class limits its range.
     */
    private float fontSizeSetting;
    private boolean haveShowHomeRecommendGuidePop;

    private String mLastPlaySongAlbumId;
    private String mLastPlaySongId;
    /**
     * Kept as a raw long; this class does no unit conversion or bounds check.
     */
    private long mLastPlaySongProgress;
    private long showMarketScoreDialogTimes;//弹出次数
    private boolean isHaveClickMarketScoreDialog;//是否点击了弹窗
    private boolean currentNeedShowMarketScoreDialog;//当前是否需要显示弹窗
    private long mLastShowMarketScoreDialogTime;//最后一次显示弹窗时间

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Declared after their accessors but written and read last in the parcel, so their position in
     * the parcel is set by writeToParcel, not by where they are declared.
     */
    private String key;
    private String value;

    public long getLastShowMarketScoreDialogTime() {
        return mLastShowMarketScoreDialogTime;
    }

    public void setLastShowMarketScoreDialogTime(long mLastShowMarketScoreDialogTime) {
        this.mLastShowMarketScoreDialogTime = mLastShowMarketScoreDialogTime;
    }

    public boolean isCurrentNeedShowMarketScoreDialog() {
        return currentNeedShowMarketScoreDialog;
    }

    public void setCurrentNeedShowMarketScoreDialog(boolean currentNeedShowMarketScoreDialog) {
        this.currentNeedShowMarketScoreDialog = currentNeedShowMarketScoreDialog;
    }

    public boolean isHaveClickMarketScoreDialog() {
        return isHaveClickMarketScoreDialog;
    }

    public void setHaveClickMarketScoreDialog(boolean haveClickMarketScoreDialog) {
        isHaveClickMarketScoreDialog = haveClickMarketScoreDialog;
    }

    public long getShowMarketScoreDialogTimes() {
        return showMarketScoreDialogTimes;
    }

    public void setShowMarketScoreDialogTimes(long showMarketScoreDialogTimes) {
        this.showMarketScoreDialogTimes = showMarketScoreDialogTimes;
    }

    /**
     * 上次播放的专辑id
     */
    public String getLastPlaySongAlbumId() {
        return mLastPlaySongAlbumId;
    }

    public void setLastPlaySongAlbumId(String mLastPlaySongAlbumId) {
        this.mLastPlaySongAlbumId = mLastPlaySongAlbumId;
    }

    /**
     * 上次播放的歌曲id
     */
    public String getLastPlaySongId() {
        return mLastPlaySongId;
    }

    public void setLastPlaySongId(String mLastPlaySongId) {
        this.mLastPlaySongId = mLastPlaySongId;
    }

    /**
     * 上次播放的歌曲的播放进度
     */
    public long getLastPlaySongProgress() {
        return mLastPlaySongProgress;
    }

    public void setLastPlaySongProgress(long mLastPlaySongProgress) {
        this.mLastPlaySongProgress = mLastPlaySongProgress;
    }

    /**
     * 是否显示过首页推荐指引Pop
     */
    public boolean isHaveShowHomeRecommendGuidePop() {
        return haveShowHomeRecommendGuidePop;
    }

    public void setHaveShowHomeRecommendGuidePop(boolean haveShowHomeRecommendGuidePop) {
        this.haveShowHomeRecommendGuidePop = haveShowHomeRecommendGuidePop;
    }

    public float getFontSizeSetting() {
        return fontSizeSetting;
    }

    public void setFontSizeSetting(float fontSizeSetting) {
        this.fontSizeSetting = fontSizeSetting;
    }


    /**
     * Leaves every field at its Java default: null strings, zero numbers and false flags.
     */
    public AppSetting() {
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor exactly. A field added in one place but not
        // the other makes every later field read from the wrong offset.
        dest.writeFloat(this.fontSizeSetting);
        // Booleans go out as one byte, 1 or 0, and are read back as true for any nonzero byte.
        dest.writeByte(this.haveShowHomeRecommendGuidePop ? (byte) 1 : (byte) 0);
        // writeString accepts null, and readString returns null for it, so unset ids survive the
        // round trip.
        dest.writeString(this.mLastPlaySongAlbumId);
        dest.writeString(this.mLastPlaySongId);
        dest.writeLong(this.mLastPlaySongProgress);
        dest.writeLong(this.showMarketScoreDialogTimes);
        dest.writeByte(this.isHaveClickMarketScoreDialog ? (byte) 1 : (byte) 0);
        dest.writeByte(this.currentNeedShowMarketScoreDialog ? (byte) 1 : (byte) 0);
        dest.writeLong(this.mLastShowMarketScoreDialogTime);
        dest.writeString(this.key);
        dest.writeString(this.value);
    }

    /**
     * Reads the eleven values in the same order writeToParcel wrote them. It is protected, so
     * outside code rebuilds instances through CREATOR.
     */
    protected AppSetting(Parcel in) {
        this.fontSizeSetting = in.readFloat();
        this.haveShowHomeRecommendGuidePop = in.readByte() != 0;
        this.mLastPlaySongAlbumId = in.readString();
        this.mLastPlaySongId = in.readString();
        this.mLastPlaySongProgress = in.readLong();
        this.showMarketScoreDialogTimes = in.readLong();
        this.isHaveClickMarketScoreDialog = in.readByte() != 0;
        this.currentNeedShowMarketScoreDialog = in.readByte() != 0;
        this.mLastShowMarketScoreDialogTime = in.readLong();
        this.key = in.readString();
        this.value = in.readString();
    }

    /**
     * The framework finds this static field by the name CREATOR, so renaming it breaks
     * unparceling.
     */
    public static final Parcelable.Creator<AppSetting> CREATOR = new Parcelable.Creator<AppSetting>() {
        @Override
        public AppSetting createFromParcel(Parcel source) {
            return new AppSetting(source);
        }

        @Override
        public AppSetting[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new AppSetting[size];
        }
    };
}
