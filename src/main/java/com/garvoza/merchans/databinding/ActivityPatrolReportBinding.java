/*
 * Holds typed references to the views of the patrol report screen. A subclass fills every final
 * field once, in the constructor. Callers get an instance in one of two ways: one of the static
 * inflate overloads builds R.layout.activity_patrol_report, or bind wraps a view tree that already
 * exists. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * their deprecated counterparts, which give the layout id to ViewDataBinding so it can build the
 * matching concrete binding. After creation, callers read views straight from the public fields;
 * the class holds no other state.
 */
package com.garvoza.merchans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoza.baselib.databinding.IncludeLightToolbarBinding;
import com.garvoza.merchans.R;

/**
 * Binding for activity_patrol_report: the scanned point, normal/abnormal choice, description, photo grid and submit.
 */
public abstract class ActivityPatrolReportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatImageView ivAbnormal;

  @NonNull
  public final AppCompatImageView ivNormal;

  @NonNull
  public final LinearLayout llAbnormal;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the binding object of the included toolbar layout, not a View, so the toolbar's own
   * widgets are reached through this object's fields.
   */
  @NonNull
  public final IncludeLightToolbarBinding toolbarHeader;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCommit;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Only a subclass calls this, passing views it has already found in the inflated tree, in this
   * exact parameter order. _localFieldCount tells the base class how many observable slots it must
   * track for change notifications.
   */
  protected ActivityPatrolReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etContent, AppCompatImageView ivAbnormal, AppCompatImageView ivNormal, LinearLayout llAbnormal, LinearLayout llNormal, RecyclerView recyclerView, IncludeLightToolbarBinding toolbarHeader, AppCompatTextView tvAddress, AppCompatTextView tvCommit, AppCompatTextView tvName, AppCompatTextView tvTime, AppCompatTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivAbnormal = ivAbnormal;
    this.ivNormal = ivNormal;
    this.llAbnormal = llAbnormal;
    this.llNormal = llNormal;
    this.recyclerView = recyclerView;
    this.toolbarHeader = toolbarHeader;
    this.tvAddress = tvAddress;
    this.tvCommit = tvCommit;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  /**
   * Inflates the layout, and when attachToRoot is true also adds it to root. root may be null, in
   * which case nothing is attached and the returned root view stays parentless.
   */
  @NonNull
  public static ActivityPatrolReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as Object and sends it on unchanged with the activity_patrol_report layout
   * id.
   */
  @NonNull
  @Deprecated
  public static ActivityPatrolReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatrolReportBinding>inflateInternal(inflater, R.layout.activity_patrol_report, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: layout params that would come from a parent are not applied, and
   * the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityPatrolReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatrolReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPatrolReportBinding>inflateInternal(inflater, R.layout.activity_patrol_report, null, false, component);
  }

  /**
   * Expects the root of a view tree inflated from activity_patrol_report, because the overload
   * below looks the view up against that layout id.
   */
  public static ActivityPatrolReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatrolReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPatrolReportBinding)bind(component, view, R.layout.activity_patrol_report);
  }
}
