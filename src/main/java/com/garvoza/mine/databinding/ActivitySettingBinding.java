/*
 * Gives typed access to the views of activity_setting, including the nested binding of an included
 * toolbar layout. Static factories inflate the layout or bind an existing root to it. The
 * factories route through the data binding library with R.layout.activity_setting, which returns
 * the concrete subclass whose constructor fills the final fields. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.garvoza.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvoza.baselib.databinding.IncludeLightToolbarBinding;
import com.garvoza.mine.R;

/**
 * Binding for activity_setting: the toolbar include, the avatar, community, name, job number and sex rows, the change-password and logout rows.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivUserHead;

  @NonNull
  public final RelativeLayout rlChangePwd;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlLoginOut;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final RelativeLayout rlUserHead;

  /**
   * This is the binding of the included toolbar layout, not a view, and its views are reached
   * through this object. The subclass forwards invalidation, pending checks and the lifecycle
   * owner to it.
   */
  @NonNull
  public final IncludeLightToolbarBinding toolbarHeader;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  /**
   * Views arrive in alphabetical parameter order, which differs from layout order. For example,
   * rlChangePwd is second here but comes from array slot 11, and toolbarHeader comes from slot 1.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivUserHead,
      RelativeLayout rlChangePwd,
      RelativeLayout rlCode,
      RelativeLayout rlLoginOut,
      RelativeLayout rlName,
      RelativeLayout rlSex,
      RelativeLayout rlUserHead,
      IncludeLightToolbarBinding toolbarHeader,
      TextView tvCode,
      TextView tvCommunity,
      TextView tvName,
      TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserHead = ivUserHead;
    this.rlChangePwd = rlChangePwd;
    this.rlCode = rlCode;
    this.rlLoginOut = rlLoginOut;
    this.rlName = rlName;
    this.rlSex = rlSex;
    this.rlUserHead = rlUserHead;
    this.toolbarHeader = toolbarHeader;
    this.tvCode = tvCode;
    this.tvCommunity = tvCommunity;
    this.tvName = tvName;
    this.tvSex = tvSex;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters until it is added to one.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_setting layout; bind inflates nothing.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
