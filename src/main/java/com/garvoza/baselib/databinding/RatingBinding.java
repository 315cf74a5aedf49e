/*
 * Declares the typed binding for the rating layout and exposes its star ImageView as a public
 * final field. The inflate overloads call ViewDataBinding.inflateInternal with R.layout.rating.
 * The bind overloads call ViewDataBinding.bind. In both cases the library chooses the concrete
 * instance. Overloads that take no component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated Object-typed variants.
 */
package com.garvoza.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvoza.baselib.R;

public abstract class RatingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStar;

  protected RatingBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ImageView ivStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStar = ivStar;
  }

  @NonNull
  public static RatingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RatingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root immediately; with false, root
    // only provides layout params.
    return ViewDataBinding.<RatingBinding>inflateInternal(inflater, R.layout.rating, root, attachToRoot, component);
  }

  @NonNull
  public static RatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout params declared on the rating root are not resolved, so callers
    // attaching it later should supply their own.
    return ViewDataBinding.<RatingBinding>inflateInternal(inflater, R.layout.rating, null, false, component);
  }

  public static RatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RatingBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of a rating layout; otherwise the cast to
    // RatingBinding depends on what the library returns.
    return (RatingBinding)bind(component, view, R.layout.rating);
  }
}
