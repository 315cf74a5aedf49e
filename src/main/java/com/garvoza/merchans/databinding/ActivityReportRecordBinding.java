/*
 * Holds typed references to the report record screen: the toolbar include, a SmartRefreshLayout,
 * and the RecyclerView listed as a separate field. A subclass fills the three final fields once,
 * in the constructor. Callers get an instance from an inflate overload, which builds
 * R.layout.activity_report_record, or from bind on a view that already exists. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_report_record: toolbar include, refresh container and list.
 */
public abstract class ActivityReportRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library. The list is reached through the
   * separate recyclerView field.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Binding object of the included toolbar layout, not a View; its widgets are reached through it.
   */
  @NonNull
  public final IncludeLightToolbarBinding toolbarHeader;

  /**
   * Only a subclass calls this, passing views already found in the inflated tree. Arguments must
   * follow this parameter order: list, refresh layout, toolbar.
   */
  protected ActivityReportRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      IncludeLightToolbarBinding toolbarHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarHeader = toolbarHeader;
  }

  /**
   * root may be null. When attachToRoot is true, the inflated tree is also added to root.
   */
  @NonNull
  public static ActivityReportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportRecordBinding>inflateInternal(inflater, R.layout.activity_report_record, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view and no parent
   * layout params are applied.
   */
  @NonNull
  public static ActivityReportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportRecordBinding>inflateInternal(inflater, R.layout.activity_report_record, null, false, component);
  }

  /**
   * Expects the root of a view tree inflated from activity_report_record, matching the layout id
   * that the overload below passes.
   */
  public static ActivityReportRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReportRecordBinding)bind(component, view, R.layout.activity_report_record);
  }
}
