/*
 * Binds the views of the dialog_fragment_license_header layout to two typed, non-null fields: a
 * FrameLayout held in nestedScrollView and a RecyclerView. Callers either inflate the layout
 * through an inflate overload or wrap an existing root view with bind. Both routes pass this
 * layout's id to the data binding library. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garvoza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoza.common.R;

public abstract class DialogFragmentLicenseHeaderBinding extends ViewDataBinding {
  /**
   * Holds a FrameLayout despite its name; the implementation fills it from slot 0, the root view.
   */
  @NonNull
  public final FrameLayout nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewList;

  /**
   * _localFieldCount is passed straight to the superclass; the two views are stored afterwards.
   */
  protected DialogFragmentLicenseHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout nestedScrollView, RecyclerView recyclerViewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewList = recyclerViewList;
  }

  @NonNull
  public static DialogFragmentLicenseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLicenseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<DialogFragmentLicenseHeaderBinding>inflateInternal(inflater, R.layout.dialog_fragment_license_header, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentLicenseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLicenseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attaching is used, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogFragmentLicenseHeaderBinding>inflateInternal(inflater, R.layout.dialog_fragment_license_header, null, false, component);
  }

  public static DialogFragmentLicenseHeaderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentLicenseHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding class for the view, and the result is cast
    // to this type.
    return (DialogFragmentLicenseHeaderBinding)bind(component, view, R.layout.dialog_fragment_license_header);
  }
}
