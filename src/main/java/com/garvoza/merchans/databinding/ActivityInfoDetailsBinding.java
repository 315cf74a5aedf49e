/*
 * Holds typed references to the views of the information-details layout: a toolbar sub-binding,
 * three text views and a `WebView`. A concrete subclass passes them into the protected
 * constructor, and they are never reassigned. Every `inflate` overload ends in
 * `ViewDataBinding.inflateInternal` with `R.layout.activity_info_details`, and both `bind`
 * overloads end in the inherited `bind(Object, View, int)`. The overloads without a component use
 * `DataBindingUtil.getDefaultComponent()`.
 */
package com.garvoza.merchans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvoza.baselib.databinding.IncludeLightToolbarBinding;
import com.garvoza.merchans.R;

public abstract class ActivityInfoDetailsBinding extends ViewDataBinding {
  /**
   * A nested binding. Reach the toolbar's views through its own fields.
   */
  @NonNull
  public final IncludeLightToolbarBinding toolbarHeader;

  @NonNull
  public final AppCompatTextView tvRead;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The only web content view in this layout.
   */
  @NonNull
  public final WebView webView;

  /**
   * The view arguments are matched by position, so their order must match the caller that supplies
   * them.
   */
  protected ActivityInfoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLightToolbarBinding toolbarHeader, AppCompatTextView tvRead, AppCompatTextView tvTime,
      AppCompatTextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarHeader = toolbarHeader;
    this.tvRead = tvRead;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. `attachToRoot` selects between adding the result to `root` and
    // only taking its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoDetailsBinding>inflateInternal(inflater, R.layout.activity_info_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating the layout with a null parent and `attachToRoot` false.
    return ViewDataBinding.<ActivityInfoDetailsBinding>inflateInternal(inflater, R.layout.activity_info_details, null, false, component);
  }

  public static ActivityInfoDetailsBinding bind(@NonNull View view) {
    // `view` should be the root of an inflated information-details layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityInfoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding from the superclass to this type.
    return (ActivityInfoDetailsBinding)bind(component, view, R.layout.activity_info_details);
  }
}
