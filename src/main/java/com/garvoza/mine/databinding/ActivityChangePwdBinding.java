/*
 * Gives typed access to the views of the activity_change_pwd layout: a confirm button, two
 * password fields for entry and repetition, and the included light toolbar, each final and set by
 * the constructor. The inflate and bind factories hand this layout's id to ViewDataBinding to get
 * the concrete binding. The overloads without a component use DataBindingUtil's default. No
 * variable setters are declared, so comparing the two fields and handling the button click stay
 * with the caller.
 */
package com.garvoza.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvoza.baselib.databinding.IncludeLightToolbarBinding;
import com.garvoza.mine.R;

public abstract class ActivityChangePwdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final AppCompatEditText etPwd;

  /**
   * The second field; matching it against etPwd is left to the caller.
   */
  @NonNull
  public final AppCompatEditText etPwdConfirm;

  @NonNull
  public final IncludeLightToolbarBinding toolbarHeader;

  /**
   * The subclass passes views in the order btnSure, etPwd, etPwdConfirm, toolbarHeader;
   * _localFieldCount counts the children it observes.
   */
  protected ActivityChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSure, AppCompatEditText etPwd, AppCompatEditText etPwdConfirm,
      IncludeLightToolbarBinding toolbarHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.etPwd = etPwd;
    this.etPwdConfirm = etPwdConfirm;
    this.toolbarHeader = toolbarHeader;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates detached with no parent layout params; the caller must add the returned root to a
   * window or container.
   */
  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityChangePwdBinding>inflateInternal(inflater, R.layout.activity_change_pwd, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated activity_change_pwd layout.
   */
  public static ActivityChangePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePwdBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityChangePwdBinding)bind(bindingComponent, view, R.layout.activity_change_pwd);
  }
}
