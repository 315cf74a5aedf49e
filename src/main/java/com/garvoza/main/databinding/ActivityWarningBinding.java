/*
 * Declares the warning screen's two typed views, a list and the included toolbar, which a subclass
 * constructor sets once. inflate builds them from the warning layout and bind wraps a root that
 * already exists. Both end in ViewDataBinding helpers that pick the concrete class for that layout
 * id, and overloads without a component pass the default one.
 */
package com.garvoza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoza.baselib.databinding.IncludeLightToolbarBinding;
import com.garvoza.main.R;

@SuppressWarnings("unused")
public abstract class ActivityWarningBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeLightToolbarBinding toolbarHeader;

  /**
   * The parent stores the binding component, the root and the number of observed local fields. The
   * two views are then kept as final fields.
   */
  protected ActivityWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, IncludeLightToolbarBinding toolbarHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbarHeader = toolbarHeader;
  }

  @NonNull
  public static ActivityWarningBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the default component so the caller only supplies an inflater, a parent and an attach
    // flag.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWarningBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent sets layout parameters and the view is added only when attachToParent is true.
    return ViewDataBinding.<ActivityWarningBinding>inflateInternal(inflater, R.layout.activity_warning, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, giving a standalone tree.
    return ViewDataBinding.<ActivityWarningBinding>inflateInternal(inflater, R.layout.activity_warning, null, false, component);
  }

  public static ActivityWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding the view against the warning layout id yields the concrete class, which is cast to
    // this type here.
    return (ActivityWarningBinding)bind(component, view, R.layout.activity_warning);
  }
}
