/*
 * Binds the views of the dialog_fragment_options_picker layout to typed, non-null fields. These
 * are a root FrameLayout, a close image, a confirm text button, a LinearLayout row, and three
 * WheelView columns from the contrarywind library. Callers get an instance by inflating the layout
 * through an inflate overload or by wrapping an existing root with bind. Both paths send this
 * layout's id to the data binding library. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garvoza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvoza.common.R;
import com.contrarywind.view.WheelView;

public abstract class DialogFragmentOptionsPickerBinding extends ViewDataBinding {
  /**
   * A text view, not a Button, filled from slot 6 by the implementation.
   */
  @NonNull
  public final AppCompatTextView btnConfirm;

  /**
   * The root view of the layout, slot 0.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * The row that holds the three wheels, slot 2.
   */
  @NonNull
  public final LinearLayout llOptionspicker;

  /**
   * The first of three WheelView columns, which take slots 3, 4 and 5 in order.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  /**
   * The parameters follow field-name order, not slot order, so btnConfirm comes first even though
   * it is mapped last.
   */
  protected DialogFragmentOptionsPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnConfirm, FrameLayout content,
      AppCompatImageView ivClose, LinearLayout llOptionspicker, WheelView options1,
      WheelView options2, WheelView options3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.content = content;
    this.ivClose = ivClose;
    this.llOptionspicker = llOptionspicker;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
  }

  @NonNull
  public static DialogFragmentOptionsPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentOptionsPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated root is added to root; otherwise root only provides
    // layout parameters and may be null.
    return ViewDataBinding.<DialogFragmentOptionsPickerBinding>inflateInternal(inflater, R.layout.dialog_fragment_options_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentOptionsPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentOptionsPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller is responsible for placing
    // the root view.
    return ViewDataBinding.<DialogFragmentOptionsPickerBinding>inflateInternal(inflater, R.layout.dialog_fragment_options_picker, null, false, component);
  }

  public static DialogFragmentOptionsPickerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentOptionsPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library uses the layout id to pick the binding class for the view; the result is cast to
    // this type.
    return (DialogFragmentOptionsPickerBinding)bind(component, view, R.layout.dialog_fragment_options_picker);
  }
}
