/*
 * Gives typed access to the views of the activity_change_name layout: a save button, a name text
 * field, a plain view and the included light toolbar, all final and set in the constructor. The
 * inflate and bind factories pass this layout's id to ViewDataBinding, which returns the concrete
 * binding. The shorter overloads supply DataBindingUtil's default component. Since no variable
 * setters exist, callers attach listeners and read text through the fields directly.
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

public abstract class ActivityChangeNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatEditText etName;

  /**
   * The toolbar's own binding rather than a view, so its children are reached through it.
   */
  @NonNull
  public final IncludeLightToolbarBinding toolbarHeader;

  @NonNull
  public final View view;

  /**
   * _localFieldCount is the number of child objects the subclass watches; it sizes the base
   * class's observer table.
   */
  protected ActivityChangeNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, AppCompatEditText etName, IncludeLightToolbarBinding toolbarHeader,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etName = etName;
    this.toolbarHeader = toolbarHeader;
    this.view = view;
  }

  /**
   * With a null root nothing is attached and no parent layout params are applied, whatever
   * attachToRoot says.
   */
  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityChangeNameBinding>inflateInternal(inflater, R.layout.activity_change_name, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityChangeNameBinding>inflateInternal(inflater, R.layout.activity_change_name, null, false, bindingComponent);
  }

  /**
   * Only a view inflated from activity_change_name can be bound here.
   */
  public static ActivityChangeNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeNameBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityChangeNameBinding)bind(bindingComponent, view, R.layout.activity_change_name);
  }
}
