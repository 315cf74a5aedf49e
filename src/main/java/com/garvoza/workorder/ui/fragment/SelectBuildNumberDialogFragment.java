/*
 * A bottom sheet dialog that inflates the build-number selection layout and clears the sheet
 * container's background so only the layout's own background shows. It shows a short toast each
 * time it is dismissed, and getFragmentTag returns the simple class name.
 */
package com.garvoza.workorder.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.garvoza.merchans.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Description: 选择楼号弹窗
 */

public class SelectBuildNumberDialogFragment extends BottomSheetDialogFragment {

    private Dialog mDialog;
    private View mView;

    public String getFragmentTag() {
        return this.getClass().getSimpleName();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        // attachToRoot is false because the dialog adds the returned view to its own container
        // itself.
        mView = inflater.inflate(R.layout.dialog_fragment_select_build_number, container, false);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 把dialog默认的背景色去掉
        View parentView = (View) mView.getParent();
        parentView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // This runs on every dismissal, whether the sheet is swiped away, closed with back or
        // dismissed by an outside tap.
        ToastUtils.showShort("小时了");

    }
}
