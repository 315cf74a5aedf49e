/*
 * Second-level node of a piece classification tree that a picker can list. It has getters only, so
 * nothing in this class assigns its fields.
 */
package com.garvoza.workorder.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

/**
 * 工件分类树第二级；选择器显示 pieceName
 */
public class ChildBean implements IPickerViewData {

    private String pieceName;
    private String pieceTypeName;
    //第三级工件（含工分）
    private List<Child> child;

    public String getPieceName() {
        return pieceName;
    }

    public String getPieceTypeName() {
        return pieceTypeName;
    }

    public List<Child> getChild() {
        return child;
    }

    /**
     * The picker shows pieceName, so a null name gives null text.
     */
    @Override
    public String getPickerViewText() {
        return pieceName;
    }
}
