/*
 * Holds typed references to the status page, list and refresh container of the fragment_work_order
 * layout, plus static factories that either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in the data binding library's inflateInternal or bind with
 * R.layout.fragment_work_order. That call returns the concrete subclass, whose constructor fills
 * the final fields. Overloads without a component argument pass DataBindingUtil's default
 * component.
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

/**
 * Binding for one tab of my work orders: refresh container, list and status page.
 */
public abstract class FragmentWorkOrderBinding extends ViewDataBinding {
  @NonNull
  public final PageStatusLayout psLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Only the concrete subclass calls this, passing the views it found in the inflated tree. It
   * passes 0 as the local field count because nothing in this layout is observed.
   */
  protected FragmentWorkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageStatusLayout psLayout, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.psLayout = psLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkOrderBinding>inflateInternal(inflater, R.layout.fragment_work_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout parameters until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkOrderBinding>inflateInternal(inflater, R.layout.fragment_work_order, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_work_order layout; bind inflates nothing.
   */
  public static FragmentWorkOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkOrderBinding)bind(component, view, R.layout.fragment_work_order);
  }
}
