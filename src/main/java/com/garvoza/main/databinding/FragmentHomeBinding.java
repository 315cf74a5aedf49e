/*
 * Base type for the fragment_home binding: nineteen final view references, set once by the
 * subclass constructor, plus static factories that inflate fragment_home or wrap a view that is
 * already inflated. Several fields are this app's own widgets, so their runtime behaviour comes
 * from those classes rather than from the binding.
 */
package com.garvoza.main.databinding;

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

import com.garvoza.home.widget.BannerViewPager;
import com.garvoza.home.widget.LinePageIndicator;
import com.garvoza.main.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Binding for the fragment_home layout: community title and building switch, the banner with its
 * indicator, the notice marquee, today's patrol counters and the shortcut tiles, all inside a
 * pull-to-refresh container.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * Paints nothing until setViewPager gives it a pager that has an adapter; after that it repaints
   * on page selection and adapter swaps.
   */
  @NonNull
  public final LinePageIndicator linePageIndicator;

  @NonNull
  public final LinearLayout llPatrol;

  /**
   * Turns pages every 3000 ms by default while attached; setDelayTime changes the interval, and a
   * touch pauses turning until release.
   */
  @NonNull
  public final BannerViewPager lvBanner;

  @NonNull
  public final MarqueeView marque;

  @NonNull
  public final RelativeLayout rlApproval;

  @NonNull
  public final RelativeLayout rlForm;

  @NonNull
  public final RelativeLayout rlHouseholdManagement;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlOpenDoor;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvCheckout;

  @NonNull
  public final AppCompatTextView tvComminutyName;

  @NonNull
  public final AppCompatTextView tvHasPatrol;

  @NonNull
  public final AppCompatTextView tvNoPatrol;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvWorkPoint;

  /**
   * Views arrive sorted by field name, not by layout position. The seven RelativeLayouts and the
   * six AppCompatTextViews share types, so a swapped argument compiles and fills the wrong field.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSearch,
      LinePageIndicator linePageIndicator,
      LinearLayout llPatrol,
      BannerViewPager lvBanner,
      MarqueeView marque,
      RelativeLayout rlApproval,
      RelativeLayout rlForm,
      RelativeLayout rlHouseholdManagement,
      RelativeLayout rlInfo,
      RelativeLayout rlOpenDoor,
      RelativeLayout rlOrder,
      RelativeLayout rlReport,
      SmartRefreshLayout smartRefreshLayout,
      AppCompatTextView tvCheckout,
      AppCompatTextView tvComminutyName,
      AppCompatTextView tvHasPatrol,
      AppCompatTextView tvNoPatrol,
      AppCompatTextView tvTotal,
      AppCompatTextView tvWorkPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.linePageIndicator = linePageIndicator;
    this.llPatrol = llPatrol;
    this.lvBanner = lvBanner;
    this.marque = marque;
    this.rlApproval = rlApproval;
    this.rlForm = rlForm;
    this.rlHouseholdManagement = rlHouseholdManagement;
    this.rlInfo = rlInfo;
    this.rlOpenDoor = rlOpenDoor;
    this.rlOrder = rlOrder;
    this.rlReport = rlReport;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCheckout = tvCheckout;
    this.tvComminutyName = tvComminutyName;
    this.tvHasPatrol = tvHasPatrol;
    this.tvNoPatrol = tvNoPatrol;
    this.tvTotal = tvTotal;
    this.tvWorkPoint = tvWorkPoint;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null here. When given, it supplies layout params for the inflated root, and
    // attachToRoot decides whether the root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the explicit binding component; the overloads without a component pass
    // DataBindingUtil.getDefaultComponent() instead.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from fragment_home; the cast holds only if the binding found
    // for that layout id is of this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
