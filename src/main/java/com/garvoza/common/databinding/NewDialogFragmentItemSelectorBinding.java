/*
 * Abstract binding for new_dialog_fragment_item_selector. It holds the included cancel row as its
 * own ItemCancelBinding, plus the scroll container and the recycler list. The inflate overloads go
 * through ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a view that
 * is already inflated. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for the new_dialog_fragment_item_selector layout; the three view fields are fixed at
 * construction and never reassigned.
 */
public abstract class NewDialogFragmentItemSelectorBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view, so callers reach the cancel text as
   * layoutCancel.tvCancel.
   */
  @NonNull
  public final ItemCancelBinding layoutCancel;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewList;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 1 for the included
   * cancel binding.
   */
  protected NewDialogFragmentItemSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemCancelBinding layoutCancel, NestedScrollView nestedScrollView,
      RecyclerView recyclerViewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCancel = layoutCancel;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewList = recyclerViewList;
  }

  @NonNull
  public static NewDialogFragmentItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewDialogFragmentItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type; inflateInternal inflates the layout and creates
    // its binding.
    return ViewDataBinding.<NewDialogFragmentItemSelectorBinding>inflateInternal(inflater, R.layout.new_dialog_fragment_item_selector, root, attachToRoot, component);
  }

  @NonNull
  public static NewDialogFragmentItemSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewDialogFragmentItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the XML root's layout params are applied only after the view is added
    // to a container.
    return ViewDataBinding.<NewDialogFragmentItemSelectorBinding>inflateInternal(inflater, R.layout.new_dialog_fragment_item_selector, null, false, component);
  }

  public static NewDialogFragmentItemSelectorBinding bind(@NonNull View view) {
    // Uses the default component so custom binding adapters, if any are set, take part.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewDialogFragmentItemSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails if the view was not inflated from new_dialog_fragment_item_selector.
    return (NewDialogFragmentItemSelectorBinding)bind(component, view, R.layout.new_dialog_fragment_item_selector);
  }
}
