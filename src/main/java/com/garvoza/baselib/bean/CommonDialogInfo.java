/*
 * Holds the texts, colours and behaviour flags for a dialog with a left and a right button, and
 * can be passed between components as a Parcelable. Instances are made with the nested Builder. It
 * fills one draft instance and returns a field-by-field copy from build(). The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them. Apart from setShowProgressBar, the
 * outer class offers only getters, so a built instance changes only through that one setter.
 */
package com.garvoza.baselib.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonDialogInfo implements Parcelable {

    /**
     * Parcelable factory: createFromParcel rebuilds an instance through the protected Parcel
     * constructor, and newArray makes typed arrays.
     */
    public static final Creator<CommonDialogInfo> CREATOR = new Creator<CommonDialogInfo>() {
        @Override
        public CommonDialogInfo createFromParcel(Parcel in) {
            return new CommonDialogInfo(in);
        }

        @Override
        public CommonDialogInfo[] newArray(int size) {
            return new CommonDialogInfo[size];
        }
    };

    private String title;
    private String content;
    private String leftBtn;
    private String rightBtn;
    /**
     * Defaults apply when the Builder leaves a flag unset. Neither button is bold and both are
     * shown. The layout is vertical, back and outside touch both cancel, and no progress bar is
     * shown.
     */
    private boolean isLeftBtnBold = false;
    private boolean isRightBtnBold = false;
    private boolean showLeftBtn = true;
    private boolean showRightBtn = true;
    private boolean isVertical = true;
    private boolean outSideCancelable = true;
    private boolean cancelable = true;
    private boolean showProgress = false;
    /**
     * The colours stay 0 unless a Builder setter assigns them.
     */
    private int titleColor, contentColor, leftBtnColor, rightBtnColor;

    public CommonDialogInfo() {
    }

    public boolean isLeftBtnBold() {
        return isLeftBtnBold;
    }

    public boolean isRightBtnBold() {
        return isRightBtnBold;
    }

    public boolean isVertical() {
        return isVertical;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLeftBtn() {
        return leftBtn;
    }

    public String getRightBtn() {
        return rightBtn;
    }

    public boolean isShowLeftBtn() {
        return showLeftBtn;
    }

    public boolean isShowRightBtn() {
        return showRightBtn;
    }

    public boolean isShowProgressBar() {
        return showProgress;
    }

    /**
     * The only outer-class setter, so the progress flag can change after build().
     */
    public void setShowProgressBar(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public int getContentColor() {
        return contentColor;
    }

    public int getLeftBtnColor() {
        return leftBtnColor;
    }

    public int getRightBtnColor() {
        return rightBtnColor;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isOutSideCancelable() {
        return outSideCancelable;
    }

    /**
     * Reads four strings, then eight flags stored as bytes (any non-zero byte is true), then four
     * ints. If the order differs from writeToParcel, each field takes the next field's value.
     */
    protected CommonDialogInfo(Parcel in) {
        title = in.readString();
        content = in.readString();
        leftBtn = in.readString();
        rightBtn = in.readString();
        isLeftBtnBold = in.readByte() != 0;
        isRightBtnBold = in.readByte() != 0;
        showLeftBtn = in.readByte() != 0;
        showRightBtn = in.readByte() != 0;
        isVertical = in.readByte() != 0;
        outSideCancelable = in.readByte() != 0;
        cancelable = in.readByte() != 0;
        showProgress = in.readByte() != 0;
        titleColor = in.readInt();
        contentColor = in.readInt();
        leftBtnColor = in.readInt();
        rightBtnColor = in.readInt();
    }

    /**
     * Copy constructor used by Builder.build(). Strings are shared references, which is harmless
     * because String is immutable. A new field must also be copied here, or built dialogs fall
     * back to its default.
     */
    public CommonDialogInfo(CommonDialogInfo info) {
        title = info.title;
        content = info.content;
        leftBtn = info.leftBtn;
        rightBtn = info.rightBtn;
        isLeftBtnBold = info.isLeftBtnBold;
        isRightBtnBold = info.isRightBtnBold;
        showLeftBtn = info.showLeftBtn;
        showRightBtn = info.showRightBtn;
        titleColor = info.titleColor;
        contentColor = info.contentColor;
        leftBtnColor = info.leftBtnColor;
        rightBtnColor = info.rightBtnColor;
        isVertical = info.isVertical;
        outSideCancelable = info.outSideCancelable;
        cancelable = info.cancelable;
        showProgress = info.showProgress;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: title, content, leftBtn, rightBtn, then the eight flags as 1/0 bytes, then title,
        // content, left and right colours. The Parcel constructor depends on this sequence.
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(leftBtn);
        dest.writeString(rightBtn);
        dest.writeByte((byte) (isLeftBtnBold ? 1 : 0));
        dest.writeByte((byte) (isRightBtnBold ? 1 : 0));
        dest.writeByte((byte) (showLeftBtn ? 1 : 0));
        dest.writeByte((byte) (showRightBtn ? 1 : 0));
        dest.writeByte((byte) (isVertical ? 1 : 0));
        dest.writeByte((byte) (outSideCancelable ? 1 : 0));
        dest.writeByte((byte) (cancelable ? 1 : 0));
        dest.writeByte((byte) (showProgress ? 1 : 0));
        dest.writeInt(titleColor);
        dest.writeInt(contentColor);
        dest.writeInt(leftBtnColor);
        dest.writeInt(rightBtnColor);
    }

    /**
     * Every setter writes to one draft and returns this for chaining. build() copies the draft, so
     * calling build() twice gives two separate objects, and later setter calls do not change
     * objects already built.
     */
    public static class Builder {
        private CommonDialogInfo mCommonDialogInfo = new CommonDialogInfo();

        public Builder() {

        }

        public Builder setLeftBtnBold(boolean isLeftBtnBold) {
            mCommonDialogInfo.isLeftBtnBold = isLeftBtnBold;
            return this;
        }

        public Builder setRightBtnBold(boolean isRightBtnBold) {
            mCommonDialogInfo.isRightBtnBold = isRightBtnBold;
            return this;
        }

        public Builder setTitle(String title) {
            mCommonDialogInfo.title = title;
            return this;
        }

        public Builder setContent(String content) {
            mCommonDialogInfo.content = content;
            return this;
        }

        public Builder setLeftBtn(String leftBtn) {
            mCommonDialogInfo.leftBtn = leftBtn;
            return this;
        }

        public Builder setRightBtn(String rightBtn) {
            mCommonDialogInfo.rightBtn = rightBtn;
            return this;
        }

        public Builder setShowLeftBtn(boolean showLeftBtn) {
            mCommonDialogInfo.showLeftBtn = showLeftBtn;
            return this;
        }

        public Builder setShowRightBtn(boolean showRightBtn) {
            mCommonDialogInfo.showRightBtn = showRightBtn;
            return this;
        }

        public Builder setTitleColor(int color) {
            mCommonDialogInfo.titleColor = color;
            return this;
        }

        public Builder setContentColor(int color) {
            mCommonDialogInfo.contentColor = color;
            return this;
        }

        public Builder setLeftBtnColor(int color) {
            mCommonDialogInfo.leftBtnColor = color;
            return this;
        }

        public Builder setRightBtnColor(int color) {
            mCommonDialogInfo.rightBtnColor = color;
            return this;
        }

        public Builder setVertical(boolean vertical) {
            mCommonDialogInfo.isVertical = vertical;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            mCommonDialogInfo.outSideCancelable = outSideCancelable;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCommonDialogInfo.cancelable = cancelable;
            return this;
        }

        public Builder setShowProgressBar(boolean showProgress) {
            mCommonDialogInfo.showProgress = showProgress;
            return this;
        }

        public CommonDialogInfo build() {
            return new CommonDialogInfo(mCommonDialogInfo);
        }
    }
}
