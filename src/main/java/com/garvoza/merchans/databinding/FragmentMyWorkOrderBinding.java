/*
 * Exposes the views of the fragment_my_work_order layout, a TabLayout, a Toolbar, two
 * AppCompatTextViews and a ViewPager, as final fields. Static factories either inflate that layout
 * or attach to a view already inflated from it. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate, so each path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_my_work_order.
 * The fields are set once through the protected constructor by a concrete subclass that locates
 * each view. Any link between the tabs and the pager is made by the caller, not here.
 */
package com.garvoza.merchans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garvoza.merchans.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMyWorkOrderBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvReportRecord;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks. The five
   * views arrive already cast, in field order.
   */
  protected FragmentMyWorkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, Toolbar toolbar, AppCompatTextView tvReportRecord,
      AppCompatTextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvReportRecord = tvReportRecord;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * When attachToRoot is true the inflated root is added to root. Otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentMyWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyWorkOrderBinding>inflateInternal(inflater, R.layout.fragment_my_work_order, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and does not attach, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static FragmentMyWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyWorkOrderBinding>inflateInternal(inflater, R.layout.fragment_my_work_order, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_my_work_order layout, because the cast in the
   * two-argument bind depends on the binding created for it.
   */
  public static FragmentMyWorkOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyWorkOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyWorkOrderBinding)bind(component, view, R.layout.fragment_my_work_order);
  }
}
