/*
 * Holds typed references to the views of the transfer-work-point layout: two text inputs, two text
 * views and a nested toolbar binding. Callers get an instance only through the static inflate or
 * bind factories. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_transfer_work_point, and that call builds the concrete subclass. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so they
 * behave like the deprecated ones given that component.
 */
package com.garvoza.merchans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvoza.baselib.databinding.IncludeLightToolbarBinding;
import com.garvoza.merchans.R;

public abstract class ActivityTransferWorkPointBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final AppCompatEditText etPoint;

  @NonNull
  public final IncludeLightToolbarBinding toolbarHeader;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvSurplusPoint;

  /**
   * Each reference is final and assigned once here, so it cannot be swapped after construction.
   * _localFieldCount tells the superclass how many observable slots the subclass tracks.
   */
  protected ActivityTransferWorkPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etPhoneNumber, AppCompatEditText etPoint,
      IncludeLightToolbarBinding toolbarHeader, AppCompatTextView tvConfirm,
      AppCompatTextView tvSurplusPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhoneNumber = etPhoneNumber;
    this.etPoint = etPoint;
    this.toolbarHeader = toolbarHeader;
    this.tvConfirm = tvConfirm;
    this.tvSurplusPoint = tvSurplusPoint;
  }

  @NonNull
  public static ActivityTransferWorkPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root at once, so the caller must not
    // add it again.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferWorkPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferWorkPointBinding>inflateInternal(inflater, R.layout.activity_transfer_work_point, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferWorkPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferWorkPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the root is inflated detached, with no container
    // to resolve its layout parameters.
    return ViewDataBinding.<ActivityTransferWorkPointBinding>inflateInternal(inflater, R.layout.activity_transfer_work_point, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new tree.
   */
  public static ActivityTransferWorkPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferWorkPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTransferWorkPointBinding)bind(component, view, R.layout.activity_transfer_work_point);
  }
}
