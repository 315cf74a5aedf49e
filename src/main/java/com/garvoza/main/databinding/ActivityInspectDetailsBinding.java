/*
 * Gives typed, non-null fields for the inspection details screen: a content text, a result edit
 * box, a result count, a list, a commit button and the toolbar. A subclass constructor assigns
 * them once. inflate creates the tree from the inspection details layout, and bind wraps a root
 * that is already inflated. Both rely on ViewDataBinding helpers keyed by that layout id, and
 * overloads without a component use the default one.
 */
package com.garvoza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvoza.baselib.databinding.IncludeLightToolbarBinding;
import com.garvoza.main.R;

@SuppressWarnings("unused")
public abstract class ActivityInspectDetailsBinding extends ViewDataBinding {
  /**
   * btnCommit is typed as a text view, not a Button, so callers treat it as a clickable text view.
   */
  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final AppCompatEditText etResult;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeLightToolbarBinding toolbarHeader;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvResultCount;

  /**
   * Views are assigned in the order received, and the subclass has to pass them cast to exactly
   * these types.
   */
  protected ActivityInspectDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnCommit, AppCompatEditText etResult,
      RecyclerView recyclerView, IncludeLightToolbarBinding toolbarHeader,
      AppCompatTextView tvContent, AppCompatTextView tvResultCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etResult = etResult;
    this.recyclerView = recyclerView;
    this.toolbarHeader = toolbarHeader;
    this.tvContent = tvContent;
    this.tvResultCount = tvResultCount;
  }

  @NonNull
  public static ActivityInspectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInspectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal picks the concrete binding for the inspection details layout, and the
    // caller's parent and attach flag pass straight through.
    return ViewDataBinding.<ActivityInspectDetailsBinding>inflateInternal(inflater, R.layout.activity_inspect_details, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityInspectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInspectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag inflate a detached tree with no container layout parameters.
    return ViewDataBinding.<ActivityInspectDetailsBinding>inflateInternal(inflater, R.layout.activity_inspect_details, null, false, component);
  }

  public static ActivityInspectDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInspectDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is bound against the inspection details layout id, and the result is cast to this
    // type.
    return (ActivityInspectDetailsBinding)bind(component, view, R.layout.activity_inspect_details);
  }
}
