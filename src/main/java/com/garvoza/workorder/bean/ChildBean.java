package com.garvoza.workorder.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

/**
 * 工件分类树第二级；选择器显示 pieceName
 */
public class ChildBean implements IPickerViewData {

    private String id;
    private String pieceName;
    private int parentId;
    private String pieceType;
    private String pieceTypeName;
    private int piont;
    //第三级工件（含工分）
    private List<Child> child;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPieceName() {
        return pieceName;
    }

    public void setPieceName(String pieceName) {
        this.pieceName = pieceName;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getPieceType() {
        return pieceType;
    }

    public void setPieceType(String pieceType) {
        this.pieceType = pieceType;
    }

    public String getPieceTypeName() {
        return pieceTypeName;
    }

    public void setPieceTypeName(String pieceTypeName) {
        this.pieceTypeName = pieceTypeName;
    }

    public int getPiont() {
        return piont;
    }

    public void setPiont(int piont) {
        this.piont = piont;
    }

    public List<Child> getChild() {
        return child;
    }

    public void setChild(List<Child> child) {
        this.child = child;
    }

    @Override
    public String getPickerViewText() {
        return pieceName;
    }
}
