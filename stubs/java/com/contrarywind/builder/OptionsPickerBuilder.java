// Stand-in for Android-PickerView's OptionsPickerBuilder (com.contrarywind, the part the project's
// copy lacks), which no registry serves: only the members this project calls.
package com.contrarywind.builder;

import android.content.Context;

import com.contrarywind.listener.CustomListener;
import com.contrarywind.listener.OnOptionsSelectChangeListener;
import com.contrarywind.listener.OnOptionsSelectListener;
import com.contrarywind.view.OptionsPickerView;

/**
 * Collects the settings of an options picker; build() makes the picker.
 */
public class OptionsPickerBuilder {

    private final Context mContext;
    private final OnOptionsSelectListener mSelectListener;
    private int mLayoutRes;
    private CustomListener mCustomListener;
    private OnOptionsSelectChangeListener mChangeListener;
    private boolean mIsDialog = false;
    private boolean mOutSideCancelable = true;
    private boolean mRestoreItem = false;
    private int mTextColorOut = 0xFFA8A8A8;
    private int mTextColorCenter = 0xFF2A2A2A;
    private int mDividerColor = 0xFFD5D5D5;
    private int mContentTextSize = 18;
    private boolean mTextCenterBold = false;
    private float mLineSpacingMultiplier = 1.6f;
    private int mOption1;
    private int mOption2;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mContext = context;
        mSelectListener = listener;
    }

    /**
     * Custom layout holding the wheels (WheelViews, in order) and its own buttons.
     */
    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        mLayoutRes = res;
        mCustomListener = listener;
        return this;
    }

    public OptionsPickerBuilder isDialog(boolean isDialog) {
        mIsDialog = isDialog;
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        mOutSideCancelable = cancelable;
        return this;
    }

    public OptionsPickerBuilder setTextColorOut(int color) {
        mTextColorOut = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        mTextColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int size) {
        mContentTextSize = size;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        mDividerColor = color;
        return this;
    }

    public OptionsPickerBuilder setTextCenterBold(boolean bold) {
        mTextCenterBold = bold;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        mLineSpacingMultiplier = multiplier;
        return this;
    }

    /**
     * true: a change of an upper wheel puts the lower wheels back to their first item.
     */
    public OptionsPickerBuilder isRestoreItem(boolean restore) {
        mRestoreItem = restore;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2) {
        mOption1 = option1;
        mOption2 = option2;
        return this;
    }

    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        mChangeListener = listener;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(mContext, mLayoutRes, mCustomListener, mSelectListener, mChangeListener,
                mIsDialog, mOutSideCancelable, mRestoreItem, mTextColorOut, mTextColorCenter, mDividerColor,
                mContentTextSize, mTextCenterBold, mLineSpacingMultiplier, mOption1, mOption2);
    }
}
