/*
 * Shows a dialog with a layout the caller supplies. Builder fills a Params object, then creates
 * and shows the dialog in one call. The Params are read in onCreate, which runs when show() is
 * called. There the layout is inflated, and the window is made transparent, sized, positioned and
 * dimmed. The build listener then receives the inflated view, so it can find child views and set
 * click handlers.
 */
package com.garvoza.baselib.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

import com.garvoza.baselib.utils.DisplayUtil;

/**
 * 自定义布局的对话框，通过 {@link Builder} 创建并显示
 */
public class SYDialog extends AppCompatDialog implements IDialog {

    /**
     * Settings from the Builder that created this dialog; they are read only in onCreate.
     */
    private final Params mParams;

    private SYDialog(@NonNull Context context, Params params) {
        super(context);
        mParams = params;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate and setContentView, because window features can only be
        // requested before content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the width and height of the layout's root are dropped; the
        // window attributes below decide the size.
        View view = LayoutInflater.from(getContext()).inflate(mParams.layoutRes, null);
        setContentView(view);
        setCancelable(mParams.cancelable);
        setCanceledOnTouchOutside(mParams.cancelableOutSide);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background, such as rounded
            // corners, show without the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            // Example: on a 1080px-wide screen with screenWidthP 0.74f, the width is (int) 799.2 =
            // 799px. A ratio of 0 or below gives WRAP_CONTENT.
            lp.width = mParams.screenWidthP > 0
                    ? (int) (DisplayUtil.getScreenWidth(getContext()) * mParams.screenWidthP)
                    : ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = mParams.gravity;
            lp.dimAmount = mParams.dimAmount;
            window.setAttributes(lp);
            // dimAmount only darkens what is behind the window while FLAG_DIM_BEHIND is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // 0 means no animation style was set, so the window keeps its default animations.
            if (mParams.animStyle != 0) {
                window.setWindowAnimations(mParams.animStyle);
            }
        }
        if (mParams.buildListener != null) {
            // Runs last, after the window is set up, and receives this dialog so the listener can
            // dismiss it from a click.
            mParams.buildListener.onBuildChildView(this, view, mParams.layoutRes);
        }
    }

    /**
     * Defaults: centered, background dimmed by half, and closable both by the back key and by
     * touching outside. layoutRes and animStyle start at 0, and screenWidthP starts at 0, which
     * means wrap content.
     */
    private static class Params {
        int layoutRes;
        int animStyle;
        float screenWidthP;
        int gravity = Gravity.CENTER;
        float dimAmount = 0.5f;
        boolean cancelable = true;
        boolean cancelableOutSide = true;
        OnBuildListener buildListener;
    }

    public static class Builder {

        private final Context mContext;
        private final Params mParams = new Params();

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * 对话框的布局
         */
        public Builder setDialogView(@LayoutRes int layoutRes) {
            // Must be called before show(); otherwise layoutRes stays 0 and there is no layout to
            // inflate.
            mParams.layoutRes = layoutRes;
            return this;
        }

        /**
         * 窗口进出动画
         */
        public Builder setAnimStyle(@StyleRes int animStyle) {
            mParams.animStyle = animStyle;
            return this;
        }

        /**
         * 宽度占屏幕宽度的比例，如 0.74f
         */
        public Builder setScreenWidthP(float percentage) {
            mParams.screenWidthP = percentage;
            return this;
        }

        public Builder setGravity(int gravity) {
            mParams.gravity = gravity;
            return this;
        }

        /**
         * 对话框后面背景的暗度 0~1
         */
        public Builder setWindowBackgroundP(float dimAmount) {
            mParams.dimAmount = dimAmount;
            return this;
        }

        /**
         * 返回键能否关闭
         */
        public Builder setCancelable(boolean cancelable) {
            mParams.cancelable = cancelable;
            return this;
        }

        /**
         * 点外面能否关闭
         */
        public Builder setCancelableOutSide(boolean cancelableOutSide) {
            mParams.cancelableOutSide = cancelableOutSide;
            return this;
        }

        /**
         * 布局创建后回调，在这里找控件、设置点击
         */
        public Builder setBuildChildListener(OnBuildListener listener) {
            mParams.buildListener = listener;
            return this;
        }

        /**
         * 创建并显示（在主线程调用）
         */
        public SYDialog show() {
            // Each call creates and shows a new dialog, and that dialog reads this Builder's
            // shared Params when show() triggers onCreate.
            SYDialog dialog = new SYDialog(mContext, mParams);
            dialog.show();
            return dialog;
        }
    }
}
