/*
 * Declares the binding type for the item_inspect layout and exposes its single text view. Each
 * inflate and bind overload ends in the data-binding runtime with R.layout.item_inspect. The
 * overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads that take one. Subclasses locate the text view and pass it to the
 * constructor.
 */
package com.garvoza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvoza.main.R;

public abstract class ItemInspectBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * _localFieldCount is passed through to the base class as the number of observable fields the
   * subclass tracks.
   */
  protected ItemInspectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemInspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches the four-argument overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInspectBinding>inflateInternal(inflater, R.layout.item_inspect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInspectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no container's layout params are applied
    // and the view is left unattached.
    return ViewDataBinding.<ItemInspectBinding>inflateInternal(inflater, R.layout.item_inspect, null, false, component);
  }

  public static ItemInspectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInspectBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding; the cast assumes the binding registered for
    // item_inspect is this type.
    return (ItemInspectBinding)bind(component, view, R.layout.item_inspect);
  }
}
