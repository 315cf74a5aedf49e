/*
 * Gives typed access to the views of activity_patrol_record: a Toolbar with a title, year, month
 * and day text views, the tvCheck and tvReset text views, a SmartRefreshLayout and a RecyclerView.
 * It holds a plain Toolbar rather than a nested toolbar binding, so there is no child binding to
 * drive. Instances come from the static inflate and bind methods; those without a component pass
 * DataBindingUtil's default component to the deprecated forms, which inflate or bind
 * R.layout.activity_patrol_record.
 */
package com.garvoza.merchans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoza.merchans.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_patrol_record: toolbar, year/month/day fields with query and reset, and the record list.
 */
public abstract class ActivityPatrolRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed from the SmartRefreshLayout library; the subclass casts slot 8 to this type.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A plain androidx Toolbar view, not a binding, so there is no lifecycle owner or invalidation
   * to forward to it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCheck;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvReset;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvYear;

  /**
   * Parameters are in alphabetical field order; the subclass matches slots, for example
   * bindings[1] for toolbar and bindings[9] for recyclerView.
   */
  protected ActivityPatrolRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, Toolbar toolbar, AppCompatTextView tvCheck, AppCompatTextView tvDay, AppCompatTextView tvMonth, AppCompatTextView tvReset, AppCompatTextView tvTitle, AppCompatTextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvCheck = tvCheck;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  @NonNull
  public static ActivityPatrolRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; root may also be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatrolRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatrolRecordBinding>inflateInternal(inflater, R.layout.activity_patrol_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatrolRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatrolRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment.
    return ViewDataBinding.<ActivityPatrolRecordBinding>inflateInternal(inflater, R.layout.activity_patrol_record, null, false, component);
  }

  public static ActivityPatrolRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatrolRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding type that the inherited bind returns.
    return (ActivityPatrolRecordBinding)bind(component, view, R.layout.activity_patrol_record);
  }
}
