/*
 * Declares the binding type for activity_merchants_detail, a layout that exposes no named views,
 * so the class carries nothing beyond what ViewDataBinding holds. Its static factories either
 * inflate the layout or bind a view already inflated from it. The forms without a component fill
 * in DataBindingUtil's default component and delegate to the deprecated forms that take it as
 * Object.
 */
package com.garvoza.merchans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvoza.merchans.R;

public abstract class ActivityMerchantsDetailBinding extends ViewDataBinding {

  /**
   * Only the component, root and observed-slot count are passed on; there are no child view
   * references to store.
   */
  protected ActivityMerchantsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMerchantsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMerchantsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case attachToRoot has no parent to attach to.
    return ViewDataBinding.<ActivityMerchantsDetailBinding>inflateInternal(inflater, R.layout.activity_merchants_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMerchantsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same result as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ActivityMerchantsDetailBinding>inflateInternal(inflater, R.layout.activity_merchants_detail, null, false, component);
  }

  public static ActivityMerchantsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMerchantsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view inflated from activity_merchants_detail; the cast narrows the
    // base type the inherited bind returns.
    return (ActivityMerchantsDetailBinding)bind(component, view, R.layout.activity_merchants_detail);
  }
}
