/*
 * Field-less class whose instances are told apart from others by type alone.
 */
package com.garvoza.property.bean.event;

public class ShowDot {
    public ShowDot() {
    }
}
