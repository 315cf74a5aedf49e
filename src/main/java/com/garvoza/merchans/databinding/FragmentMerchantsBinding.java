/*
 * Exposes the RecyclerView and SmartRefreshLayout of the fragment_merchants layout as final
 * fields. Static factories either inflate that layout or attach to a view already inflated from
 * it. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate, so each path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_merchants. A concrete subclass sets the fields once through the protected
 * constructor.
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

import com.garvoza.merchans.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMerchantsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The list comes before the refresh layout here, although the subclass finds them in slots 2 and
   * 1.
   */
  protected FragmentMerchantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  /**
   * When attachToRoot is true the inflated root is added to root. Otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMerchantsBinding>inflateInternal(inflater, R.layout.fragment_merchants, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and does not attach, leaving placement of the root view to the
   * caller.
   */
  @NonNull
  public static FragmentMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMerchantsBinding>inflateInternal(inflater, R.layout.fragment_merchants, null, false, component);
  }

  /**
   * view must come from fragment_merchants, because the cast in the two-argument bind relies on
   * it.
   */
  public static FragmentMerchantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMerchantsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMerchantsBinding)bind(component, view, R.layout.fragment_merchants);
  }
}
