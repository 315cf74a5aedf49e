/*
 * Route strings for fragments and dialog fragments, one slash-separated path per screen. Interface
 * fields are implicitly public static final, so callers read them as FragmentUrl.NAME. The two
 * shared dialog routes use a longer path than the others, and each value must match the path the
 * target fragment registers under.
 */
package com.garvoza.common.config;

public interface FragmentUrl {

    /**
     * 发现页面
     */
    String FOUND_FRAGMENT = "/found/SearchFragment";

    /**
     * 点击显示License的对话框
     */
    String LICENSE_HEADER_DIALOG_FRAGMENT = "/common/LicenseHeaderDialogFragment";

    /**
     * 选项选择器
     */
    String OPTIONS_PICKER_DIALOG_FRAGMENT = "/common/OptionsPickerDialogFragment";


    /**
     * 年月日选择器
     */
    String TIME_PICKER_DIALOG_FRAGMENT = "/common/TimePickerDialogFragment";

    /**
     * 通用型提示对话框
     */
    String COMMON_DIALOG_FRAGMENT = "/commonbusiness/com/garvoza/citizen/commombusiness/dialog/common/CommonDialogFragment";

     /**
     * 通用型选择器对话框
     */
    String ITEM_SELECTOR_DIALOG_FRAGMENT = "/commonbusiness/com/garvoza/citizen/commombusiness/dialog/item/ItemSelectorDialogFragment";


}
