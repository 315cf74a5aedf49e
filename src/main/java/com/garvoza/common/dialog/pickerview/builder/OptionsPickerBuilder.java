/*
 * Collects options-picker settings through chained setters on one PickerOptions and returns that
 * object from build(). Each setter writes one field and returns the builder. Fields left unset
 * keep the defaults declared in PickerOptions. build() returns the same instance every time, not a
 * copy, so setters called after build still change options already handed out.
 */
package com.garvoza.common.dialog.pickerview.builder;

import com.garvoza.common.bean.PickerBean;
import com.garvoza.common.dialog.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the PickerOptions of an options picker dialog.
 */
public class OptionsPickerBuilder {

    /**
     * Created together with the builder, so one builder yields exactly one options object.
     */
    private final PickerOptions mPickerOptions = new PickerOptions();

    /**
     * Items of up to three independent wheels; a null list hides its wheel.
     */
    public OptionsPickerBuilder setNPicker(List<PickerBean> options1Items, List<PickerBean> options2Items,
                                           List<PickerBean> options3Items) {
        // Each non-null list is copied, so later changes to the caller's lists do not reach the
        // options. For example, passing (provinces, null, null) leaves only the first wheel.
        mPickerOptions.options1Items = options1Items == null ? null : new ArrayList<>(options1Items);
        mPickerOptions.options2Items = options2Items == null ? null : new ArrayList<>(options2Items);
        mPickerOptions.options3Items = options3Items == null ? null : new ArrayList<>(options3Items);
        return this;
    }

    public OptionsPickerBuilder setMainTitle(String mainTitle) {
        // A null title is stored as is; PickerOptions writes it with writeString, which keeps
        // null.
        mPickerOptions.mainTitle = mainTitle;
        return this;
    }

    public OptionsPickerBuilder setTextColorOut(int textColorOut) {
        mPickerOptions.textColorOut = textColorOut;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        mPickerOptions.textColorCenter = textColorCenter;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        mPickerOptions.dividerColor = dividerColor;
        return this;
    }

    /**
     * Item of the first wheel shown when the picker opens.
     */
    public OptionsPickerBuilder setSelectOptions(int option1) {
        // Index into options1Items; PickerOptions holds a preselected index only for the first
        // wheel.
        mPickerOptions.option1 = option1;
        return this;
    }

    /**
     * Text of the confirm button.
     */
    public OptionsPickerBuilder setRightText(String rightText) {
        mPickerOptions.rightText = rightText;
        return this;
    }

    public OptionsPickerBuilder setTextCenterBold(boolean textCenterBold) {
        mPickerOptions.textCenterBold = textCenterBold;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        // Replaces the default of 1.6.
        mPickerOptions.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    /**
     * Text size of the wheels, in sp.
     */
    public OptionsPickerBuilder setContentTextSize(int contentTextSize) {
        // Replaces the default of 18.
        mPickerOptions.contentTextSize = contentTextSize;
        return this;
    }

    public PickerOptions build() {
        // Hands out the builder's own instance, which later setters still modify.
        return mPickerOptions;
    }
}
