/*
 * Binds the views of the dialog_fragment_time_picker layout to typed, non-null fields. These
 * include six WheelView columns from the contrarywind library (year, month, day, hour, min,
 * second), two text views, a cancel image, a confirm button, a root-level FrameLayout and a
 * LinearLayout row. Callers either inflate the layout through an inflate overload or wrap an
 * existing root view with bind. Both routes give this layout's id to the data binding library.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.garvoza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvoza.common.R;
import com.contrarywind.view.WheelView;

public abstract class DialogFragmentTimePickerBinding extends ViewDataBinding {
  /**
   * An AppCompatButton here, unlike the text view used for the confirm control in the options
   * picker binding.
   */
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final FrameLayout content;

  /**
   * The six wheel fields are declared in name order, not in date order.
   */
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final AppCompatImageView ivCancel;

  /**
   * The row holding the wheel columns.
   */
  @NonNull
  public final LinearLayout llTimepicker;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  /**
   * tvTime and tvTitle are separate text views; callers set their text directly through these
   * fields.
   */
  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WheelView year;

  /**
   * Parameters follow field-name order, so the wheels are interleaved with the other views; a
   * caller building this type must match that order exactly.
   */
  protected DialogFragmentTimePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnConfirm, FrameLayout content, WheelView day,
      WheelView hour, AppCompatImageView ivCancel, LinearLayout llTimepicker, WheelView min,
      WheelView month, WheelView second, AppCompatTextView tvTime, AppCompatTextView tvTitle,
      WheelView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.content = content;
    this.day = day;
    this.hour = hour;
    this.ivCancel = ivCancel;
    this.llTimepicker = llTimepicker;
    this.min = min;
    this.month = month;
    this.second = second;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.year = year;
  }

  @NonNull
  public static DialogFragmentTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only provides
    // layout parameters and may be null.
    return ViewDataBinding.<DialogFragmentTimePickerBinding>inflateInternal(inflater, R.layout.dialog_fragment_time_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<DialogFragmentTimePickerBinding>inflateInternal(inflater, R.layout.dialog_fragment_time_picker, null, false, component);
  }

  public static DialogFragmentTimePickerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentTimePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the binding class for the view, and the result is cast
    // to this type.
    return (DialogFragmentTimePickerBinding)bind(component, view, R.layout.dialog_fragment_time_picker);
  }
}
