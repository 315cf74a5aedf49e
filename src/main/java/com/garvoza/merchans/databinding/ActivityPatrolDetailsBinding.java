/*
 * Collects the thirteen named views of activity_patrol_details as final fields that callers fill
 * directly: an image, a LinearLayout, a RecyclerView, a nested toolbar binding and nine text
 * views. The abstract constructor only stores what the subclass passes. The static inflate and
 * bind methods create or attach the binding for R.layout.activity_patrol_details, with the
 * component-free overloads supplying DataBindingUtil's default component to the deprecated
 * overloads.
 */
package com.garvoza.merchans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoza.baselib.databinding.IncludeLightToolbarBinding;
import com.garvoza.merchans.R;

/**
 * Binding for activity_patrol_details: the patrol point, its status and the reported record with photos.
 */
public abstract class ActivityPatrolDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCompleted;

  /**
   * Typed as the framework LinearLayout, not an AppCompat widget, so the subclass's cast of slot 9
   * needs that element in the layout.
   */
  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding of the included toolbar layout; its bindings run as part of this binding's
   * rebind.
   */
  @NonNull
  public final IncludeLightToolbarBinding toolbarHeader;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvPatrolTime;

  @NonNull
  public final AppCompatTextView tvPersonName;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvUpdateTime;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Arguments follow alphabetical field order; the subclass picks the matching slot for each, for
   * example bindings[4] for ivCompleted and bindings[13] for recyclerView.
   */
  protected ActivityPatrolDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCompleted, LinearLayout llRecord, RecyclerView recyclerView, IncludeLightToolbarBinding toolbarHeader, AppCompatTextView tvAddress, AppCompatTextView tvPatrolTime, AppCompatTextView tvPersonName, AppCompatTextView tvPhoneNumber, AppCompatTextView tvResult, AppCompatTextView tvStatus, AppCompatTextView tvType, AppCompatTextView tvUpdateTime, AppCompatTextView tvUserName) {
    // All fields are final, so every view must be supplied here and none can be swapped later.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompleted = ivCompleted;
    this.llRecord = llRecord;
    this.recyclerView = recyclerView;
    this.toolbarHeader = toolbarHeader;
    this.tvAddress = tvAddress;
    this.tvPatrolTime = tvPatrolTime;
    this.tvPersonName = tvPersonName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvResult = tvResult;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.tvUpdateTime = tvUpdateTime;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityPatrolDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case attachToRoot has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatrolDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatrolDetailsBinding>inflateInternal(inflater, R.layout.activity_patrol_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatrolDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatrolDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached anywhere.
    return ViewDataBinding.<ActivityPatrolDetailsBinding>inflateInternal(inflater, R.layout.activity_patrol_details, null, false, component);
  }

  public static ActivityPatrolDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatrolDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns the base type, hence the cast.
    return (ActivityPatrolDetailsBinding)bind(component, view, R.layout.activity_patrol_details);
  }
}
