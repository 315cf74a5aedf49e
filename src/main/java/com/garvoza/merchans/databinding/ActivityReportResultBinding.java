/*
 * Holds typed references to the report result screen: the toolbar include, a result image, two
 * text views and a confirm text. A subclass fills the five final fields once, in its constructor.
 * Callers get an instance from an inflate overload, which builds R.layout.activity_report_result,
 * or from bind on a view that already exists. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated versions, which do the work.
 */
package com.garvoza.merchans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvoza.baselib.databinding.IncludeLightToolbarBinding;
import com.garvoza.merchans.R;

/**
 * Binding for activity_report_result: result icon, title, description and action button.
 */
public abstract class ActivityReportResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivResult;

  /**
   * Included toolbar layout, held as its own binding object rather than as a View.
   */
  @NonNull
  public final IncludeLightToolbarBinding toolbarHeader;

  /**
   * Text view used as the action button on this screen. Any click handling is set up by the
   * caller.
   */
  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvResult;

  /**
   * Only a subclass calls this. Views arrive in this parameter order, which is the order the
   * subclass must keep when it unpacks its bindings array.
   */
  protected ActivityReportResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivResult, IncludeLightToolbarBinding toolbarHeader,
      AppCompatTextView tvConfirm, AppCompatTextView tvDescription, AppCompatTextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResult = ivResult;
    this.toolbarHeader = toolbarHeader;
    this.tvConfirm = tvConfirm;
    this.tvDescription = tvDescription;
    this.tvResult = tvResult;
  }

  /**
   * root may be null. With attachToRoot true, the inflated tree is added to root before it is
   * returned.
   */
  @NonNull
  public static ActivityReportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportResultBinding>inflateInternal(inflater, R.layout.activity_report_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root view itself.
   */
  @NonNull
  public static ActivityReportResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportResultBinding>inflateInternal(inflater, R.layout.activity_report_result, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from activity_report_result, the layout id used by the
   * overload below.
   */
  public static ActivityReportResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReportResultBinding)bind(component, view, R.layout.activity_report_result);
  }
}
