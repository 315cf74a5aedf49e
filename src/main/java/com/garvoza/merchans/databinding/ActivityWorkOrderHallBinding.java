/*
 * Holds the view references for the activity_work_order_hall layout and the static ways to obtain
 * them. A subclass constructor passes each view in, and the final fields keep them for callers.
 * Each inflate overload ends in ViewDataBinding.inflateInternal, and each bind overload ends in
 * the base bind, using this layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garvoza.merchans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garvoza.baselib.databinding.IncludeLightToolbarBinding;
import com.garvoza.merchans.R;
import com.google.android.material.tabs.TabLayout;

/**
 * View references for activity_work_order_hall: toolbar include, status tabs and pager.
 */
public abstract class ActivityWorkOrderHallBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final IncludeLightToolbarBinding toolbarHeader;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The fields are final, so every view must be supplied here by the subclass. _localFieldCount
   * tells the base class how many observed fields the subclass will register.
   */
  protected ActivityWorkOrderHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, IncludeLightToolbarBinding toolbarHeader, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbarHeader = toolbarHeader;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityWorkOrderHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkOrderHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding made for it.
    return ViewDataBinding.<ActivityWorkOrderHallBinding>inflateInternal(inflater, R.layout.activity_work_order_hall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkOrderHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkOrderHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root's XML layout parameters have no parent to be
    // resolved against; the caller adds the view later.
    return ViewDataBinding.<ActivityWorkOrderHallBinding>inflateInternal(inflater, R.layout.activity_work_order_hall, null, false, component);
  }

  public static ActivityWorkOrderHallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkOrderHallBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one. The cast expects the
    // view to come from activity_work_order_hall.
    return (ActivityWorkOrderHallBinding)bind(component, view, R.layout.activity_work_order_hall);
  }
}
