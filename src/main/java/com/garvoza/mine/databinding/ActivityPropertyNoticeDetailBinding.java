/*
 * Base type for the property-notice detail layout binding. It holds one image view, the included
 * toolbar binding, and seven text views as public final fields, all set once through the protected
 * constructor. The static inflate and bind methods create or attach an instance for
 * activity_property_notice_detail. The overloads without a component add DataBindingUtil's default
 * component and forward to the deprecated overloads, which call ViewDataBinding.
 */
package com.garvoza.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvoza.baselib.databinding.IncludeLightToolbarBinding;
import com.garvoza.mine.R;

public abstract class ActivityPropertyNoticeDetailBinding extends ViewDataBinding {
  /**
   * Image view, located by the iv_file id.
   */
  @NonNull
  public final AppCompatImageView ivFile;

  /**
   * The included toolbar's binding, through which its own views are reached.
   */
  @NonNull
  public final IncludeLightToolbarBinding toolbarHeader;

  /**
   * Each text field below maps to the view with the matching tv_ id in the layout.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvPropertyPhone;

  @NonNull
  public final TextView tvPublishName;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVillage;

  /**
   * Parameters are in alphabetical field order; the subclass passes its slots out of layout order
   * to fit, so tvTitle comes from slot 2 but is the eighth view argument.
   */
  protected ActivityPropertyNoticeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivFile, IncludeLightToolbarBinding toolbarHeader,
      TextView tvContent, TextView tvCreateTime, TextView tvPropertyPhone, TextView tvPublishName,
      TextView tvPublishTime, TextView tvTitle, TextView tvVillage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFile = ivFile;
    this.toolbarHeader = toolbarHeader;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvPropertyPhone = tvPropertyPhone;
    this.tvPublishName = tvPublishName;
    this.tvPublishTime = tvPublishTime;
    this.tvTitle = tvTitle;
    this.tvVillage = tvVillage;
  }

  @NonNull
  public static ActivityPropertyNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; when attachToRoot is true, the root view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_property_notice_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPropertyNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit generic argument types the result of inflateInternal for this layout.
    return ViewDataBinding.<ActivityPropertyNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_property_notice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPropertyNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_property_notice_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPropertyNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated view's own layout params from XML are not resolved against a
    // parent.
    return ViewDataBinding.<ActivityPropertyNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_property_notice_detail, null, false, component);
  }

  public static ActivityPropertyNoticeDetailBinding bind(@NonNull View view) {
    // Attaches to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPropertyNoticeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind builds the binding for this layout id from view, and the general result is cast down.
    return (ActivityPropertyNoticeDetailBinding)bind(component, view, R.layout.activity_property_notice_detail);
  }
}
