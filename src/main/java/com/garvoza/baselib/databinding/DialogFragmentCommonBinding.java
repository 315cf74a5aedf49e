/*
 * Abstract binding for the common dialog layout. It exposes the seven views that have ids as final
 * fields and offers static inflate and bind factories. Each non-deprecated factory passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal or bind with this layout's resource id. The concrete object
 * returned is the one the mapper builds after checking the root's tag.
 */
package com.garvoza.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvoza.baselib.R;

/**
 * Binding for R.layout.dialog_fragment_common.
 */
public abstract class DialogFragmentCommonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDividerVertical;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes 0
   * for this layout.
   */
  protected DialogFragmentCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonsLayout, ProgressBar progressBar, TextView tvContent,
      TextView tvLeft, TextView tvRight, TextView tvTitle, View viewDividerVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLayout = buttonsLayout;
    this.progressBar = progressBar;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewDividerVertical = viewDividerVertical;
  }

  @NonNull
  public static DialogFragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to the requested type is unchecked; the result is whatever the mapper returns for
    // this layout id.
    return ViewDataBinding.<DialogFragmentCommonBinding>inflateInternal(inflater, R.layout.dialog_fragment_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container.
    return ViewDataBinding.<DialogFragmentCommonBinding>inflateInternal(inflater, R.layout.dialog_fragment_common, null, false, component);
  }

  public static DialogFragmentCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogFragmentCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view's tag does not match this layout, the same checks the mapper performs.
    return (DialogFragmentCommonBinding)bind(component, view, R.layout.dialog_fragment_common);
  }
}
