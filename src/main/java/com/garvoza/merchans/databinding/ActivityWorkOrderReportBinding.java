/*
 * Exposes the views of the activity_work_order_report layout as typed final fields, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_work_order_report, and both bind overloads end in ViewDataBinding.bind with
 * that same id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate. A concrete subclass locates each view and
 * passes it to the protected constructor, which sets the fields once. The included toolbar is held
 * as its own nested binding object rather than as a plain view.
 */
package com.garvoza.merchans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoza.baselib.databinding.IncludeLightToolbarBinding;
import com.garvoza.merchans.R;

public abstract class ActivityWorkOrderReportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final AppCompatEditText etReporter;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The toolbar's own views are reached through this nested binding's fields, not directly from
   * this class.
   */
  @NonNull
  public final IncludeLightToolbarBinding toolbarHeader;

  @NonNull
  public final AppCompatTextView tvCommit;

  @NonNull
  public final AppCompatTextView tvSelectClassification;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass will track. The
   * view arguments arrive already located and cast, in the order the fields are declared.
   */
  protected ActivityWorkOrderReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etAddress, AppCompatEditText etContent, AppCompatEditText etPhoneNumber,
      AppCompatEditText etReporter, AppCompatEditText etTitle, RecyclerView recyclerView,
      IncludeLightToolbarBinding toolbarHeader, AppCompatTextView tvCommit,
      AppCompatTextView tvSelectClassification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etContent = etContent;
    this.etPhoneNumber = etPhoneNumber;
    this.etReporter = etReporter;
    this.etTitle = etTitle;
    this.recyclerView = recyclerView;
    this.toolbarHeader = toolbarHeader;
    this.tvCommit = tvCommit;
    this.tvSelectClassification = tvSelectClassification;
  }

  /**
   * When attachToRoot is true the inflated root is added to root. Otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityWorkOrderReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil, and may be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkOrderReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkOrderReportBinding>inflateInternal(inflater, R.layout.activity_work_order_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityWorkOrderReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkOrderReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkOrderReportBinding>inflateInternal(inflater, R.layout.activity_work_order_report, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_work_order_report layout, because the cast in
   * the two-argument bind relies on the binding created for that layout.
   */
  public static ActivityWorkOrderReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkOrderReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWorkOrderReportBinding)bind(component, view, R.layout.activity_work_order_report);
  }
}
