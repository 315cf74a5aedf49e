/*
 * Holds typed, non-null fields for the attendance history screen's views: two arrow images, a
 * date, late and early-leave counts, a list and the toolbar. A concrete subclass fills them once
 * through the constructor. The static methods are the entry points. inflate builds the tree from
 * the attendance history layout and bind attaches to an existing root. Both end in ViewDataBinding
 * helpers keyed by that layout id, and the overloads without a component pass the default one.
 */
package com.garvoza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoza.baselib.databinding.IncludeLightToolbarBinding;
import com.garvoza.main.R;

@SuppressWarnings("unused")
public abstract class ActivityHistoryAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPrevious;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeLightToolbarBinding toolbarHeader;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvEarlyLeaveTimes;

  @NonNull
  public final AppCompatTextView tvLateTimes;

  /**
   * _localFieldCount tells the parent how many observed objects the subclass tracks, and the
   * caller passes views already cast to these types.
   */
  protected ActivityHistoryAttendanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivNext, AppCompatImageView ivPrevious,
      RecyclerView recyclerView, IncludeLightToolbarBinding toolbarHeader, AppCompatTextView tvDate,
      AppCompatTextView tvEarlyLeaveTimes, AppCompatTextView tvLateTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.recyclerView = recyclerView;
    this.toolbarHeader = toolbarHeader;
    this.tvDate = tvDate;
    this.tvEarlyLeaveTimes = tvEarlyLeaveTimes;
    this.tvLateTimes = tvLateTimes;
  }

  /**
   * With attachToParent false, parent still supplies layout parameters, but the view is not added
   * to it.
   */
  @NonNull
  public static ActivityHistoryAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component argument is passed on as given and may be null.
    return ViewDataBinding.<ActivityHistoryAttendanceBinding>inflateInternal(inflater, R.layout.activity_history_attendance, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityHistoryAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityHistoryAttendanceBinding>inflateInternal(inflater, R.layout.activity_history_attendance, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component instead of inflating a new one.
   */
  public static ActivityHistoryAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryAttendanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of binding the view against this layout id is cast to this type.
    return (ActivityHistoryAttendanceBinding)bind(component, view, R.layout.activity_history_attendance);
  }
}
