/*
 * Represents a first-level work-piece category for a wheel picker: the picker shows the category
 * name from getPickerViewText, and getChild exposes the sub-categories.
 */
package com.garvoza.workorder.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

/**
 * 工件分类树第一级；选择器显示分类名称
 */
public class WorkPointTreeBean implements IPickerViewData {

    //工件分类名称
    private String pieceName;
    //下级分类
    private List<ChildBean> child;

    public List<ChildBean> getChild() {
        return child;
    }

    @Override
    public String getPickerViewText() {
        return pieceName;
    }
}
