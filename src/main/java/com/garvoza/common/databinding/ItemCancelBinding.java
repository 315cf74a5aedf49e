/*
 * Abstract binding that exposes the cancel text view of item_cancel as a final field. The inflate
 * overloads go through ViewDataBinding.inflateInternal with R.layout.item_cancel. The bind
 * overloads wrap a view that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garvoza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvoza.common.R;

/**
 * Binding for item_cancel: the cancel row under a bottom list.
 */
public abstract class ItemCancelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCancel;

  protected ItemCancelBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ItemCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the row is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCancelBinding>inflateInternal(inflater, R.layout.item_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params from the XML root apply only once the row is added
    // somewhere.
    return ViewDataBinding.<ItemCancelBinding>inflateInternal(inflater, R.layout.item_cancel, null, false, component);
  }

  public static ItemCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_cancel, because the lookup is keyed by that layout
    // id.
    return (ItemCancelBinding)bind(component, view, R.layout.item_cancel);
  }
}
