/*
 * Holds typed references to the views of the activity_approval_details layout, so callers reach
 * them as final fields instead of looking them up by id. Instances come from the static factories.
 * The inflate overloads build the layout through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a hierarchy that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() along. The protected constructor only stores what
 * ActivityApprovalDetailsBindingImpl hands it; view lookup and rebinding happen in that subclass.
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

import com.garvoza.baselib.databinding.IncludeLightToolbarBinding;
import com.garvoza.merchans.R;

public abstract class ActivityApprovalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View divide;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final LinearLayout llApproval;

  @NonNull
  public final LinearLayout llCommunity;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llPeople;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlDetails;

  /**
   * Binding of the included toolbar layout rather than a plain view; the toolbar's own views are
   * reached through its fields.
   */
  @NonNull
  public final IncludeLightToolbarBinding toolbarHeader;

  @NonNull
  public final AppCompatTextView tvCommunity;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvPass;

  @NonNull
  public final AppCompatTextView tvPeople;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvRefuse;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass
   * passes 1, for the toolbar binding. Arguments follow the field order, and many neighbours share
   * a type (six LinearLayouts, eight text views). Two swapped arguments would therefore still
   * compile and silently attach the wrong view to a field.
   */
  protected ActivityApprovalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divide, AppCompatImageView ivStatus, LinearLayout llApproval, LinearLayout llCommunity,
      LinearLayout llDetails, LinearLayout llPeople, LinearLayout llReason, LinearLayout llTime,
      RelativeLayout rlDetails, IncludeLightToolbarBinding toolbarHeader,
      AppCompatTextView tvCommunity, AppCompatTextView tvDetails, AppCompatTextView tvPass,
      AppCompatTextView tvPeople, AppCompatTextView tvReason, AppCompatTextView tvRefuse,
      AppCompatTextView tvTime, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divide = divide;
    this.ivStatus = ivStatus;
    this.llApproval = llApproval;
    this.llCommunity = llCommunity;
    this.llDetails = llDetails;
    this.llPeople = llPeople;
    this.llReason = llReason;
    this.llTime = llTime;
    this.rlDetails = rlDetails;
    this.toolbarHeader = toolbarHeader;
    this.tvCommunity = tvCommunity;
    this.tvDetails = tvDetails;
    this.tvPass = tvPass;
    this.tvPeople = tvPeople;
    this.tvReason = tvReason;
    this.tvRefuse = tvRefuse;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_approval_details, root,
   *     attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result type, and the layout id ties the inflation to
    // activity_approval_details.
    return ViewDataBinding.<ActivityApprovalDetailsBinding>inflateInternal(inflater, R.layout.activity_approval_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflating with a null parent and attachToRoot false, as the delegate below
    // shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_approval_details, null,
   *     false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApprovalDetailsBinding>inflateInternal(inflater, R.layout.activity_approval_details, null, false, component);
  }

  /**
   * Nothing is inflated here; view must already be the root of an inflated
   * activity_approval_details hierarchy.
   */
  public static ActivityApprovalDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.<br/>
   * bind(component, view, R.layout.activity_approval_details)
   */
  @Deprecated
  public static ActivityApprovalDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a ViewDataBinding, so the result is cast down to this type.
    return (ActivityApprovalDetailsBinding)bind(component, view, R.layout.activity_approval_details);
  }
}
