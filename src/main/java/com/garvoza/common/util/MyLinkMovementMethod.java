/*
 * Extends link touch handling on a TextView so a link stays highlighted while pressed, and so a
 * finger lift that link handling does not consume becomes a click on the parent view. getInstance
 * hands out one lazily created shared instance, meant to be installed as a TextView's movement
 * method.
 */
package com.garvoza.common.util;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

public class MyLinkMovementMethod extends LinkMovementMethod {
    private static MyLinkMovementMethod sInstance;
    public static MovementMethod getInstance() {
        if (sInstance == null)
            sInstance = new MyLinkMovementMethod();
        return sInstance;
    }
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

        // The superclass runs first and performs the actual link click. Its return value is what
        // this method returns.
        boolean res = super.onTouchEvent(widget, buffer, event);
        int end = event.getAction();
        switch (end) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Converts view coordinates to layout coordinates. For example, a touch at x 50
                // with 10 pixels of left padding and no scroll lands at layout x 40.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);

                // Only the first span at the offset is used. On move or cancel over a link, the
                // selection is left as it was.
                if (links.length != 0) {
                    ClickableSpan link = links[0];
                    if (end == MotionEvent.ACTION_UP) {
                        //点击事件
                        Selection.removeSelection(buffer);
                    } else if (end == MotionEvent.ACTION_DOWN) {
                        //按下时选中链接区域
                        Selection.setSelection(buffer, buffer.getSpanStart(link), buffer.getSpanEnd(link));
                    }

                }
                else {
                    //未点中链接
                    Selection.removeSelection(buffer);
                }
                break;
        }
        // When the superclass did not consume a finger lift, the click goes to the parent if it is
        // a ViewGroup, so taps on plain text still act on the enclosing item.
        if (!res && event.getAction() == MotionEvent.ACTION_UP) {

            ViewParent p = widget.getParent();
            ViewGroup parent = null;
            if (p instanceof ViewGroup)
                parent = (ViewGroup) p;
            if (parent != null) {
                parent.performClick();
            }
        }
        return res;
    }
}
