/*
 * Describes one picker entry with id, names, parent id and type data, and supplies its pieceName
 * as the label a pickerview picker shows for it.
 */
package com.garvoza.workorder.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * Implementing IPickerViewData lets the pickerview library ask each instance for its label through
 * getPickerViewText.
 */
public class Child implements IPickerViewData{

    private String id;
    private String pieceName;
    private int parentId;
    private String pieceType;
    private String pieceTypeName;
    private int piont;
    /**
     * Held as Object, so any nested value is kept untyped and must be cast by whoever reads it.
     */
    private Object child;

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

    public Object getChild() {
        return child;
    }

    public void setChild(Object child) {
        this.child = child;
    }

    /**
     * Returns pieceName unchanged, so a null or empty name gives a null or blank label in the
     * picker.
     */
    @Override
    public String getPickerViewText() {
        return pieceName;
    }
}
