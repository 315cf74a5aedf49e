/*
 * Exposes typed references to the eight views of fragment_work_order_hall, plus static factories
 * that inflate that layout or bind an existing root to it. The views are a container, four text
 * views, a refresh container, a list and a status page. Every path ends in inflateInternal or bind
 * with R.layout.fragment_work_order_hall, which yields the concrete subclass that fills the
 * fields. Overloads without a component argument use DataBindingUtil's default.
 */
package com.garvoza.merchans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoza.baselib.widget.PageStatusLayout;
import com.garvoza.merchans.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the work order hall fragment: type chips, refresh container, list and status page.
 */
public abstract class FragmentWorkOrderHallBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final PageStatusLayout psLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvCommonRepair;

  @NonNull
  public final AppCompatTextView tvOther;

  @NonNull
  public final AppCompatTextView tvPersonalRepair;

  /**
   * Parameters are in alphabetical name order, so the subclass must pass array slots in that order
   * rather than in layout order. For example, tvOther comes before tvPersonalRepair here although
   * their slots are 5 and 4.
   */
  protected FragmentWorkOrderHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, PageStatusLayout psLayout, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, AppCompatTextView tvAll,
      AppCompatTextView tvCommonRepair, AppCompatTextView tvOther,
      AppCompatTextView tvPersonalRepair) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.psLayout = psLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAll = tvAll;
    this.tvCommonRepair = tvCommonRepair;
    this.tvOther = tvOther;
    this.tvPersonalRepair = tvPersonalRepair;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentWorkOrderHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkOrderHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkOrderHallBinding>inflateInternal(inflater, R.layout.fragment_work_order_hall, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters until it is added to one.
   */
  @NonNull
  public static FragmentWorkOrderHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkOrderHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkOrderHallBinding>inflateInternal(inflater, R.layout.fragment_work_order_hall, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_work_order_hall layout; bind inflates nothing.
   */
  public static FragmentWorkOrderHallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkOrderHallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkOrderHallBinding)bind(component, view, R.layout.fragment_work_order_hall);
  }
}
