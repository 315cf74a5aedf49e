/*
 * Typed binding for activity_image_preview. It exposes a ViewPagerFixed, a RelativeLayout and an
 * included dark toolbar binding as final fields. Its inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout id, filling in DataBindingUtil's
 * default component when the caller gives none.
 */
package com.garvoza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvoza.common.R;
import com.garvoza.common.widget.ViewPagerFixed;

@SuppressWarnings("deprecation")
public abstract class ActivityImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ViewPagerFixed ivPreviewVp;

  @NonNull
  public final RelativeLayout rlPrent;

  @NonNull
  public final IncludeDarkToolbarBinding toolbarHeader;

  /**
   * Receives views already resolved by the generated implementation. _localFieldCount tells
   * ViewDataBinding how many observed fields to track.
   */
  protected ActivityImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPagerFixed ivPreviewVp, RelativeLayout rlPrent, IncludeDarkToolbarBinding toolbarHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreviewVp = ivPreviewVp;
    this.rlPrent = rlPrent;
    this.toolbarHeader = toolbarHeader;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root element's layout parameters are dropped and the view is not attached.
    return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, null, false, component);
  }

  public static ActivityImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_image_preview.
    return (ActivityImagePreviewBinding)bind(component, view, R.layout.activity_image_preview);
  }
}
