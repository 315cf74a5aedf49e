/*
 * Models a two-level work order category tree: each top-level entry has a name and a list of
 * ChildrenBean. Only the second level implements the picker interface, so only second-level
 * entries supply picker text.
 */
package com.garvoza.workorder.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 工单分类（两级）：第一级名称，第二级为可选的具体分类
 */
public class OrderTypeBean {

    //一级分类名称
    private String name;
    //二级分类
    private List<ChildrenBean> children;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    /**
     * Stores the list reference as given; a null list fails iteration, while an empty one simply
     * offers no choices.
     */
    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    /**
     * 二级分类；选择器显示分类名称
     */
    public static class ChildrenBean implements IPickerViewData {

        //分类id，上报时作为 orderType
        private String id;
        //分类名称
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Picker text is the name; the id stays hidden and is the value to keep after a choice.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
