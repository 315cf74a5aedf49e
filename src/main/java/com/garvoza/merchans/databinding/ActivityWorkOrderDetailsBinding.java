/*
 * Holds typed references to the views of the work-order details layout: an image, several layout
 * containers, two lists, a nested toolbar binding and twenty-one text views. The static factories
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_work_order_details, and that call creates the concrete subclass that finds
 * each view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class adds no state besides these final view fields.
 */
package com.garvoza.merchans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
 * Callers read the fields directly; nothing in this class sets text, visibility or list adapters
 * on them.
 */
public abstract class ActivityWorkOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCompleted;

  @NonNull
  public final LinearLayout llHandleResult;

  @NonNull
  public final LinearLayout llOwnerEvaluate;

  @NonNull
  public final RelativeLayout rlOrderImg;

  @NonNull
  public final RelativeLayout rlOrderType;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final RelativeLayout rlWorkPoint;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final RecyclerView rvResult;

  /**
   * The toolbar is a binding, not a view, so its own views are reached through that binding's
   * fields.
   */
  @NonNull
  public final IncludeLightToolbarBinding toolbarHeader;

  @NonNull
  public final AppCompatTextView tvAssign;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvGeneral;

  @NonNull
  public final AppCompatTextView tvGreatSatisfaction;

  @NonNull
  public final AppCompatTextView tvHandleResult;

  @NonNull
  public final AppCompatTextView tvHandleTime;

  @NonNull
  public final AppCompatTextView tvOrderAddress;

  @NonNull
  public final AppCompatTextView tvOrderCode;

  @NonNull
  public final AppCompatTextView tvOrderType;

  @NonNull
  public final AppCompatTextView tvOwnerEvaluate;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvReporter;

  @NonNull
  public final AppCompatTextView tvSatisfaction;

  @NonNull
  public final AppCompatTextView tvSelect;

  @NonNull
  public final AppCompatTextView tvSelectPoint;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvUnsatisfactory;

  @NonNull
  public final AppCompatTextView tvWorkPoint;

  /**
   * The parameters follow alphabetical order of the field names, and the subclass must pass views
   * in exactly that order. Twenty-one of them share the type AppCompatTextView, so a swapped pair
   * would still compile and bind the wrong view.
   */
  protected ActivityWorkOrderDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivCompleted, LinearLayout llHandleResult,
      LinearLayout llOwnerEvaluate, RelativeLayout rlOrderImg, RelativeLayout rlOrderType,
      RelativeLayout rlSelect, RelativeLayout rlWorkPoint, RecyclerView rvOrder,
      RecyclerView rvResult, IncludeLightToolbarBinding toolbarHeader, AppCompatTextView tvAssign,
      AppCompatTextView tvContent, AppCompatTextView tvGeneral, AppCompatTextView tvGreatSatisfaction,
      AppCompatTextView tvHandleResult, AppCompatTextView tvHandleTime, AppCompatTextView tvOrderAddress,
      AppCompatTextView tvOrderCode, AppCompatTextView tvOrderType, AppCompatTextView tvOwnerEvaluate,
      AppCompatTextView tvPhoneNumber, AppCompatTextView tvReporter, AppCompatTextView tvSatisfaction,
      AppCompatTextView tvSelect, AppCompatTextView tvSelectPoint, AppCompatTextView tvStatus,
      AppCompatTextView tvTime, AppCompatTextView tvTitle, AppCompatTextView tvType,
      AppCompatTextView tvUnsatisfactory, AppCompatTextView tvWorkPoint) {
    // The superclass is set up first. _localFieldCount sizes its table of observed slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompleted = ivCompleted;
    this.llHandleResult = llHandleResult;
    this.llOwnerEvaluate = llOwnerEvaluate;
    this.rlOrderImg = rlOrderImg;
    this.rlOrderType = rlOrderType;
    this.rlSelect = rlSelect;
    this.rlWorkPoint = rlWorkPoint;
    this.rvOrder = rvOrder;
    this.rvResult = rvResult;
    this.toolbarHeader = toolbarHeader;
    this.tvAssign = tvAssign;
    this.tvContent = tvContent;
    this.tvGeneral = tvGeneral;
    this.tvGreatSatisfaction = tvGreatSatisfaction;
    this.tvHandleResult = tvHandleResult;
    this.tvHandleTime = tvHandleTime;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderType = tvOrderType;
    this.tvOwnerEvaluate = tvOwnerEvaluate;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvReporter = tvReporter;
    this.tvSatisfaction = tvSatisfaction;
    this.tvSelect = tvSelect;
    this.tvSelectPoint = tvSelectPoint;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUnsatisfactory = tvUnsatisfactory;
    this.tvWorkPoint = tvWorkPoint;
  }

  @NonNull
  public static ActivityWorkOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root before returning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what decides which binding inflateInternal builds, and the type argument
    // types the result.
    return ViewDataBinding.<ActivityWorkOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_work_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated overload given the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and its layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<ActivityWorkOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_work_order_details, null, false, component);
  }

  public static ActivityWorkOrderDetailsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as an activity's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from this layout.
    return (ActivityWorkOrderDetailsBinding)bind(component, view, R.layout.activity_work_order_details);
  }
}
