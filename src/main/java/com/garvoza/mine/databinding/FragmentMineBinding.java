/*
 * Exposes the views of the fragment_mine layout as final typed fields: the avatar image, the name
 * and role texts, and ten clickable rows. Static inflate and bind methods create or attach a
 * binding, and each one routes into ViewDataBinding with R.layout.fragment_mine.
 * FragmentMineBindingImpl locates the views and hands them to the protected constructor. No
 * variables are bound, because the subclass ignores setVariable, so the binding gives direct typed
 * view access in place of findViewById.
 */
package com.garvoza.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvoza.mine.R;

/**
 * Binding for fragment_mine: the avatar, name and role header and the rows of the mine tab.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivUserHead;

  @NonNull
  public final RelativeLayout rlFontSize;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RelativeLayout rlPrivatePolicy;

  @NonNull
  public final RelativeLayout rlPropertyNotice;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlUserAgreement;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final RelativeLayout rlZf;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  /**
   * Each view arrives already located by the subclass. The parameter order must match the
   * subclass's super call, because swapping two RelativeLayout arguments still compiles but
   * attaches one row's view to another row's field.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivUserHead,
      RelativeLayout rlFontSize,
      RelativeLayout rlMessage,
      RelativeLayout rlNotice,
      RelativeLayout rlPrivatePolicy,
      RelativeLayout rlPropertyNotice,
      RelativeLayout rlSetting,
      RelativeLayout rlUserAgreement,
      RelativeLayout rlVersion,
      RelativeLayout rlZf,
      TextView tvName,
      TextView tvRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserHead = ivUserHead;
    this.rlFontSize = rlFontSize;
    this.rlMessage = rlMessage;
    this.rlNotice = rlNotice;
    this.rlPrivatePolicy = rlPrivatePolicy;
    this.rlPropertyNotice = rlPropertyNotice;
    this.rlSetting = rlSetting;
    this.rlUserAgreement = rlUserAgreement;
    this.rlVersion = rlVersion;
    this.rlZf = rlZf;
    this.tvName = tvName;
    this.tvRole = tvRole;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * params to the inflated view.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed straight through. The layout id is fixed here, so the result
   * is always inflated from fragment_mine.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Binds an existing fragment_mine hierarchy instead of inflating a new one, with the same
   * default component as the inflate overloads.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
