/*
 * Exposes the views of the activity_info_list layout, a RecyclerView and the binding of an
 * included light toolbar, as final fields, and offers static inflate and bind factories that
 * produce the binding. Each factory without a component argument forwards to its deprecated twin
 * with DataBindingUtil's default component. That twin then asks ViewDataBinding to inflate or bind
 * R.layout.activity_info_list, so callers get back whichever binding the library maps to that
 * layout.
 */
package com.garvoza.merchans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoza.baselib.databinding.IncludeLightToolbarBinding;
import com.garvoza.merchans.R;

/**
 * Abstract so callers hold this type while ActivityInfoListBindingImpl fills the fields from its
 * mapped view array; each field is set once in the constructor and never reassigned.
 */
public abstract class ActivityInfoListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAnnouncement;

  /**
   * A nested binding for the included toolbar layout rather than a plain View, so its bindings and
   * lifecycle owner are driven by the outer binding.
   */
  @NonNull
  public final IncludeLightToolbarBinding toolbarHeader;

  protected ActivityInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAnnouncement, IncludeLightToolbarBinding toolbarHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAnnouncement = rvAnnouncement;
    this.toolbarHeader = toolbarHeader;
  }

  @NonNull
  public static ActivityInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the inflated tree is added to root, otherwise root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoListBinding>inflateInternal(inflater, R.layout.activity_info_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent-derived layout
    // params.
    return ViewDataBinding.<ActivityInfoListBinding>inflateInternal(inflater, R.layout.activity_info_list, null, false, component);
  }

  public static ActivityInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type.
    return (ActivityInfoListBinding)bind(component, view, R.layout.activity_info_list);
  }
}
