/*
 * Holds typed references to the today-patrol screen. A subclass fills the nine final fields once,
 * in the constructor. Callers get an instance by inflating R.layout.activity_today_patrol through
 * an inflate overload or by calling bind on a view tree that already exists. Unlike the other
 * screen bindings, this one has no included toolbar binding: the toolbar is a plain Toolbar view,
 * and its title and action views are separate fields. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package com.garvoza.merchans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoza.merchans.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_today_patrol: toolbar with title, time and scan actions, the three totals and the route list.
 */
public abstract class ActivityTodayPatrolBinding extends ViewDataBinding {
  /**
   * Scan action image inside the toolbar. Click handling is left to the caller.
   */
  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library, kept apart from the
   * recyclerView field.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A plain androidx Toolbar view, not an included layout binding, so it brings no child binding
   * to forward invalidations to.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * tvHasPatrol, tvNoPatrol and tvTotalPatrol are the three count texts. Their values are set by
   * whoever holds this binding.
   */
  @NonNull
  public final AppCompatTextView tvHasPatrol;

  @NonNull
  public final AppCompatTextView tvNoPatrol;

  @NonNull
  public final AppCompatTextView tvSelectTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalPatrol;

  /**
   * Only a subclass calls this. The nine views must come in this parameter order, matching the
   * field list above.
   */
  protected ActivityTodayPatrolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivScan, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, Toolbar toolbar, AppCompatTextView tvHasPatrol, AppCompatTextView tvNoPatrol, AppCompatTextView tvSelectTime, AppCompatTextView tvTitle, AppCompatTextView tvTotalPatrol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScan = ivScan;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvHasPatrol = tvHasPatrol;
    this.tvNoPatrol = tvNoPatrol;
    this.tvSelectTime = tvSelectTime;
    this.tvTitle = tvTitle;
    this.tvTotalPatrol = tvTotalPatrol;
  }

  /**
   * root may be null. With attachToRoot true, the inflated tree is added to root.
   */
  @NonNull
  public static ActivityTodayPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodayPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTodayPatrolBinding>inflateInternal(inflater, R.layout.activity_today_patrol, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityTodayPatrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodayPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTodayPatrolBinding>inflateInternal(inflater, R.layout.activity_today_patrol, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from activity_today_patrol, the layout id the overload
   * below passes on.
   */
  public static ActivityTodayPatrolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTodayPatrolBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTodayPatrolBinding)bind(component, view, R.layout.activity_today_patrol);
  }
}
