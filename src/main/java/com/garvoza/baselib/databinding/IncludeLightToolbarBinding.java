/*
 * Gives typed access to the toolbar and the title TextView of the include_light_toolbar layout.
 * The inflate overloads create that layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. The concrete subclass
 * finds both views in the inflated hierarchy and passes them to the constructor.
 */
package com.garvoza.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvoza.baselib.R;

/**
 * Binding for R.layout.include_light_toolbar.
 */
public abstract class IncludeLightToolbarBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the bound view hierarchy.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the views they located under _root; _localFieldCount is how many observable
   * fields the binding tracks.
   */
  protected IncludeLightToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeLightToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the result is added to root follows attachToRoot, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeLightToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeLightToolbarBinding>inflateInternal(inflater, R.layout.include_light_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLightToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeLightToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeLightToolbarBinding>inflateInternal(inflater, R.layout.include_light_toolbar, null, false, component);
  }

  public static IncludeLightToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeLightToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for the view; the result is cast to
    // this type.
    return (IncludeLightToolbarBinding)bind(component, view, R.layout.include_light_toolbar);
  }
}
