/*
 * Pairs a payment type's display name with its integer value for a picker, which shows the key.
 * Read getValue after a choice to get the numeric type.
 */
package com.garvoza.workorder.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 缴费方式（key：名称，value：类型值）
 */
public class PayTypeBean implements IPickerViewData {

    private String key;
    private int value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String getPickerViewText() {
        return key;
    }
}
