/*
 * Adds a ViewModel to LazyNoModelFragment. onCreate builds it with initViewModel and observes its
 * error, toast, loading-dialog and token-error streams, with the fragment as lifecycle owner.
 * Events therefore arrive only while the fragment is active. Toasts use the context saved in
 * onAttach. The loading dialog is forwarded to the host activity when that is a
 * BaseNoModelActivity, and ignored otherwise.
 */
package com.garvoza.baselib.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.ViewDataBinding;

import com.garvoza.baselib.lifecycle.BaseViewModel;
import com.garvoza.baselib.utils.BusinessUtil;

/**
 * Lazy fragment with a ViewModel, wired like BaseActivity; the loading dialog is the host
 * screen's.
 */
public abstract class BaseFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends LazyNoModelFragment<DB> {

    protected VM mViewModel;
    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // showShortToast checks this for null, which covers calls made before the fragment is
        // attached.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViewModel must not return null. The observers registered next use the fragment, not
        // its view, as owner, so they stay registered until the fragment is destroyed.
        mViewModel = initViewModel();
        mViewModel.getError(this, this::showError);
        mViewModel.toast.observe(this, this::showShortToast);
        mViewModel.getShowDialog(this, bean -> {
            if (bean.isShow()) {
                showDialog(bean.getMsg());
            } else {
                dismissDialog();
            }
        });
        mViewModel.getTokenError(this, code -> BusinessUtil.reLogin());
    }

    protected abstract VM initViewModel();

    protected abstract void showError(Object error);

    public void showShortToast(String msg) {
        // Null or empty messages are dropped, as is any toast requested before attach.
        if (!TextUtils.isEmpty(msg) && mContext != null) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showShortToast(@StringRes int msgId) {
        showShortToast(getString(msgId));
    }

    public void showDialog(String msg) {
        // With any other host, no dialog is shown and the call does nothing.
        if (getActivity() instanceof BaseNoModelActivity) {
            ((BaseNoModelActivity<?>) getActivity()).showDialog(msg);
        }
    }

    public void dismissDialog() {
        if (getActivity() instanceof BaseNoModelActivity) {
            ((BaseNoModelActivity<?>) getActivity()).dismissDialog();
        }
    }
}
