/*
 * Gives typed access to the views of the activity_change_code layout: a save button, a text field,
 * a plain view and the included light toolbar, each a final field set once at construction. The
 * static inflate and bind methods go through ViewDataBinding with this layout's id. The overloads
 * without a component pass DataBindingUtil's default component. No variable setters are declared,
 * so callers read and wire the views themselves.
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

public abstract class ActivityChangeCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatEditText etName;

  /**
   * Holds the toolbar's own binding rather than a view; its child views are reached through it.
   */
  @NonNull
  public final IncludeLightToolbarBinding toolbarHeader;

  @NonNull
  public final View view;

  /**
   * _localFieldCount tells the base class how many child objects the subclass observes for
   * changes.
   */
  protected ActivityChangeCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, AppCompatEditText etName, IncludeLightToolbarBinding toolbarHeader,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etName = etName;
    this.toolbarHeader = toolbarHeader;
    this.view = view;
  }

  @NonNull
  public static ActivityChangeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityChangeCodeBinding>inflateInternal(inflater, R.layout.activity_change_code, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no parent layout params; the
   * caller must add the view, for example with setContentView.
   */
  @NonNull
  public static ActivityChangeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityChangeCodeBinding>inflateInternal(inflater, R.layout.activity_change_code, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated activity_change_code layout.
   */
  public static ActivityChangeCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeCodeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityChangeCodeBinding)bind(bindingComponent, view, R.layout.activity_change_code);
  }
}
