/*
 * Typed binding for activity_coupon_result. It exposes a result image, three text views and the
 * included light toolbar binding as final fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the shorter overloads supply
 * DataBindingUtil's default component. The Impl subclass resolves the views and hands them to the
 * protected constructor.
 */
package com.garvoza.common.databinding;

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
import com.garvoza.common.R;

@SuppressWarnings("deprecation")
public abstract class ActivityCouponResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivResult;

  @NonNull
  public final IncludeLightToolbarBinding toolbarHeader;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvResult;

  /**
   * Arguments follow alphabetical field order, not layout position. As a result, the Impl passes
   * array slots 2, 1, 5, 4 and 3 in that order.
   */
  protected ActivityCouponResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivResult, IncludeLightToolbarBinding toolbarHeader,
      AppCompatTextView tvConfirm, AppCompatTextView tvDescription, AppCompatTextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResult = ivResult;
    this.toolbarHeader = toolbarHeader;
    this.tvConfirm = tvConfirm;
    this.tvDescription = tvDescription;
    this.tvResult = tvResult;
  }

  @NonNull
  public static ActivityCouponResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit binding component, and the non-deprecated ones
    // forward here with the default component.
    return ViewDataBinding.<ActivityCouponResultBinding>inflateInternal(inflater, R.layout.activity_coupon_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, leaving the caller to add the root view.
    return ViewDataBinding.<ActivityCouponResultBinding>inflateInternal(inflater, R.layout.activity_coupon_result, null, false, component);
  }

  public static ActivityCouponResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_coupon_result.
    return (ActivityCouponResultBinding)bind(component, view, R.layout.activity_coupon_result);
  }
}
