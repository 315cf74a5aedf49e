/*
 * Exposes the views of the activity_scan layout as typed fields. It also offers factories that
 * either inflate that layout or attach to a view already inflated from it. The overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those pass R.layout.activity_scan to the library's inflateInternal or bind, and the library
 * builds the concrete binding for that layout. The fields hold ivLight, the included toolbar
 * binding and the scanner view, and they stay fixed for the binding's life.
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

/**
 * Base binding for the scan layout, exposing its torch icon, included toolbar and scanner
 * view.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityScanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLight;

  @NonNull
  public final IncludeLightToolbarBinding toolbarHeader;

  @NonNull
  public final ZXingView zxingview;

  /**
   * The concrete binding calls this after locating each view; the superclass keeps
   * _localFieldCount slots for observing fields.
   */
  protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLight, IncludeLightToolbarBinding toolbarHeader, ZXingView zxingview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLight = ivLight;
    this.toolbarHeader = toolbarHeader;
    this.zxingview = zxingview;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the activity_scan layout; with attachToRoot true the view is added to root.
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached, and the layout attributes on its root
    // are not turned into container parameters.
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, component);
  }

  /**
   * Binds an already inflated view; that view must come from the activity_scan layout.
   */
  public static ActivityScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns its common binding type, so the result is cast back to this layout's
    // binding.
    return (ActivityScanBinding)bind(component, view, R.layout.activity_scan);
  }
}
