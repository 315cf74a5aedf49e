/*
 * Maps layout resource ids and root-view tags to the data-binding classes for ten layouts in this
 * module. A layout id is first turned into a local constant from 1 to 10 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the exact
 * "layout/<name>_0" string before it builds the matching binding. getLayoutId goes the other way,
 * from tag string to resource id, through a nested holder map. convertBrIdToString names variable
 * ids, and collectDependencies returns the mappers of the libraries this module depends on, so the
 * framework can consult them as well.
 */
package com.garvoza.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvoza.mine.databinding.ActivityChangeCodeBindingImpl;
import com.garvoza.mine.databinding.ActivityChangeNameBindingImpl;
import com.garvoza.mine.databinding.ActivityChangePwdBindingImpl;
import com.garvoza.mine.databinding.ActivityFaceIdBindingImpl;
import com.garvoza.mine.databinding.ActivityMessageCenterBindingImpl;
import com.garvoza.mine.databinding.ActivityPropertyNoticeBindingImpl;
import com.garvoza.mine.databinding.ActivityPropertyNoticeDetailBindingImpl;
import com.garvoza.mine.databinding.ActivitySettingBindingImpl;
import com.garvoza.mine.databinding.ActivityVersionInfoBindingImpl;
import com.garvoza.mine.databinding.FragmentMineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must keep
   * meaning "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYCHANGECODE = 1;

  private static final int LAYOUT_ACTIVITYCHANGENAME = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPWD = 3;

  private static final int LAYOUT_ACTIVITYFACEID = 4;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 5;

  private static final int LAYOUT_ACTIVITYPROPERTYNOTICE = 6;

  private static final int LAYOUT_ACTIVITYPROPERTYNOTICEDETAIL = 7;

  private static final int LAYOUT_ACTIVITYSETTING = 8;

  private static final int LAYOUT_ACTIVITYVERSIONINFO = 9;

  private static final int LAYOUT_FRAGMENTMINE = 10;

  /**
   * The initial capacity of 10 matches the ten entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_code, LAYOUT_ACTIVITYCHANGECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_name, LAYOUT_ACTIVITYCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pwd, LAYOUT_ACTIVITYCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_id, LAYOUT_ACTIVITYFACEID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property_notice, LAYOUT_ACTIVITYPROPERTYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property_notice_detail, LAYOUT_ACTIVITYPROPERTYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_version_info, LAYOUT_ACTIVITYVERSIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table yields 0 and falls straight through to return null, without
    // reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag is an error, not a lookup miss, so it throws
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGECODE: {
          // Only this exact tag is accepted. Any other non-null tag for a known layout throws
          // IllegalArgumentException, with the received tag in the message.
          if("layout/activity_change_code_0".equals(tag)) {
            return new ActivityChangeCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGENAME: {
          if("layout/activity_change_name_0".equals(tag)) {
            return new ActivityChangeNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPWD: {
          if("layout/activity_change_pwd_0".equals(tag)) {
            return new ActivityChangePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEID: {
          if("layout/activity_face_id_0".equals(tag)) {
            return new ActivityFaceIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_id is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGECENTER: {
          if("layout/activity_message_center_0".equals(tag)) {
            return new ActivityMessageCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROPERTYNOTICE: {
          if("layout/activity_property_notice_0".equals(tag)) {
            return new ActivityPropertyNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_property_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROPERTYNOTICEDETAIL: {
          if("layout/activity_property_notice_detail_0".equals(tag)) {
            return new ActivityPropertyNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_property_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSIONINFO: {
          if("layout/activity_version_info_0".equals(tag)) {
            return new ActivityVersionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_version_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this mapper does not know.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below never goes out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No case builds a binding from several views, so
      // every call that does not throw returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Unknown tags give a null Integer, which becomes 0 here rather than being unboxed and
    // throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below. Each call builds new mapper
    // instances.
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
   * A nested holder class, so the Java runtime fills sKeys only the first time convertBrIdToString
   * reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The keys are the same tag strings that getDataBinder checks. The values are raw layout
   * resource ids, not the local constants above. The map is filled on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_change_code_0", com.garvoza.mine.R.layout.activity_change_code);
      sKeys.put("layout/activity_change_name_0", com.garvoza.mine.R.layout.activity_change_name);
      sKeys.put("layout/activity_change_pwd_0", com.garvoza.mine.R.layout.activity_change_pwd);
      sKeys.put("layout/activity_face_id_0", com.garvoza.mine.R.layout.activity_face_id);
      sKeys.put("layout/activity_message_center_0", com.garvoza.mine.R.layout.activity_message_center);
      sKeys.put("layout/activity_property_notice_0", com.garvoza.mine.R.layout.activity_property_notice);
      sKeys.put("layout/activity_property_notice_detail_0", com.garvoza.mine.R.layout.activity_property_notice_detail);
      sKeys.put("layout/activity_setting_0", com.garvoza.mine.R.layout.activity_setting);
      sKeys.put("layout/activity_version_info_0", com.garvoza.mine.R.layout.activity_version_info);
      sKeys.put("layout/fragment_mine_0", com.garvoza.mine.R.layout.fragment_mine);
    }
  }
}
