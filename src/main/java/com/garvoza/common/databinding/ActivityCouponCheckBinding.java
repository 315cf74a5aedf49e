/*
 * Typed binding for the activity_coupon_check layout. It exposes an image view, the included light
 * toolbar binding and a ZXingView as final fields. Every static inflate and bind overload funnels
 * into ViewDataBinding's inflateInternal or bind with this layout id, using DataBindingUtil's
 * default component when none is given. The generated Impl subclass fills the fields from its
 * mapped view array.
 */
package com.garvoza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.garvoza.baselib.databinding.IncludeLightToolbarBinding;
import com.garvoza.common.R;

@SuppressWarnings("deprecation")
public abstract class ActivityCouponCheckBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLight;

  @NonNull
  public final IncludeLightToolbarBinding toolbarHeader;

  @NonNull
  public final ZXingView zxingview;

  /**
   * Subclasses pass views that are already resolved. _localFieldCount tells ViewDataBinding how
   * many observed fields to track for change callbacks.
   */
  protected ActivityCouponCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLight, IncludeLightToolbarBinding toolbarHeader, ZXingView zxingview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLight = ivLight;
    this.toolbarHeader = toolbarHeader;
    this.zxingview = zxingview;
  }

  @NonNull
  public static ActivityCouponCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true the inflated tree is added to root, and
    // when false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponCheckBinding>inflateInternal(inflater, R.layout.activity_coupon_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout parameters are not resolved and the view is
    // not attached.
    return ViewDataBinding.<ActivityCouponCheckBinding>inflateInternal(inflater, R.layout.activity_coupon_check, null, false, component);
  }

  public static ActivityCouponCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is activity_coupon_check.
    return (ActivityCouponCheckBinding)bind(component, view, R.layout.activity_coupon_check);
  }
}
