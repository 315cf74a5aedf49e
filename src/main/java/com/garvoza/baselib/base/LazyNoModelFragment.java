/*
 * Holds a binding made in onCreateView with the view's lifecycle owner, and an RxManager created
 * with the fragment and cleared in onDestroy. The mLazyInitDone flag ties lazyInit to the first
 * onResume, when the view already exists; later resumes skip it.
 */
package com.garvoza.baselib.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.garvoza.baselib.baserx.RxManager;

/**
 * Fragment that binds its layout and runs lazyInit once, the first time it is resumed (hidden
 * fragments are held at STARTED).
 */
public abstract class LazyNoModelFragment<DB extends ViewDataBinding> extends Fragment {

    protected DB mDataBinding;
    protected Activity mActivity;
    protected RxManager mRxManager = new RxManager();
    private boolean mLazyInitDone;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept so subclasses can reach the host activity; requireActivity throws if the fragment
        // has no activity host.
        mActivity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // The view's owner is used, not the fragment's, so bound LiveData stops updating when the
        // view is destroyed while the fragment lives on.
        mDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mDataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is a plain field, not saved state. A fragment recreated from saved state runs
        // lazyInit again, but a view rebuilt for the same instance does not.
        if (!mLazyInitDone) {
            mLazyInitDone = true;
            lazyInit();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void lazyInit();

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRxManager.clear();
    }
}
