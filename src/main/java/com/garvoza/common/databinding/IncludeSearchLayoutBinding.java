/*
 * Abstract binding that exposes the search AppCompatEditText of include_search_layout as a final
 * field. The inflate overloads inflate R.layout.include_search_layout through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view that is already inflated.
 * Variants without a component pass DataBindingUtil.getDefaultComponent(). The subclass
 * constructor supplies the edit text once.
 */
package com.garvoza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvoza.common.R;

/**
 * Binding for include_search_layout: a search box.
 */
public abstract class IncludeSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  protected IncludeSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
  }

  @NonNull
  public static IncludeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSearchLayoutBinding>inflateInternal(inflater, R.layout.include_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout params declared on the XML root are not applied until
    // the view is added to a parent.
    return ViewDataBinding.<IncludeSearchLayoutBinding>inflateInternal(inflater, R.layout.include_search_layout, null, false, component);
  }

  public static IncludeSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from include_search_layout, because the binding
    // is looked up by that layout id.
    return (IncludeSearchLayoutBinding)bind(component, view, R.layout.include_search_layout);
  }
}
