/*
 * Concrete binding for fragment_home. The public constructor has mapBindings fill a 20-entry
 * array. The private constructor hands nineteen entries to the parent and keeps slot 0 as the root
 * LinearLayout. The dirty-flag methods keep ViewDataBinding's rebind cycle going without observing
 * anything.
 */
package com.garvoza.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvoza.main.R;

/**
 * Nineteen id views at slots 1 to 19, in document order. The layout declares no variables and
 * no bound expressions, so binding only clears the dirty flag and never writes to a view.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No nested bindings: every slot holds either the root or a plain view.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number is the bindings[] index cast in the private constructor; changing only one side
    // puts a view of the wrong type under a cast and throws ClassCastException.
    sViewsWithIds.put(R.id.tv_comminuty_name, 1);
    sViewsWithIds.put(R.id.tv_checkout, 2);
    sViewsWithIds.put(R.id.iv_search, 3);
    sViewsWithIds.put(R.id.smart_refresh_layout, 4);
    sViewsWithIds.put(R.id.lv_banner, 5);
    sViewsWithIds.put(R.id.line_page_indicator, 6);
    sViewsWithIds.put(R.id.marque, 7);
    sViewsWithIds.put(R.id.ll_patrol, 8);
    sViewsWithIds.put(R.id.tv_total, 9);
    sViewsWithIds.put(R.id.tv_has_patrol, 10);
    sViewsWithIds.put(R.id.tv_no_patrol, 11);
    sViewsWithIds.put(R.id.rl_order, 12);
    sViewsWithIds.put(R.id.rl_report, 13);
    sViewsWithIds.put(R.id.rl_household_management, 14);
    sViewsWithIds.put(R.id.rl_open_door, 15);
    sViewsWithIds.put(R.id.rl_form, 16);
    sViewsWithIds.put(R.id.rl_info, 17);
    sViewsWithIds.put(R.id.rl_approval, 18);
    sViewsWithIds.put(R.id.tv_work_point, 19);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 = the root at slot 0 plus the nineteen id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  /**
   * A local field count of 0 means there is no included binding or observable to track.
   */
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order of the casts follows the parameters (fields by name), not the slots.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.garvoza.home.widget.LinePageIndicator) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (com.garvoza.home.widget.BannerViewPager) bindings[5]
        , (com.sunfusheng.marqueeview.MarqueeView) bindings[7]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[13]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag after mapping; setRootTag then records this binding on root, so a
    // later lookup of that view returns it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass is queued.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough because there is nothing finer to invalidate.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass; afterwards hasPendingBindings reports false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
