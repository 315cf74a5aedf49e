/*
 * Turns an inflated root view and a layout resource id into the matching binding object for one of
 * 28 screens. It also answers the reverse question of which layout a root-view tag names.
 * getDataBinder narrows the platform layout id to a local index through INTERNAL_LAYOUT_ID_LOOKUP,
 * then checks the view's tag against the exact string for that layout before it builds the
 * binding. getLayoutId reads the same tag strings from InnerLayoutIdLookup, so the switch cases
 * and that map must stay in step. collectDependencies returns seven further mappers from other
 * packages, and convertBrIdToString resolves the single variable id defined in BR.
 */
package com.garvoza.merchans;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvoza.merchans.databinding.ActivityApprovalDetailsBindingImpl;
import com.garvoza.merchans.databinding.ActivityApprovalListBindingImpl;
import com.garvoza.merchans.databinding.ActivityFormFillInBindingImpl;
import com.garvoza.merchans.databinding.ActivityHouseholdDetailsBindingImpl;
import com.garvoza.merchans.databinding.ActivityHouseholdManagementBindingImpl;
import com.garvoza.merchans.databinding.ActivityInfoDetailsBindingImpl;
import com.garvoza.merchans.databinding.ActivityInfoListBindingImpl;
import com.garvoza.merchans.databinding.ActivityMerchantsDetailBindingImpl;
import com.garvoza.merchans.databinding.ActivityMyWorkPointBindingImpl;
import com.garvoza.merchans.databinding.ActivityPatrolDetailsBindingImpl;
import com.garvoza.merchans.databinding.ActivityPatrolRecordBindingImpl;
import com.garvoza.merchans.databinding.ActivityPatrolReportBindingImpl;
import com.garvoza.merchans.databinding.ActivityReportRecordBindingImpl;
import com.garvoza.merchans.databinding.ActivityReportResultBindingImpl;
import com.garvoza.merchans.databinding.ActivitySearchResultBindingImpl;
import com.garvoza.merchans.databinding.ActivityTodayPatrolBindingImpl;
import com.garvoza.merchans.databinding.ActivityTransferWorkPointBindingImpl;
import com.garvoza.merchans.databinding.ActivityUpdateInfoBindingImpl;
import com.garvoza.merchans.databinding.ActivityWorkOrderDetailsBindingImpl;
import com.garvoza.merchans.databinding.ActivityWorkOrderHallBindingImpl;
import com.garvoza.merchans.databinding.ActivityWorkOrderHandleBindingImpl;
import com.garvoza.merchans.databinding.ActivityWorkOrderReportBindingImpl;
import com.garvoza.merchans.databinding.FragmentApprovalBindingImpl;
import com.garvoza.merchans.databinding.FragmentFormFillInBindingImpl;
import com.garvoza.merchans.databinding.FragmentMerchantsBindingImpl;
import com.garvoza.merchans.databinding.FragmentMyWorkOrderBindingImpl;
import com.garvoza.merchans.databinding.FragmentWorkOrderBindingImpl;
import com.garvoza.merchans.databinding.FragmentWorkOrderHallBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids from com.garvoza.main.R to their generated binding classes. The LAYOUT_
 * constants are local indexes starting at 1, so 0 can mean "not one of ours".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each index must be distinct and have its own case in getDataBinder. Two layouts sharing an
   * index would build the wrong binding for one of them.
   */
  private static final int LAYOUT_ACTIVITYAPPROVALDETAILS = 1;

  private static final int LAYOUT_ACTIVITYAPPROVALLIST = 2;

  private static final int LAYOUT_ACTIVITYFORMFILLIN = 3;

  private static final int LAYOUT_ACTIVITYHOUSEHOLDDETAILS = 4;

  private static final int LAYOUT_ACTIVITYHOUSEHOLDMANAGEMENT = 5;

  private static final int LAYOUT_ACTIVITYINFODETAILS = 6;

  private static final int LAYOUT_ACTIVITYINFOLIST = 7;

  private static final int LAYOUT_ACTIVITYMERCHANTSDETAIL = 8;

  private static final int LAYOUT_ACTIVITYMYWORKPOINT = 9;

  private static final int LAYOUT_ACTIVITYPATROLDETAILS = 10;

  private static final int LAYOUT_ACTIVITYPATROLRECORD = 11;

  private static final int LAYOUT_ACTIVITYPATROLREPORT = 12;

  private static final int LAYOUT_ACTIVITYREPORTRECORD = 13;

  private static final int LAYOUT_ACTIVITYREPORTRESULT = 14;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 15;

  private static final int LAYOUT_ACTIVITYTODAYPATROL = 16;

  private static final int LAYOUT_ACTIVITYTRANSFERWORKPOINT = 17;

  private static final int LAYOUT_ACTIVITYUPDATEINFO = 18;

  private static final int LAYOUT_ACTIVITYWORKORDERDETAILS = 19;

  private static final int LAYOUT_ACTIVITYWORKORDERHALL = 20;

  private static final int LAYOUT_ACTIVITYWORKORDERHANDLE = 21;

  private static final int LAYOUT_ACTIVITYWORKORDERREPORT = 22;

  private static final int LAYOUT_FRAGMENTAPPROVAL = 23;

  private static final int LAYOUT_FRAGMENTFORMFILLIN = 24;

  private static final int LAYOUT_FRAGMENTMERCHANTS = 25;

  private static final int LAYOUT_FRAGMENTMYWORKORDER = 26;

  private static final int LAYOUT_FRAGMENTWORKORDER = 27;

  private static final int LAYOUT_FRAGMENTWORKORDERHALL = 28;

  /**
   * Sized for the 28 entries added below. A SparseIntArray keyed by int avoids boxing the layout
   * ids and the indexes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each platform layout id must appear once. Putting the same id twice keeps only the later
    // index, leaving the earlier layout's case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvoza.main.R.layout.activity_approval_details, LAYOUT_ACTIVITYAPPROVALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvoza.main.R.layout.activity_approval_list, LAYOUT_ACTIVITYAPPROVALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvoza.main.R.layout.activity_form_fill_in, LAYOUT_ACTIVITYFORMFILLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvoza.main.R.layout.activity_household_details, LAYOUT_ACTIVITYHOUSEHOLDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvoza.main.R.layout.activity_household_management, LAYOUT_ACTIVITYHOUSEHOLDMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvoza.main.R.layout.activity_info_details, LAYOUT_ACTIVITYINFODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvoza.main.R.layout.activity_info_list, LAYOUT_ACTIVITYINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvoza.main.R.layout.activity_merchants_detail, LAYOUT_ACTIVITYMERCHANTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvoza.main.R.layout.activity_my_work_point, LAYOUT_ACTIVITYMYWORKPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvoza.main.R.layout.activity_patrol_details, LAYOUT_ACTIVITYPATROLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvoza.main.R.layout.activity_patrol_record, LAYOUT_ACTIVITYPATROLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvoza.main.R.layout.activity_patrol_report, LAYOUT_ACTIVITYPATROLREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvoza.main.R.layout.activity_report_record, LAYOUT_ACTIVITYREPORTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvoza.main.R.layout.activity_report_result, LAYOUT_ACTIVITYREPORTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvoza.main.R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvoza.main.R.layout.activity_today_patrol, LAYOUT_ACTIVITYTODAYPATROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvoza.main.R.layout.activity_transfer_work_point, LAYOUT_ACTIVITYTRANSFERWORKPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvoza.main.R.layout.activity_update_info, LAYOUT_ACTIVITYUPDATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvoza.main.R.layout.activity_work_order_details, LAYOUT_ACTIVITYWORKORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvoza.main.R.layout.activity_work_order_hall, LAYOUT_ACTIVITYWORKORDERHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvoza.main.R.layout.activity_work_order_handle, LAYOUT_ACTIVITYWORKORDERHANDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvoza.main.R.layout.activity_work_order_report, LAYOUT_ACTIVITYWORKORDERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvoza.main.R.layout.fragment_approval, LAYOUT_FRAGMENTAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvoza.main.R.layout.fragment_form_fill_in, LAYOUT_FRAGMENTFORMFILLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvoza.main.R.layout.fragment_merchants, LAYOUT_FRAGMENTMERCHANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvoza.main.R.layout.fragment_my_work_order, LAYOUT_FRAGMENTMYWORKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvoza.main.R.layout.fragment_work_order, LAYOUT_FRAGMENTWORKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garvoza.main.R.layout.fragment_work_order_hall, LAYOUT_FRAGMENTWORKORDERHALL);
  }

  /**
   * Builds the binding for a single root view. An unknown layout id yields null, and a known one
   * with a missing or mismatched tag throws. A new binding is returned only when the tag matches
   * exactly.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so ids from other modules skip the
    // block and reach the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of the 28. An untagged view from
      // another module therefore gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout without a tag cannot be matched to any binding, so it is a hard error
        // rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.activity_work_order_hall looks up 20 and lands on
      // LAYOUT_ACTIVITYWORKORDERHALL. It returns ActivityWorkOrderHallBindingImpl only if the tag
      // equals "layout/activity_work_order_hall_0". A tag of "layout/fragment_work_order_hall_0"
      // on that view throws IllegalArgumentException naming activity_work_order_hall.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPROVALDETAILS: {
          // The literal is the receiver of equals, so a tag that is not a String fails the match
          // and reaches the throw instead of causing a cast error.
          if("layout/activity_approval_details_0".equals(tag)) {
            // A new binding object is built on every successful call, and nothing is cached here.
            return new ActivityApprovalDetailsBindingImpl(component, view);
          }
          // The message includes the received tag, so the mismatched string can be seen in the
          // stack trace.
          throw new IllegalArgumentException("The tag for activity_approval_details is invalid. Received: " + tag);
        }
        // Every case block ends in either return or throw, so control never falls into the next
        // case.
        case  LAYOUT_ACTIVITYAPPROVALLIST: {
          if("layout/activity_approval_list_0".equals(tag)) {
            return new ActivityApprovalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approval_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMFILLIN: {
          if("layout/activity_form_fill_in_0".equals(tag)) {
            return new ActivityFormFillInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_fill_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSEHOLDDETAILS: {
          if("layout/activity_household_details_0".equals(tag)) {
            return new ActivityHouseholdDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_household_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSEHOLDMANAGEMENT: {
          if("layout/activity_household_management_0".equals(tag)) {
            return new ActivityHouseholdManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_household_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFODETAILS: {
          if("layout/activity_info_details_0".equals(tag)) {
            return new ActivityInfoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOLIST: {
          if("layout/activity_info_list_0".equals(tag)) {
            return new ActivityInfoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERCHANTSDETAIL: {
          if("layout/activity_merchants_detail_0".equals(tag)) {
            return new ActivityMerchantsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchants_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWORKPOINT: {
          if("layout/activity_my_work_point_0".equals(tag)) {
            return new ActivityMyWorkPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_work_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATROLDETAILS: {
          if("layout/activity_patrol_details_0".equals(tag)) {
            return new ActivityPatrolDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patrol_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATROLRECORD: {
          if("layout/activity_patrol_record_0".equals(tag)) {
            return new ActivityPatrolRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patrol_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPATROLREPORT: {
          if("layout/activity_patrol_report_0".equals(tag)) {
            return new ActivityPatrolReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patrol_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTRECORD: {
          if("layout/activity_report_record_0".equals(tag)) {
            return new ActivityReportRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTRESULT: {
          if("layout/activity_report_result_0".equals(tag)) {
            return new ActivityReportResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODAYPATROL: {
          if("layout/activity_today_patrol_0".equals(tag)) {
            return new ActivityTodayPatrolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_today_patrol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERWORKPOINT: {
          if("layout/activity_transfer_work_point_0".equals(tag)) {
            return new ActivityTransferWorkPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_work_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEINFO: {
          if("layout/activity_update_info_0".equals(tag)) {
            return new ActivityUpdateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKORDERDETAILS: {
          if("layout/activity_work_order_details_0".equals(tag)) {
            return new ActivityWorkOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKORDERHALL: {
          if("layout/activity_work_order_hall_0".equals(tag)) {
            return new ActivityWorkOrderHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_order_hall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKORDERHANDLE: {
          if("layout/activity_work_order_handle_0".equals(tag)) {
            return new ActivityWorkOrderHandleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_order_handle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKORDERREPORT: {
          if("layout/activity_work_order_report_0".equals(tag)) {
            return new ActivityWorkOrderReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_order_report is invalid. Received: " + tag);
        }
        // Indexes 23 to 28 cover the fragment layouts and apply the same exact-tag check as the
        // activity cases above.
        case  LAYOUT_FRAGMENTAPPROVAL: {
          if("layout/fragment_approval_0".equals(tag)) {
            return new FragmentApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORMFILLIN: {
          if("layout/fragment_form_fill_in_0".equals(tag)) {
            return new FragmentFormFillInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form_fill_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANTS: {
          if("layout/fragment_merchants_0".equals(tag)) {
            return new FragmentMerchantsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchants is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYWORKORDER: {
          if("layout/fragment_my_work_order_0".equals(tag)) {
            return new FragmentMyWorkOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_work_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKORDER: {
          if("layout/fragment_work_order_0".equals(tag)) {
            return new FragmentWorkOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_order is invalid. Received: " + tag);
        }
        // Last index, 28. A new layout needs a constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a
        // case here and a tag entry in InnerLayoutIdLookup. Leaving any one out makes the two
        // lookups disagree.
        case  LAYOUT_FRAGMENTWORKORDERHALL: {
          if("layout/fragment_work_order_hall_0".equals(tag)) {
            return new FragmentWorkOrderHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_order_hall is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the 28, because each known index has a case that returns
    // or throws.
    return null;
  }

  /**
   * Overload for layouts built from several root views. It validates the first view's tag for
   * known layouts but constructs no binding. Each call therefore either returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked. A missing tag there throws even though the method would return
      // null anyway.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known ones whose first view carries a tag.
    return null;
  }

  /**
   * Reverse lookup for when only a root tag is available. It maps the tag string to its R.layout
   * id, or to 0 when the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here avoids touching InnerLayoutIdLookup, so a null tag does not trigger that
    // class's initialization.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_merchants_0" gives R.layout.fragment_merchants. An unknown tag
    // such as "layout/other_0" gives null here and 0 on the next line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing of the Integer, and 0 is the not-found value returned to
    // the caller.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives "_all" for 0. Any other id yields null, because SparseArray.get returns null for a
    // missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and new mapper instances on every call. Entries stay in the order they are
   * added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.alibaba.android.vlayout.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // This entry and the next come from the project's own packages. The others come from imported
    // libraries and the androidx base adapters.
    result.add(new com.garvoza.baselib.DataBinderMapperImpl());
    result.add(new com.garvoza.common.DataBinderMapperImpl());
    result.add(new com.contrarywind.view.DataBinderMapperImpl());
    result.add(new com.mcxtzhang.indexlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built only when convertBrIdToString first reads sKeys, under
   * Java's class-initialization rules.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for the single entry. The name must agree with BR, where _all is 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class initialized on the first getLayoutId call with a non-null tag, so the 28-entry
   * map is not built until then.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys must be exactly the tag strings tested in getDataBinder's cases. A spelling mismatch
     * makes getLayoutId return 0 for a layout that getDataBinder can still bind.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each key and its value name the same layout. The map mirrors INTERNAL_LAYOUT_ID_LOOKUP in
      // the opposite direction, from tag string to R.layout id.
      sKeys.put("layout/activity_approval_details_0", com.garvoza.main.R.layout.activity_approval_details);
      sKeys.put("layout/activity_approval_list_0", com.garvoza.main.R.layout.activity_approval_list);
      sKeys.put("layout/activity_form_fill_in_0", com.garvoza.main.R.layout.activity_form_fill_in);
      sKeys.put("layout/activity_household_details_0", com.garvoza.main.R.layout.activity_household_details);
      sKeys.put("layout/activity_household_management_0", com.garvoza.main.R.layout.activity_household_management);
      sKeys.put("layout/activity_info_details_0", com.garvoza.main.R.layout.activity_info_details);
      sKeys.put("layout/activity_info_list_0", com.garvoza.main.R.layout.activity_info_list);
      sKeys.put("layout/activity_merchants_detail_0", com.garvoza.main.R.layout.activity_merchants_detail);
      sKeys.put("layout/activity_my_work_point_0", com.garvoza.main.R.layout.activity_my_work_point);
      sKeys.put("layout/activity_patrol_details_0", com.garvoza.main.R.layout.activity_patrol_details);
      sKeys.put("layout/activity_patrol_record_0", com.garvoza.main.R.layout.activity_patrol_record);
      sKeys.put("layout/activity_patrol_report_0", com.garvoza.main.R.layout.activity_patrol_report);
      sKeys.put("layout/activity_report_record_0", com.garvoza.main.R.layout.activity_report_record);
      sKeys.put("layout/activity_report_result_0", com.garvoza.main.R.layout.activity_report_result);
      sKeys.put("layout/activity_search_result_0", com.garvoza.main.R.layout.activity_search_result);
      sKeys.put("layout/activity_today_patrol_0", com.garvoza.main.R.layout.activity_today_patrol);
      sKeys.put("layout/activity_transfer_work_point_0", com.garvoza.main.R.layout.activity_transfer_work_point);
      sKeys.put("layout/activity_update_info_0", com.garvoza.main.R.layout.activity_update_info);
      sKeys.put("layout/activity_work_order_details_0", com.garvoza.main.R.layout.activity_work_order_details);
      sKeys.put("layout/activity_work_order_hall_0", com.garvoza.main.R.layout.activity_work_order_hall);
      sKeys.put("layout/activity_work_order_handle_0", com.garvoza.main.R.layout.activity_work_order_handle);
      sKeys.put("layout/activity_work_order_report_0", com.garvoza.main.R.layout.activity_work_order_report);
      sKeys.put("layout/fragment_approval_0", com.garvoza.main.R.layout.fragment_approval);
      sKeys.put("layout/fragment_form_fill_in_0", com.garvoza.main.R.layout.fragment_form_fill_in);
      sKeys.put("layout/fragment_merchants_0", com.garvoza.main.R.layout.fragment_merchants);
      sKeys.put("layout/fragment_my_work_order_0", com.garvoza.main.R.layout.fragment_my_work_order);
      sKeys.put("layout/fragment_work_order_0", com.garvoza.main.R.layout.fragment_work_order);
      // Last of 28 entries, matching the 28 LAYOUT_ indexes. A layout registered elsewhere but not
      // here gives 0 from getLayoutId.
      sKeys.put("layout/fragment_work_order_hall_0", com.garvoza.main.R.layout.fragment_work_order_hall);
    }
  }
}
