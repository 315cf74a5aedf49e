/*
 * Carries an image position and a boolean flag. Both are set at construction and can be changed
 * later through setters. currentPosition is also a public field, so it can be written directly
 * without the setter.
 */
package com.garvoza.common.event;

public class ImageIndexEvent {
    public int currentPosition;
    private boolean isback;

    public ImageIndexEvent(int currentPosition,boolean isback) {
        this.currentPosition = currentPosition;
        this.isback=isback;
    }

    public boolean isIsback() {
        return isback;
    }

    public void setIsback(boolean isback) {
        this.isback = isback;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
}
