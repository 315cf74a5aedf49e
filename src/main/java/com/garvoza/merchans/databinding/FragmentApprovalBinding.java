/*
 * Exposes the three views of the fragment_approval layout, a PageStatusLayout, a RecyclerView and
 * a SmartRefreshLayout, as final fields. Static factories either inflate that layout or attach to
 * a view already inflated from it. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate, so each path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_approval. A
 * concrete subclass locates the views and passes them to the protected constructor.
 */
package com.garvoza.merchans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoza.baselib.widget.PageStatusLayout;
import com.garvoza.merchans.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentApprovalBinding extends ViewDataBinding {
  @NonNull
  public final PageStatusLayout psLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The view arguments follow the field order, status layout first, while the subclass pulls them
   * from slots 3, 2 and 1.
   */
  protected FragmentApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageStatusLayout psLayout, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.psLayout = psLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * When attachToRoot is true the inflated root is added to root. Otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApprovalBinding>inflateInternal(inflater, R.layout.fragment_approval, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is neither attached nor given parent layout
   * parameters.
   */
  @NonNull
  public static FragmentApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentApprovalBinding>inflateInternal(inflater, R.layout.fragment_approval, null, false, component);
  }

  /**
   * The cast in the two-argument bind succeeds only for a view inflated from fragment_approval.
   */
  public static FragmentApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentApprovalBinding)bind(component, view, R.layout.fragment_approval);
  }
}
