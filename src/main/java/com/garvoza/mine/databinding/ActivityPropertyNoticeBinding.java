/*
 * Base type for the property-notice list layout binding. It holds four public final references:
 * the page-status container, the RecyclerView, the refresh wrapper, and the included toolbar
 * binding. The static inflate and bind methods build an instance for activity_property_notice, and
 * the overloads without a component forward with DataBindingUtil's default component to the
 * deprecated overloads that do the work.
 */
package com.garvoza.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoza.baselib.databinding.IncludeLightToolbarBinding;
import com.garvoza.baselib.widget.PageStatusLayout;
import com.garvoza.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every field below is filled once in the constructor and never reassigned.
 */
public abstract class ActivityPropertyNoticeBinding extends ViewDataBinding {
  @NonNull
  public final PageStatusLayout psLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final IncludeLightToolbarBinding toolbarHeader;

  /**
   * Parameters come in alphabetical field order, not layout order. The subclass reorders its slots
   * to match, for example passing slot 4 as psLayout.
   */
  protected ActivityPropertyNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageStatusLayout psLayout, RecyclerView recyclerview,
      SmartRefreshLayout smartRefreshLayout, IncludeLightToolbarBinding toolbarHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.psLayout = psLayout;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarHeader = toolbarHeader;
  }

  @NonNull
  public static ActivityPropertyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_property_notice, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPropertyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id and returns the binding created for it, typed by the explicit
    // generic argument.
    return ViewDataBinding.<ActivityPropertyNoticeBinding>inflateInternal(inflater, R.layout.activity_property_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPropertyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_property_notice, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPropertyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityPropertyNoticeBinding>inflateInternal(inflater, R.layout.activity_property_notice, null, false, component);
  }

  public static ActivityPropertyNoticeBinding bind(@NonNull View view) {
    // Uses the default component, since no component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPropertyNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which layout the view came from, and the general result is cast to
    // this type.
    return (ActivityPropertyNoticeBinding)bind(component, view, R.layout.activity_property_notice);
  }
}
