/*
 * Binds the views of the dialog_fragment_item_selector_with_title layout to typed, non-null
 * fields. It exposes the same three fields as the item selector binding: the included cancel row,
 * a NestedScrollView and a RecyclerView. Instances come from the inflate overloads or from bind on
 * an existing root view, and each path passes this layout's id to the data binding library. Calls
 * that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.garvoza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoza.common.R;

public abstract class DialogFragmentItemSelectorWithTitleBinding extends ViewDataBinding {
  /**
   * This is the binding of the included item_cancel layout, not a View, so it gives typed access
   * to that row's views.
   */
  @NonNull
  public final ItemCancelBinding layoutCancel;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewList;

  /**
   * The superclass records _localFieldCount, the number of observed fields, before the view
   * references are stored.
   */
  protected DialogFragmentItemSelectorWithTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemCancelBinding layoutCancel, NestedScrollView nestedScrollView,
      RecyclerView recyclerViewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCancel = layoutCancel;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewList = recyclerViewList;
  }

  @NonNull
  public static DialogFragmentItemSelectorWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentItemSelectorWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated root is added to root; otherwise root, which may be
    // null, only supplies layout parameters.
    return ViewDataBinding.<DialogFragmentItemSelectorWithTitleBinding>inflateInternal(inflater, R.layout.dialog_fragment_item_selector_with_title, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentItemSelectorWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentItemSelectorWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<DialogFragmentItemSelectorWithTitleBinding>inflateInternal(inflater, R.layout.dialog_fragment_item_selector_with_title, null, false, component);
  }

  public static DialogFragmentItemSelectorWithTitleBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentItemSelectorWithTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this type.
    return (DialogFragmentItemSelectorWithTitleBinding)bind(component, view, R.layout.dialog_fragment_item_selector_with_title);
  }
}
