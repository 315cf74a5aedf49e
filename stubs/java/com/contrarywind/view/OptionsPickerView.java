// Stand-in for Android-PickerView's OptionsPickerView (com.contrarywind, the part the project's copy
// lacks), which no registry serves: only the members this project calls.
package com.contrarywind.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.CustomListener;
import com.contrarywind.listener.OnDismissListener;
import com.contrarywind.listener.OnNewItemSelectedListener;
import com.contrarywind.listener.OnOptionsSelectChangeListener;
import com.contrarywind.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to three linked wheels shown at the bottom of the activity (or in a dialog). The second
 * wheel lists options2.get(first), the third options3.get(first).get(second). The wheels are the
 * WheelViews of the custom layout, in layout order. Lists are kept by reference and re-read each
 * time the picker is shown.
 */
public class OptionsPickerView<T> {

    private final Context mContext;
    private final OnOptionsSelectListener mSelectListener;
    private final OnOptionsSelectChangeListener mChangeListener;
    private final boolean mIsDialog;
    private final boolean mOutSideCancelable;
    private final boolean mRestoreItem;
    private final int mOption1;
    private final int mOption2;
    private final FrameLayout mContentContainer;
    private final WheelView[] mWheels = new WheelView[3];

    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;
    private OnDismissListener mDismissListener;
    private FrameLayout mOverlay;
    private Dialog mDialog;
    private boolean mShowing;

    public OptionsPickerView(Context context, int layoutRes, CustomListener customListener,
                             OnOptionsSelectListener selectListener, OnOptionsSelectChangeListener changeListener,
                             boolean isDialog, boolean outSideCancelable, boolean restoreItem,
                             int textColorOut, int textColorCenter, int dividerColor, int textSize,
                             boolean textCenterBold, float lineSpacingMultiplier, int option1, int option2) {
        mContext = context;
        mSelectListener = selectListener;
        mChangeListener = changeListener;
        mIsDialog = isDialog;
        mOutSideCancelable = outSideCancelable;
        mRestoreItem = restoreItem;
        mOption1 = option1;
        mOption2 = option2;
        mContentContainer = new FrameLayout(context);
        mContentContainer.setClickable(true);
        if (layoutRes != 0) {
            LayoutInflater.from(context).inflate(layoutRes, mContentContainer);
        } else {
            LinearLayout wheels = new LinearLayout(context);
            for (int i = 0; i < 3; i++) {
                wheels.addView(new WheelView(context), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            mContentContainer.addView(wheels);
        }
        if (customListener != null) {
            customListener.customLayout(mContentContainer);
        }
        List<WheelView> found = new ArrayList<>();
        collectWheels(mContentContainer, found);
        for (int i = 0; i < 3 && i < found.size(); i++) {
            WheelView wheel = found.get(i);
            wheel.setTextColorOut(textColorOut);
            wheel.setTextColorCenter(textColorCenter);
            wheel.setDividerColor(dividerColor);
            wheel.setTextSize(textSize);
            wheel.setTextCenterBold(textCenterBold);
            wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
            mWheels[i] = wheel;
        }
        if (mWheels[0] != null) {
            mWheels[0].setOnItemSelectedListener(new OnNewItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    linkSecond(index, mRestoreItem ? 0 : current(1));
                    notifyChanged();
                }
            });
        }
        if (mWheels[1] != null) {
            mWheels[1].setOnItemSelectedListener(new OnNewItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    linkThird(current(0), index, mRestoreItem ? 0 : current(2));
                    notifyChanged();
                }
            });
        }
        if (mWheels[2] != null) {
            mWheels[2].setOnItemSelectedListener(new OnNewItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    notifyChanged();
                }
            });
        }
    }

    private static void collectWheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i), out);
            }
        }
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1 = options1Items;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
        if (mWheels[0] != null) {
            mWheels[0].setAdapter(new ArrayWheelAdapter<>(mOptions1));
            mWheels[0].setCurrentItem(mOption1);
        }
        setVisible(1, mOptions2 != null);
        setVisible(2, mOptions3 != null);
        linkSecond(current(0), mOption2);
    }

    private void setVisible(int wheel, boolean visible) {
        if (mWheels[wheel] != null) {
            mWheels[wheel].setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private int current(int wheel) {
        WheelView view = mWheels[wheel];
        return view == null || view.getVisibility() != View.VISIBLE ? 0 : view.getCurrentItem();
    }

    private static <E> List<E> child(List<List<E>> lists, int index) {
        return lists != null && index >= 0 && index < lists.size() ? lists.get(index) : null;
    }

    private void linkSecond(int option1, int option2) {
        if (mOptions2 == null || mWheels[1] == null) {
            return;
        }
        List<T> items = child(mOptions2, option1);
        mWheels[1].setAdapter(new ArrayWheelAdapter<>(items));
        mWheels[1].setCurrentItem(option2);
        linkThird(option1, mWheels[1].getCurrentItem(), mRestoreItem ? 0 : current(2));
    }

    private void linkThird(int option1, int option2, int option3) {
        if (mOptions3 == null || mWheels[2] == null) {
            return;
        }
        List<T> items = child(child(mOptions3, option1), option2);
        mWheels[2].setAdapter(new ArrayWheelAdapter<>(items));
        mWheels[2].setCurrentItem(option3);
    }

    private void notifyChanged() {
        if (mChangeListener != null) {
            mChangeListener.onOptionsSelectChanged(current(0), current(1), current(2));
        }
    }

    /**
     * Hands the current wheel positions to the OnOptionsSelectListener.
     */
    public void returnData() {
        if (mSelectListener != null) {
            // The library fills the last argument with the view handed to its show(View); this
            // stub has no show(View) and always passes null there.
            mSelectListener.onOptionsSelect(current(0), current(1), current(2), null);
        }
    }

    public void setOnDismissListener(OnDismissListener listener) {
        mDismissListener = listener;
    }

    public void show() {
        if (mShowing) {
            return;
        }
        // The lists may have changed since setPicker: read them again.
        if (mOptions1 != null && mWheels[0] != null) {
            mWheels[0].setCurrentItem(mWheels[0].getCurrentItem());
            linkSecond(current(0), current(1));
        }
        // The library slides the picker in from the bottom with an animation; this stub adds the
        // content at once with no animation.
        mShowing = true;
        if (mIsDialog) {
            mDialog = new Dialog(mContext);
            mDialog.setCanceledOnTouchOutside(mOutSideCancelable);
            mDialog.setContentView(mContentContainer);
            mDialog.setOnDismissListener(d -> dismiss());
            mDialog.show();
            return;
        }
        ViewGroup decor = ((Activity) mContext).findViewById(android.R.id.content);
        mOverlay = new FrameLayout(mContext);
        mOverlay.setBackgroundColor(0x60000000);
        mOverlay.setOnClickListener(v -> {
            if (mOutSideCancelable) {
                dismiss();
            }
        });
        mOverlay.addView(mContentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        decor.addView(mOverlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The library plays a slide-out animation and only removes the view and calls the dismiss
     * listener once it ends; this stub removes the view and calls the listener straight away.
     */
    public void dismiss() {
        if (!mShowing) {
            return;
        }
        mShowing = false;
        if (mDialog != null) {
            Dialog dialog = mDialog;
            mDialog = null;
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            ViewGroup parent = (ViewGroup) mContentContainer.getParent();
            if (parent != null) {
                parent.removeView(mContentContainer);
            }
        } else if (mOverlay != null) {
            ((ViewGroup) mOverlay.getParent()).removeView(mOverlay);
            mOverlay.removeView(mContentContainer);
            mOverlay = null;
        }
        if (mDismissListener != null) {
            mDismissListener.onDismiss(this);
        }
    }
}
