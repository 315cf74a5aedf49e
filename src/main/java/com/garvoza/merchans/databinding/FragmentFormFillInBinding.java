/*
 * Exposes the single RecyclerView of the fragment_form_fill_in layout as a final field, with
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate. Each path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_form_fill_in. The field is set once by a concrete subclass through the
 * protected constructor.
 */
package com.garvoza.merchans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoza.merchans.R;

public abstract class FragmentFormFillInBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentFormFillInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * When attachToRoot is true the inflated root is added to root. Otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentFormFillInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFormFillInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFormFillInBinding>inflateInternal(inflater, R.layout.fragment_form_fill_in, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and does not attach the result, so the caller places the root view
   * itself.
   */
  @NonNull
  public static FragmentFormFillInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFormFillInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFormFillInBinding>inflateInternal(inflater, R.layout.fragment_form_fill_in, null, false, component);
  }

  /**
   * view must come from fragment_form_fill_in, because the cast in the two-argument bind relies on
   * it.
   */
  public static FragmentFormFillInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFormFillInBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFormFillInBinding)bind(component, view, R.layout.fragment_form_fill_in);
  }
}
