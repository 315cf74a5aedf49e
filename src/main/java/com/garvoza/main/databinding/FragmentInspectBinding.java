/*
 * Static factories either inflate fragment_inspect through ViewDataBinding.inflateInternal or wrap
 * an already inflated view through bind. The overloads without a component pass DataBindingUtil's
 * default component.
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

import com.garvoza.main.R;

/**
 * Binding for the fragment_inspect layout; recyclerView is the only view it exposes.
 */
public abstract class FragmentInspectBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes its local field count and the view it mapped for recyclerView.
   */
  protected FragmentInspectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentInspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies layout params for the inflated root, and attachToRoot
    // decides whether the root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInspectBinding>inflateInternal(inflater, R.layout.fragment_inspect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInspectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<FragmentInspectBinding>inflateInternal(inflater, R.layout.fragment_inspect, null, false, component);
  }

  public static FragmentInspectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInspectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for fragment_inspect's id is of this type, so view must
    // come from that layout.
    return (FragmentInspectBinding)bind(component, view, R.layout.fragment_inspect);
  }
}
