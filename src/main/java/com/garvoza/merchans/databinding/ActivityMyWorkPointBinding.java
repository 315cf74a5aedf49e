/*
 * Holds typed references to the views of activity_my_work_point, namely three text views for point
 * totals, a RecyclerView and a nested toolbar binding, plus static factories to obtain the
 * binding. The layout binds no variables, so callers fill the views themselves through these
 * fields. The non-deprecated inflate and bind overloads pass DataBindingUtil's default component
 * to the deprecated overloads, which inflate or bind R.layout.activity_my_work_point through
 * ViewDataBinding.
 */
package com.garvoza.merchans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoza.baselib.databinding.IncludeLightToolbarBinding;
import com.garvoza.merchans.R;

/**
 * Binding for activity_my_work_point: this month's, last month's and total points and the record list.
 */
public abstract class ActivityMyWorkPointBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A child binding rather than a View; its root is the included toolbar layout, and its rebinds
   * are run by the outer binding.
   */
  @NonNull
  public final IncludeLightToolbarBinding toolbarHeader;

  @NonNull
  public final AppCompatTextView tvLastMonthPoint;

  @NonNull
  public final AppCompatTextView tvThisMonthPoint;

  @NonNull
  public final AppCompatTextView tvTotalPoint;

  /**
   * Parameters follow alphabetical field order, not slot order; the subclass picks the slot for
   * each, for example bindings[5] for recyclerView and bindings[2] for tvThisMonthPoint.
   */
  protected ActivityMyWorkPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, IncludeLightToolbarBinding toolbarHeader, AppCompatTextView tvLastMonthPoint, AppCompatTextView tvThisMonthPoint, AppCompatTextView tvTotalPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbarHeader = toolbarHeader;
    this.tvLastMonthPoint = tvLastMonthPoint;
    this.tvThisMonthPoint = tvThisMonthPoint;
    this.tvTotalPoint = tvTotalPoint;
  }

  @NonNull
  public static ActivityMyWorkPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWorkPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityMyWorkPointBinding>inflateInternal(inflater, R.layout.activity_my_work_point, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWorkPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWorkPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attachment.
    return ViewDataBinding.<ActivityMyWorkPointBinding>inflateInternal(inflater, R.layout.activity_my_work_point, null, false, component);
  }

  public static ActivityMyWorkPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWorkPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast from the base ViewDataBinding that the inherited bind returns.
    return (ActivityMyWorkPointBinding)bind(component, view, R.layout.activity_my_work_point);
  }
}
