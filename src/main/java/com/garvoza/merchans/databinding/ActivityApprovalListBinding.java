/*
 * Exposes the tab strip, the pager and the nested toolbar binding of the activity_approval_list
 * layout as final fields. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a hierarchy inflated earlier. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent(). The protected constructor
 * only stores what ActivityApprovalListBindingImpl passes; that subclass does the view lookup and
 * rebinding.
 */
package com.garvoza.merchans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garvoza.baselib.databinding.IncludeLightToolbarBinding;
import com.garvoza.merchans.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityApprovalListBinding extends ViewDataBinding {
  /**
   * Nothing in this class links the tab strip to viewPager; any pairing is done by the code that
   * uses the binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Binding of the included toolbar layout, whose views are reached through its own fields.
   */
  @NonNull
  public final IncludeLightToolbarBinding toolbarHeader;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow field order. tabLayout, toolbarHeader and viewPager all have different
   * types, so swapped arguments fail to compile. _localFieldCount is 1, for the toolbar binding.
   */
  protected ActivityApprovalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, IncludeLightToolbarBinding toolbarHeader, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbarHeader = toolbarHeader;
    this.viewPager = viewPager;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static ActivityApprovalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_approval_list, root,
   *     attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityApprovalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApprovalListBinding>inflateInternal(inflater, R.layout.activity_approval_list, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityApprovalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_approval_list, null,
   *     false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityApprovalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApprovalListBinding>inflateInternal(inflater, R.layout.activity_approval_list, null, false, component);
  }

  /**
   * Wraps an already inflated activity_approval_list root view; no inflation takes place.
   */
  public static ActivityApprovalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.<br/>
   * bind(component, view, R.layout.activity_approval_list)
   */
  @Deprecated
  public static ActivityApprovalListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind yields a ViewDataBinding, so the result is cast to this type.
    return (ActivityApprovalListBinding)bind(component, view, R.layout.activity_approval_list);
  }
}
