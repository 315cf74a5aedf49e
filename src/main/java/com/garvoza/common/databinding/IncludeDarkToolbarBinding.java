/*
 * Offers typed access to the toolbar and title view of the include_dark_toolbar layout. It also
 * provides factories that inflate the layout or attach to a view already inflated from it.
 * Factories without a component use DataBindingUtil's default component and forward to the
 * deprecated overloads. Those give R.layout.include_dark_toolbar to the library's inflateInternal
 * or bind.
 */
package com.garvoza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvoza.common.R;

/**
 * Binding for include_dark_toolbar: a dark tool bar with a centred white title.
 */
public abstract class IncludeDarkToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The concrete binding passes the views it found; both fields stay fixed afterwards.
   */
  protected IncludeDarkToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeDarkToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDarkToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // its layout parameters.
    return ViewDataBinding.<IncludeDarkToolbarBinding>inflateInternal(inflater, R.layout.include_dark_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeDarkToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDarkToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeDarkToolbarBinding>inflateInternal(inflater, R.layout.include_dark_toolbar, null, false, component);
  }

  public static IncludeDarkToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeDarkToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's common binding type back to this layout's binding.
    return (IncludeDarkToolbarBinding)bind(component, view, R.layout.include_dark_toolbar);
  }
}
