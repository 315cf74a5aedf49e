/*
 * Maps each of sixteen layouts of this module to its binding class for the data-binding runtime,
 * and lists the mappers of other modules as well. A layout resource id is first turned into a
 * small local number through INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag is matched
 * against that layout's expected tag string before the binding is built. getLayoutId runs the
 * other way, from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * turns a binding-variable id into its name through InnerBrLookup. The tables are filled once in
 * static initializers and only read afterwards.
 */
package com.garvoza.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvoza.common.databinding.ActivityCouponCheckBindingImpl;
import com.garvoza.common.databinding.ActivityCouponResultBindingImpl;
import com.garvoza.common.databinding.ActivityImagePreviewBindingImpl;
import com.garvoza.common.databinding.ActivityNewScanBindingImpl;
import com.garvoza.common.databinding.ActivityScanBindingImpl;
import com.garvoza.common.databinding.ActivitySchemeBindingImpl;
import com.garvoza.common.databinding.ActivityWebViewBindingImpl;
import com.garvoza.common.databinding.DialogFragmentItemSelectorBindingImpl;
import com.garvoza.common.databinding.DialogFragmentItemSelectorWithTitleBindingImpl;
import com.garvoza.common.databinding.DialogFragmentLicenseHeaderBindingImpl;
import com.garvoza.common.databinding.DialogFragmentOptionsPickerBindingImpl;
import com.garvoza.common.databinding.DialogFragmentTimePickerBindingImpl;
import com.garvoza.common.databinding.IncludeDarkToolbarBindingImpl;
import com.garvoza.common.databinding.IncludeSearchLayoutBindingImpl;
import com.garvoza.common.databinding.ItemCancelBindingImpl;
import com.garvoza.common.databinding.NewDialogFragmentItemSelectorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get gives 0 for a missing key, so 0 means the
   * layout is not one of this module's; each of the 16 constants must stay distinct and match one
   * put below and one case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCOUPONCHECK = 1;

  private static final int LAYOUT_ACTIVITYCOUPONRESULT = 2;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 3;

  private static final int LAYOUT_ACTIVITYNEWSCAN = 4;

  private static final int LAYOUT_ACTIVITYSCAN = 5;

  private static final int LAYOUT_ACTIVITYSCHEME = 6;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 7;

  private static final int LAYOUT_DIALOGFRAGMENTITEMSELECTOR = 8;

  private static final int LAYOUT_DIALOGFRAGMENTITEMSELECTORWITHTITLE = 9;

  private static final int LAYOUT_DIALOGFRAGMENTLICENSEHEADER = 10;

  private static final int LAYOUT_DIALOGFRAGMENTOPTIONSPICKER = 11;

  private static final int LAYOUT_DIALOGFRAGMENTTIMEPICKER = 12;

  private static final int LAYOUT_INCLUDEDARKTOOLBAR = 13;

  private static final int LAYOUT_INCLUDESEARCHLAYOUT = 14;

  private static final int LAYOUT_ITEMCANCEL = 15;

  private static final int LAYOUT_NEWDIALOGFRAGMENTITEMSELECTOR = 16;

  /**
   * Resource id to local number, sized for the 16 entries put in the static block, giving the
   * switch in getDataBinder constant labels to match on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // A layout added here also needs a case in getDataBinder, or that method falls out of the
    // switch to null, and an entry in InnerLayoutIdLookup, or getLayoutId returns 0 for its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_check, LAYOUT_ACTIVITYCOUPONCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_result, LAYOUT_ACTIVITYCOUPONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_scan, LAYOUT_ACTIVITYNEWSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scheme, LAYOUT_ACTIVITYSCHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_item_selector, LAYOUT_DIALOGFRAGMENTITEMSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_item_selector_with_title, LAYOUT_DIALOGFRAGMENTITEMSELECTORWITHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_license_header, LAYOUT_DIALOGFRAGMENTLICENSEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_options_picker, LAYOUT_DIALOGFRAGMENTOPTIONSPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_time_picker, LAYOUT_DIALOGFRAGMENTTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_dark_toolbar, LAYOUT_INCLUDEDARKTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_search_layout, LAYOUT_INCLUDESEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancel, LAYOUT_ITEMCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_dialog_fragment_item_selector, LAYOUT_NEWDIALOGFRAGMENTITEMSELECTOR);
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.activity_scan gives
   * local number 5; a root tagged "layout/activity_scan_0" yields an ActivityScanBindingImpl,
   * while any other tag throws IllegalArgumentException naming the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layoutId from outside this module reads as 0 here, so the tag check is skipped and the
    // method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error rather than as a missing
      // binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag string ending in _0 that pairs with its layout; the
      // same strings are the keys of InnerLayoutIdLookup.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOUPONCHECK: {
          if ("layout/activity_coupon_check_0".equals(tag)) {
            return new ActivityCouponCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONRESULT: {
          if ("layout/activity_coupon_result_0".equals(tag)) {
            return new ActivityCouponResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          if ("layout/activity_image_preview_0".equals(tag)) {
            return new ActivityImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSCAN: {
          if ("layout/activity_new_scan_0".equals(tag)) {
            return new ActivityNewScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEME: {
          if ("layout/activity_scheme_0".equals(tag)) {
            return new ActivitySchemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scheme is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTITEMSELECTOR: {
          if ("layout/dialog_fragment_item_selector_0".equals(tag)) {
            return new DialogFragmentItemSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_item_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTITEMSELECTORWITHTITLE: {
          if ("layout/dialog_fragment_item_selector_with_title_0".equals(tag)) {
            return new DialogFragmentItemSelectorWithTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_item_selector_with_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTLICENSEHEADER: {
          if ("layout/dialog_fragment_license_header_0".equals(tag)) {
            return new DialogFragmentLicenseHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_license_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTOPTIONSPICKER: {
          if ("layout/dialog_fragment_options_picker_0".equals(tag)) {
            return new DialogFragmentOptionsPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_options_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTTIMEPICKER: {
          if ("layout/dialog_fragment_time_picker_0".equals(tag)) {
            return new DialogFragmentTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDARKTOOLBAR: {
          if ("layout/include_dark_toolbar_0".equals(tag)) {
            return new IncludeDarkToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_dark_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESEARCHLAYOUT: {
          if ("layout/include_search_layout_0".equals(tag)) {
            return new IncludeSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCANCEL: {
          if ("layout/item_cancel_0".equals(tag)) {
            return new ItemCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWDIALOGFRAGMENTITEMSELECTOR: {
          if ("layout/new_dialog_fragment_item_selector_0".equals(tag)) {
            return new NewDialogFragmentItemSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_dialog_fragment_item_selector is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in INTERNAL_LAYOUT_ID_LOOKUP; every known layout either returns
    // a binding or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is several views; the tag is read from views[0] only, and null
   * or empty input gives null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases in this switch, a known layout with a tagged first view still comes out as
      // null; only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag such as "layout/item_cancel_0" to R.layout.item_cancel; null or
   * unknown tags give 0, the same no-match value INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0 before
    // returning.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns "_all" for 0, matching BR._all, and null for any other id, since SparseArray.get gives
   * null when the key is absent.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists one mapper per dependency module, six in all, as fresh instances on each call; the
   * capacity 6 matches the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.alibaba.android.vlayout.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.garvoza.baselib.DataBinderMapperImpl());
    result.add(new com.contrarywind.view.DataBinderMapperImpl());
    result.add(new com.mcxtzhang.indexlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Filled on the first call to convertBrIdToString, since the JVM initializes a nested class only
   * when it is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag string to resource id, the inverse of the tag checks in getDataBinder, with one entry per
   * local layout constant; filled on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each key must equal, character for character, the string the matching case in
      // getDataBinder compares with, or a view whose tag resolves here would still be rejected
      // there.
      sKeys.put("layout/activity_coupon_check_0", R.layout.activity_coupon_check);
      sKeys.put("layout/activity_coupon_result_0", R.layout.activity_coupon_result);
      sKeys.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
      sKeys.put("layout/activity_new_scan_0", R.layout.activity_new_scan);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_scheme_0", R.layout.activity_scheme);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/dialog_fragment_item_selector_0", R.layout.dialog_fragment_item_selector);
      sKeys.put("layout/dialog_fragment_item_selector_with_title_0", R.layout.dialog_fragment_item_selector_with_title);
      sKeys.put("layout/dialog_fragment_license_header_0", R.layout.dialog_fragment_license_header);
      sKeys.put("layout/dialog_fragment_options_picker_0", R.layout.dialog_fragment_options_picker);
      sKeys.put("layout/dialog_fragment_time_picker_0", R.layout.dialog_fragment_time_picker);
      sKeys.put("layout/include_dark_toolbar_0", R.layout.include_dark_toolbar);
      sKeys.put("layout/include_search_layout_0", R.layout.include_search_layout);
      sKeys.put("layout/item_cancel_0", R.layout.item_cancel);
      sKeys.put("layout/new_dialog_fragment_item_selector_0", R.layout.new_dialog_fragment_item_selector);
    }
  }
}
