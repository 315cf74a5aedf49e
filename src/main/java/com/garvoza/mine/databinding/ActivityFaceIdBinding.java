/*
 * Gives typed access to the views of the activity_face_id layout: two text views used as add and
 * modify actions, an image view for the face, an oval overlay view and the included light toolbar,
 * all final and set in the constructor. The inflate and bind factories pass this layout's id to
 * ViewDataBinding to obtain the concrete binding. The overloads without a component fall back to
 * DataBindingUtil's default. No variable setters exist, so callers set the image and click
 * handling through the fields.
 */
package com.garvoza.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvoza.baselib.databinding.IncludeLightToolbarBinding;
import com.garvoza.mine.R;

public abstract class ActivityFaceIdBinding extends ViewDataBinding {
  /**
   * A text view, not a button type, so click handling must be attached by the caller.
   */
  @NonNull
  public final AppCompatTextView btnAddFace;

  @NonNull
  public final AppCompatTextView btnModify;

  @NonNull
  public final AppCompatImageView ivFace;

  @NonNull
  public final IncludeLightToolbarBinding toolbarHeader;

  /**
   * Typed only as View; its shape comes from the layout's drawable, not from code here.
   */
  @NonNull
  public final View viewOval;

  /**
   * The subclass supplies views in the order btnAddFace, btnModify, ivFace, toolbarHeader,
   * viewOval, and _localFieldCount sizes the base class's observer table.
   */
  protected ActivityFaceIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnAddFace, AppCompatTextView btnModify, AppCompatImageView ivFace,
      IncludeLightToolbarBinding toolbarHeader, View viewOval) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFace = btnAddFace;
    this.btnModify = btnModify;
    this.ivFace = ivFace;
    this.toolbarHeader = toolbarHeader;
    this.viewOval = viewOval;
  }

  @NonNull
  public static ActivityFaceIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityFaceIdBinding>inflateInternal(inflater, R.layout.activity_face_id, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no parent layout params.
   */
  @NonNull
  public static ActivityFaceIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityFaceIdBinding>inflateInternal(inflater, R.layout.activity_face_id, null, false, bindingComponent);
  }

  /**
   * Only a view inflated from activity_face_id can be bound.
   */
  public static ActivityFaceIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceIdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityFaceIdBinding)bind(bindingComponent, view, R.layout.activity_face_id);
  }
}
