/*
 * Subclass of CommonTabLayout that adds no behaviour. Its three constructors forward unchanged to
 * the parent; the two-argument one is the one used when inflating from XML.
 */
package com.garvoza.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.CommonTabLayout;

/**
 * 项目里使用的 FlycoTabLayout 底部/顶部 tab 控件
 */
public class FixCommonTabLayout extends CommonTabLayout {

    public FixCommonTabLayout(Context context) {
        super(context);
    }

    public FixCommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixCommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
