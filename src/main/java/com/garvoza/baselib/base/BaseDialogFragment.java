/*
 * onCreate injects routed arguments into the subclass's annotated fields. onCreateView then
 * inflates getLayoutId() into mDataBinding without attaching it to the container. onViewCreated
 * calls lazyInit each time a view is made, so lazyInit can already read both the injected fields
 * and the binding.
 */
package com.garvoza.baselib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Dialog fragment created by route: the route's extras are injected before the dialog is built,
 * the layout is bound, then lazyInit runs.
 */
public abstract class BaseDialogFragment<DB extends ViewDataBinding> extends DialogFragment {

    protected DB mDataBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getLayoutId must name a data binding layout, since getRoot is called on the result.
        // attachToRoot is false because the fragment manager adds the returned root itself.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lazyInit();
    }

    protected abstract int getLayoutId();

    protected abstract void lazyInit();

    public String getFragmentTag() {
        return getClass().getName();
    }

    public void finish() {
        // Dismisses even after state has been saved, so a late call does not raise an exception.
        dismissAllowingStateLoss();
    }
}
