/*
 * Resolves this module's ten data-binding layouts to their binding classes and back. getDataBinder
 * turns a layout resource id into a local code 1–10 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks that the root view's tag names the same layout and constructs the matching binding
 * implementation; an id not in the table yields null. getLayoutId runs the other way, from a tag
 * string to the resource id, through InnerLayoutIdLookup. convertBrIdToString and
 * collectDependencies expose the variable-name table and the mappers of the other libraries.
 */
package com.garvoza.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvoza.main.databinding.ActivityAnnouncementDetailsBindingImpl;
import com.garvoza.main.databinding.ActivityAnnouncementListBindingImpl;
import com.garvoza.main.databinding.ActivityHasInspectBindingImpl;
import com.garvoza.main.databinding.ActivityHistoryAttendanceBindingImpl;
import com.garvoza.main.databinding.ActivityInspectDetailsBindingImpl;
import com.garvoza.main.databinding.ActivityWarningBindingImpl;
import com.garvoza.main.databinding.ActivityWarningDetailsBindingImpl;
import com.garvoza.main.databinding.FragmentHomeBindingImpl;
import com.garvoza.main.databinding.FragmentInspectBindingImpl;
import com.garvoza.main.databinding.ItemInspectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 in
   * getDataBinder can only mean the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYANNOUNCEMENTDETAILS = 1;

  private static final int LAYOUT_ACTIVITYANNOUNCEMENTLIST = 2;

  private static final int LAYOUT_ACTIVITYHASINSPECT = 3;

  private static final int LAYOUT_ACTIVITYHISTORYATTENDANCE = 4;

  private static final int LAYOUT_ACTIVITYINSPECTDETAILS = 5;

  private static final int LAYOUT_ACTIVITYWARNING = 6;

  private static final int LAYOUT_ACTIVITYWARNINGDETAILS = 7;

  private static final int LAYOUT_FRAGMENTHOME = 8;

  private static final int LAYOUT_FRAGMENTINSPECT = 9;

  private static final int LAYOUT_ITEMINSPECT = 10;

  /**
   * Maps resource id to local code; it is filled once in the static block below, only read
   * afterwards, and sized for its ten entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Each layout gets its own code; putting the same resource id twice would overwrite the
    // earlier code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announcement_details, LAYOUT_ACTIVITYANNOUNCEMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_announcement_list, LAYOUT_ACTIVITYANNOUNCEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_has_inspect, LAYOUT_ACTIVITYHASINSPECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_attendance, LAYOUT_ACTIVITYHISTORYATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspect_details, LAYOUT_ACTIVITYINSPECTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warning, LAYOUT_ACTIVITYWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warning_details, LAYOUT_ACTIVITYWARNINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inspect, LAYOUT_FRAGMENTINSPECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inspect, LAYOUT_ITEMINSPECT);
  }

  /**
   * Throws if the root view has no tag or its tag names a different layout; returns null only when
   * layoutId is not one of the ten.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.fragment_home becomes 8 and reaches the fragment_home case, while a
    // layout id from elsewhere becomes 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is the only check that the view came from the expected layout, so a
      // missing tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANNOUNCEMENTDETAILS: {
          // The tag must match exactly; a view whose tag names another layout throws here instead
          // of being bound with the wrong field types.
          if("layout/activity_announcement_details_0".equals(tag)) {
            return new ActivityAnnouncementDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_announcement_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANNOUNCEMENTLIST: {
          if("layout/activity_announcement_list_0".equals(tag)) {
            return new ActivityAnnouncementListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_announcement_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHASINSPECT: {
          if("layout/activity_has_inspect_0".equals(tag)) {
            return new ActivityHasInspectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_has_inspect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYATTENDANCE: {
          if("layout/activity_history_attendance_0".equals(tag)) {
            return new ActivityHistoryAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSPECTDETAILS: {
          if("layout/activity_inspect_details_0".equals(tag)) {
            return new ActivityInspectDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspect_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWARNING: {
          if("layout/activity_warning_0".equals(tag)) {
            return new ActivityWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWARNINGDETAILS: {
          if("layout/activity_warning_details_0".equals(tag)) {
            return new ActivityWarningDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_warning_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSPECT: {
          if("layout/fragment_inspect_0".equals(tag)) {
            return new FragmentInspectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSPECT: {
          if("layout/item_inspect_0".equals(tag)) {
            return new ItemInspectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inspect is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not know the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views has at least one element below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; this overload has no layout cases, so past the tag
      // check it returns null for every id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers only need to test for 0.
    if (tag == null) {
      return 0;
    }
    // For example "layout/item_inspect_0" yields R.layout.item_inspect; a tag absent from the map
    // gives a null Integer, which becomes 0 instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; SparseArray.get returns null for any other id, and that null
    // is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new instances of the seven library mappers, in this order; the capacity of
    // 7 matches the adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.alibaba.android.vlayout.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.garvoza.baselib.DataBinderMapperImpl());
    result.add(new com.garvoza.common.DataBinderMapperImpl());
    result.add(new com.contrarywind.view.DataBinderMapperImpl());
    result.add(new com.mcxtzhang.indexlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table; Java initializes it, running its static block, only
   * when convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id table used by getLayoutId. Its keys are the same tag strings
   * that getDataBinder accepts, so a tag resolved here also passes the tag check there. Like
   * InnerBrLookup, it is initialized on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_announcement_details_0", com.garvoza.main.R.layout.activity_announcement_details);
      sKeys.put("layout/activity_announcement_list_0", com.garvoza.main.R.layout.activity_announcement_list);
      sKeys.put("layout/activity_has_inspect_0", com.garvoza.main.R.layout.activity_has_inspect);
      sKeys.put("layout/activity_history_attendance_0", com.garvoza.main.R.layout.activity_history_attendance);
      sKeys.put("layout/activity_inspect_details_0", com.garvoza.main.R.layout.activity_inspect_details);
      sKeys.put("layout/activity_warning_0", com.garvoza.main.R.layout.activity_warning);
      sKeys.put("layout/activity_warning_details_0", com.garvoza.main.R.layout.activity_warning_details);
      sKeys.put("layout/fragment_home_0", com.garvoza.main.R.layout.fragment_home);
      sKeys.put("layout/fragment_inspect_0", com.garvoza.main.R.layout.fragment_inspect);
      sKeys.put("layout/item_inspect_0", com.garvoza.main.R.layout.item_inspect);
    }
  }
}
