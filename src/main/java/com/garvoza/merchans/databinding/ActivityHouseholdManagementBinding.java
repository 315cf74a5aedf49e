/*
 * Holds typed references to the views of the household-management screen layout. These are a
 * toolbar sub-binding, a search row, a building selector with two icons and a name label, and two
 * lists. A concrete subclass passes the views into the protected constructor, and the fields are
 * never reassigned. Every `inflate` overload ends in `ViewDataBinding.inflateInternal` with
 * `R.layout.activity_household_management`, and both `bind` overloads end in the inherited
 * `bind(Object, View, int)`. The overloads without a component argument use
 * `DataBindingUtil.getDefaultComponent()`.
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

public abstract class ActivityHouseholdManagementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAddress;

  @NonNull
  public final AppCompatImageView ivDown;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlSelectBuildNumber;

  @NonNull
  public final RecyclerView rvHouseholdInfo;

  @NonNull
  public final RecyclerView rvUnit;

  /**
   * A nested binding. Its views are reached through its own fields, not through this class.
   */
  @NonNull
  public final IncludeLightToolbarBinding toolbarHeader;

  @NonNull
  public final AppCompatTextView tvBuildingName;

  /**
   * Arguments arrive by position from the subclass, each cast to the declared type, so the
   * parameter order here and the caller's argument order must change together.
   */
  protected ActivityHouseholdManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivAddress, AppCompatImageView ivDown,
      LinearLayout llSearch, RelativeLayout rlSelectBuildNumber, RecyclerView rvHouseholdInfo,
      RecyclerView rvUnit, IncludeLightToolbarBinding toolbarHeader,
      AppCompatTextView tvBuildingName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddress = ivAddress;
    this.ivDown = ivDown;
    this.llSearch = llSearch;
    this.rlSelectBuildNumber = rlSelectBuildNumber;
    this.rvHouseholdInfo = rvHouseholdInfo;
    this.rvUnit = rvUnit;
    this.toolbarHeader = toolbarHeader;
    this.tvBuildingName = tvBuildingName;
  }

  @NonNull
  public static ActivityHouseholdManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. `attachToRoot` decides whether
    // the result is added to `root` or only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHouseholdManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHouseholdManagementBinding>inflateInternal(inflater, R.layout.activity_household_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseholdManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHouseholdManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHouseholdManagementBinding>inflateInternal(inflater, R.layout.activity_household_management, null, false, component);
  }

  public static ActivityHouseholdManagementBinding bind(@NonNull View view) {
    // `view` should be the root of an inflated household-management layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHouseholdManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding returned by the superclass to this type.
    return (ActivityHouseholdManagementBinding)bind(component, view, R.layout.activity_household_management);
  }
}
