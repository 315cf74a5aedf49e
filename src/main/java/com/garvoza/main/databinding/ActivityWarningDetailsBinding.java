/*
 * Base type for the activity_warning_details binding: it holds the view references as final fields
 * and offers static factories that either inflate the layout or wrap a view that is already
 * inflated. Each factory ends in ViewDataBinding.inflateInternal or bind with this layout's id,
 * which returns the concrete subclass. The overloads that take no component pass DataBindingUtil's
 * default component.
 */
package com.garvoza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvoza.baselib.databinding.IncludeLightToolbarBinding;
import com.garvoza.main.R;

/**
 * Holds the view references of activity_warning_details: the alarm fields, its picture, an
 * editable remark, a commit button and the included toolbar.
 */
@SuppressWarnings("unused")
public abstract class ActivityWarningDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final AppCompatImageView ivAlarm;

  /**
   * A nested binding for the included toolbar layout, not a view itself.
   */
  @NonNull
  public final IncludeLightToolbarBinding toolbarHeader;

  @NonNull
  public final AppCompatTextView tvAlarmDesc;

  @NonNull
  public final AppCompatTextView tvAlarmTime;

  @NonNull
  public final AppCompatTextView tvAlarmType;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. Subclasses must pass
   * the views in this parameter order, and because six parameters share AppCompatTextView, a
   * swapped pair still compiles but fills the wrong fields.
   */
  protected ActivityWarningDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnCommit, AppCompatEditText etRemark,
      AppCompatImageView ivAlarm, IncludeLightToolbarBinding toolbarHeader,
      AppCompatTextView tvAlarmDesc, AppCompatTextView tvAlarmTime, AppCompatTextView tvAlarmType,
      AppCompatTextView tvDeviceName, AppCompatTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etRemark = etRemark;
    this.ivAlarm = ivAlarm;
    this.toolbarHeader = toolbarHeader;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTime = tvAlarmTime;
    this.tvAlarmType = tvAlarmType;
    this.tvDeviceName = tvDeviceName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivityWarningDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the inflated root; with attachToParent false, the root is
    // returned without being added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWarningDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarningDetailsBinding>inflateInternal(inflater, R.layout.activity_warning_details, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityWarningDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWarningDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated without parent-derived layout params and is left
    // unattached.
    return ViewDataBinding.<ActivityWarningDetailsBinding>inflateInternal(inflater, R.layout.activity_warning_details, null, false, component);
  }

  public static ActivityWarningDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarningDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from activity_warning_details instead of inflating a new one;
    // the cast assumes the binding found for this layout id is of this type.
    return (ActivityWarningDetailsBinding)bind(component, view, R.layout.activity_warning_details);
  }
}
