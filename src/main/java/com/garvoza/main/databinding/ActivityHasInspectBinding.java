package com.garvoza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoza.baselib.databinding.IncludeLightToolbarBinding;
import com.garvoza.main.R;

/**
 * Base binding for the inspection results screen: list, toolbar include, and two text views.
 */
public abstract class ActivityHasInspectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeLightToolbarBinding toolbarHeader;

  @NonNull
  public final AppCompatTextView tvInspectDetails;

  @NonNull
  public final AppCompatTextView tvInspectResult;

  /**
   * Field arguments arrive in alphabetical order of the view ids, not layout order.
   */
  protected ActivityHasInspectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, IncludeLightToolbarBinding toolbarHeader,
      AppCompatTextView tvInspectDetails, AppCompatTextView tvInspectResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbarHeader = toolbarHeader;
    this.tvInspectDetails = tvInspectDetails;
    this.tvInspectResult = tvInspectResult;
  }

  @NonNull
  public static ActivityHasInspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any custom adapters from a component are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityHasInspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds together; attachToRoot true needs a non-null root.
    return ViewDataBinding.<ActivityHasInspectBinding>inflateInternal(inflater, R.layout.activity_has_inspect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHasInspectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityHasInspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<ActivityHasInspectBinding>inflateInternal(inflater, R.layout.activity_has_inspect, null, false, component);
  }

  public static ActivityHasInspectBinding bind(@NonNull View view) {
    // Delegates to the tag-checked bind; an untagged or wrongly tagged view throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityHasInspectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_has_inspect.
    return (ActivityHasInspectBinding)bind(component, view, R.layout.activity_has_inspect);
  }
}
