/*
 * Holds direct, typed references to the views of the household-details screen layout. It also
 * gives static entry points that either inflate that layout or attach to a view already inflated
 * from it. The references cover a toolbar sub-binding, an owner container, six lists and many text
 * views. A concrete subclass passes them into the protected constructor, and they are never
 * reassigned. All `inflate` overloads end in `ViewDataBinding.inflateInternal` with
 * `R.layout.activity_household_details`, and both `bind` overloads end in the inherited
 * `bind(Object, View, int)`. The overloads without a component argument supply
 * `DataBindingUtil.getDefaultComponent()`.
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

import com.garvoza.baselib.databinding.IncludeLightToolbarBinding;
import com.garvoza.merchans.R;

public abstract class ActivityHouseholdDetailsBinding extends ViewDataBinding {
  /**
   * Container view for the owner section. Unlike the other fields, it is a `LinearLayout` rather
   * than a text view or list.
   */
  @NonNull
  public final LinearLayout llOwner;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final RecyclerView rvPaidBill;

  @NonNull
  public final RecyclerView rvParkingSpace;

  @NonNull
  public final RecyclerView rvStorageRoom;

  @NonNull
  public final RecyclerView rvTenant;

  @NonNull
  public final RecyclerView rvUnpaidBill;

  /**
   * A nested binding, not a `View`. Reach the toolbar's own views through its fields, and use
   * `getRoot()` for its top view.
   */
  @NonNull
  public final IncludeLightToolbarBinding toolbarHeader;

  @NonNull
  public final AppCompatTextView tvAccountType;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final AppCompatTextView tvCarNumber;

  @NonNull
  public final AppCompatTextView tvCertification;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvHouseholdRegistration;

  @NonNull
  public final AppCompatTextView tvLiveType;

  @NonNull
  public final AppCompatTextView tvMaritalStatus;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNation;

  @NonNull
  public final AppCompatTextView tvOwner;

  @NonNull
  public final AppCompatTextView tvPaidBill;

  @NonNull
  public final AppCompatTextView tvParkingSpace;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvPoliticsStatus;

  @NonNull
  public final AppCompatTextView tvStorageRoom;

  @NonNull
  public final AppCompatTextView tvTenant;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvUnpaidBill;

  @NonNull
  public final AppCompatTextView tvUpdateInfo;

  /**
   * `_localFieldCount` is the number of observable slots the superclass reserves for change
   * tracking. Every view argument is stored as is. The subclass passes arguments strictly by
   * position with a cast on each, so reordering or inserting a parameter here shifts every later
   * argument and breaks those casts.
   */
  protected ActivityHouseholdDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOwner, RecyclerView rvMember, RecyclerView rvPaidBill, RecyclerView rvParkingSpace,
      RecyclerView rvStorageRoom, RecyclerView rvTenant, RecyclerView rvUnpaidBill,
      IncludeLightToolbarBinding toolbarHeader, AppCompatTextView tvAccountType, AppCompatTextView tvAddress,
      AppCompatTextView tvBirthday, AppCompatTextView tvCarNumber, AppCompatTextView tvCertification,
      AppCompatTextView tvGender, AppCompatTextView tvHouseholdRegistration, AppCompatTextView tvLiveType,
      AppCompatTextView tvMaritalStatus, AppCompatTextView tvName, AppCompatTextView tvNation,
      AppCompatTextView tvOwner, AppCompatTextView tvPaidBill, AppCompatTextView tvParkingSpace,
      AppCompatTextView tvPhoneNumber, AppCompatTextView tvPoliticsStatus, AppCompatTextView tvStorageRoom,
      AppCompatTextView tvTenant, AppCompatTextView tvType, AppCompatTextView tvUnpaidBill,
      AppCompatTextView tvUpdateInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOwner = llOwner;
    this.rvMember = rvMember;
    this.rvPaidBill = rvPaidBill;
    this.rvParkingSpace = rvParkingSpace;
    this.rvStorageRoom = rvStorageRoom;
    this.rvTenant = rvTenant;
    this.rvUnpaidBill = rvUnpaidBill;
    this.toolbarHeader = toolbarHeader;
    this.tvAccountType = tvAccountType;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvCarNumber = tvCarNumber;
    this.tvCertification = tvCertification;
    this.tvGender = tvGender;
    this.tvHouseholdRegistration = tvHouseholdRegistration;
    this.tvLiveType = tvLiveType;
    this.tvMaritalStatus = tvMaritalStatus;
    this.tvName = tvName;
    this.tvNation = tvNation;
    this.tvOwner = tvOwner;
    this.tvPaidBill = tvPaidBill;
    this.tvParkingSpace = tvParkingSpace;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPoliticsStatus = tvPoliticsStatus;
    this.tvStorageRoom = tvStorageRoom;
    this.tvTenant = tvTenant;
    this.tvType = tvType;
    this.tvUnpaidBill = tvUnpaidBill;
    this.tvUpdateInfo = tvUpdateInfo;
  }

  /**
   * Uses the default binding component and otherwise behaves like the four-argument form. With
   * `attachToRoot` true, the inflated layout is added to `root`. With it false, `root` only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityHouseholdDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHouseholdDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the household-details layout and returns its binding. The explicit type argument
    // types the result without a cast.
    return ViewDataBinding.<ActivityHouseholdDetailsBinding>inflateInternal(inflater, R.layout.activity_household_details, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach. The root view of the layout therefore gets no layout
   * parameters from a parent until the caller adds it to one.
   */
  @NonNull
  public static ActivityHouseholdDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHouseholdDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing `null` and `false` here matches `LayoutInflater.inflate(id, null, false)`.
    return ViewDataBinding.<ActivityHouseholdDetailsBinding>inflateInternal(inflater, R.layout.activity_household_details, null, false, component);
  }

  /**
   * `view` is expected to be the root view of an inflated household-details layout. Binding a view
   * from another layout does not give this type.
   */
  public static ActivityHouseholdDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHouseholdDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass `bind` returns a general binding, which is cast to this type.
    return (ActivityHouseholdDetailsBinding)bind(component, view, R.layout.activity_household_details);
  }
}
