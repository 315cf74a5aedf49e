/*
 * Holds the view references for the activity_work_order_handle layout, together with static
 * inflate and bind entry points. The subclass constructor passes all eighteen references, the
 * toolbar include binding among them, and they stay in final fields. The inflate overloads call
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads call the base bind
 * with it. Overloads that take no component use the default one from DataBindingUtil.
 */
package com.garvoza.merchans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoza.baselib.databinding.IncludeLightToolbarBinding;
import com.garvoza.merchans.R;

/**
 * Binding for activity_work_order_handle: order fields, response countdown, result input and photo grid.
 */
public abstract class ActivityWorkOrderHandleBinding extends ViewDataBinding {
  /**
   * The editable input; the subclass fills it from slot 16 of its bindings array.
   */
  @NonNull
  public final AppCompatEditText etHandleResult;

  @NonNull
  public final LinearLayout llHandleResult;

  /**
   * Filled from slot 17, a separate list from rvOrder, which comes from slot 12.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlResponse;

  @NonNull
  public final RecyclerView rvOrder;

  /**
   * A nested binding for the included toolbar layout, not a plain view, taken from slot 1.
   */
  @NonNull
  public final IncludeLightToolbarBinding toolbarHeader;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCommit;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvOrderAddress;

  @NonNull
  public final AppCompatTextView tvOrderCode;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvReporter;

  @NonNull
  public final AppCompatTextView tvResponseTime;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvWorkPoint;

  /**
   * The order of the view parameters is fixed. The subclass passes its bindings slots in exactly
   * this order, so reordering the parameters means reordering those casts. _localFieldCount is the
   * number of observed fields the subclass registers.
   */
  protected ActivityWorkOrderHandleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etHandleResult, LinearLayout llHandleResult, RecyclerView recyclerView,
      RelativeLayout rlResponse, RecyclerView rvOrder, IncludeLightToolbarBinding toolbarHeader,
      AppCompatTextView tvAddress, AppCompatTextView tvCommit, AppCompatTextView tvContent,
      AppCompatTextView tvOrderAddress, AppCompatTextView tvOrderCode,
      AppCompatTextView tvPhoneNumber, AppCompatTextView tvReporter,
      AppCompatTextView tvResponseTime, AppCompatTextView tvStatus, AppCompatTextView tvTime,
      AppCompatTextView tvType, AppCompatTextView tvWorkPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHandleResult = etHandleResult;
    this.llHandleResult = llHandleResult;
    this.recyclerView = recyclerView;
    this.rlResponse = rlResponse;
    this.rvOrder = rvOrder;
    this.toolbarHeader = toolbarHeader;
    this.tvAddress = tvAddress;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvOrderAddress = tvOrderAddress;
    this.tvOrderCode = tvOrderCode;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvReporter = tvReporter;
    this.tvResponseTime = tvResponseTime;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvWorkPoint = tvWorkPoint;
  }

  @NonNull
  public static ActivityWorkOrderHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkOrderHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_work_order_hall's sibling layout activity_work_order_handle into root,
    // attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityWorkOrderHandleBinding>inflateInternal(inflater, R.layout.activity_work_order_handle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkOrderHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkOrderHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityWorkOrderHandleBinding>inflateInternal(inflater, R.layout.activity_work_order_handle, null, false, component);
  }

  public static ActivityWorkOrderHandleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkOrderHandleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view hierarchy instead of inflating. The cast assumes the view came from
    // activity_work_order_handle.
    return (ActivityWorkOrderHandleBinding)bind(component, view, R.layout.activity_work_order_handle);
  }
}
