/*
 * Shows a full-width bottom dialog with up to three wheels, each filled from a list in
 * PickerOptions and hidden when that list is null. Confirm reads the wheel positions, with 0 for
 * hidden wheels, and passes them to OnOptionsSelectListener without closing the dialog. Every
 * dismissal, from the close button or any other way, reports onDissmiss to the same listener. The
 * options reach mPickerOptions through the injector class in this package.
 */
package com.garvoza.common.dialog.pickerview.picker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.garvoza.baselib.base.BaseDialogFragment;
import com.garvoza.baselib.dialog.MatchWidthDialog;
import com.garvoza.common.R;
import com.garvoza.common.bean.PickerBean;
import com.garvoza.common.databinding.DialogFragmentOptionsPickerBinding;
import com.garvoza.common.dialog.pickerview.configure.PickerOptions;
import com.garvoza.common.dialog.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Bottom dialog with up to three wheels filled from the "picker_options" extra. Confirm hands the
 * wheel positions to the listener (the caller closes the dialog); the close button closes it.
 */
@Route(path = "/common/OptionsPickerDialogFragment")
public class OptionsPickerDialogFragment extends BaseDialogFragment<DialogFragmentOptionsPickerBinding> {

    /**
     * Package-private so the injector in the same package can assign it. It stays null when no
     * options were passed.
     */
    @Autowired(name = "picker_options")
    PickerOptions mPickerOptions;

    /**
     * Set by the caller and may stay null, in which case confirm and dismissal report nothing.
     */
    private OnOptionsSelectListener mOnOptionsSelectListener;

    public void setOnOptionsSelectListener(OnOptionsSelectListener onOptionsSelectListener) {
        mOnOptionsSelectListener = onOptionsSelectListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Full width, no side margin and bottom gravity, so the dialog sits as a sheet along the
        // bottom edge of the screen.
        MatchWidthDialog dialog = new MatchWidthDialog(getActivity(), getTheme());
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setMarginHorizontal(0);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_options_picker;
    }

    @Override
    protected void lazyInit() {
        // Falls back to a fresh PickerOptions so the setup below never dereferences null.
        if (mPickerOptions == null) {
            mPickerOptions = new PickerOptions();
        }
        setUpWheel(mDataBinding.options1, mPickerOptions.options1Items);
        setUpWheel(mDataBinding.options2, mPickerOptions.options2Items);
        setUpWheel(mDataBinding.options3, mPickerOptions.options3Items);
        // Only the first wheel is moved to a stored position; the second and third keep whatever
        // position setAdapter leaves them at.
        mDataBinding.options1.setCurrentItem(mPickerOptions.option1);
        if (!TextUtils.isEmpty(mPickerOptions.rightText)) {
            mDataBinding.btnConfirm.setText(mPickerOptions.rightText);
        }
        // Only reports positions; the dialog stays open until the caller or the close button
        // dismisses it.
        mDataBinding.btnConfirm.setOnClickListener(v -> {
            if (mOnOptionsSelectListener != null) {
                mOnOptionsSelectListener.onOptionsSelect(currentItem(mDataBinding.options1),
                        currentItem(mDataBinding.options2), currentItem(mDataBinding.options3));
            }
        });
        mDataBinding.ivClose.setOnClickListener(v -> dismiss());
    }

    /**
     * A null list hides the wheel, but an empty list still shows it. VISIBLE is set explicitly so
     * that currentItem's visibility check depends on this list alone.
     */
    private void setUpWheel(WheelView wheelView, List<PickerBean> items) {
        if (items == null) {
            wheelView.setVisibility(View.GONE);
            return;
        }
        wheelView.setVisibility(View.VISIBLE);
        wheelView.setCyclic(false);
        wheelView.setTextSize(mPickerOptions.contentTextSize);
        wheelView.setTextColorOut(mPickerOptions.textColorOut);
        wheelView.setTextColorCenter(mPickerOptions.textColorCenter);
        wheelView.setDividerColor(mPickerOptions.dividerColor);
        wheelView.setTextCenterBold(mPickerOptions.textCenterBold);
        wheelView.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        wheelView.setAdapter(new ArrayWheelAdapter<>(items));
    }

    /**
     * Example: with options3Items null the third wheel is GONE, so confirm reports (i, j, 0)
     * whatever position the hidden wheel holds.
     */
    private static int currentItem(WheelView wheelView) {
        return wheelView.getVisibility() == View.VISIBLE ? wheelView.getCurrentItem() : 0;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs after the base dismissal handling and fires for any dismissal, not only the close
        // button.
        super.onDismiss(dialog);
        if (mOnOptionsSelectListener != null) {
            mOnOptionsSelectListener.onDissmiss();
        }
    }
}
