/*
 * Collects the navigation path strings for the app's screens in one class, so every caller uses
 * the same spelling for each destination. Each value has the form /group/Name: the first segment
 * groups related screens such as app, common, workorder, mine and home, and the second segment
 * names the target screen. The fields are compile-time string constants, so Java copies their
 * values into each compiled caller, and an edited value only reaches those callers once they are
 * rebuilt.
 */
package com.garvoza.baselib.config;

public class ArouterUrl {

    /**
     * The splash screen sits in the home group, while the other start-up and login screens below
     * sit in the app group; the group comes from the first path segment, not from the constant
     * name.
     */
    public static final String LAUNCHER_ACTIVITY = "/home/SplashActivity";
    public static final String MAIN_ACTIVITY = "/app/MainActivity";
    public static final String LOGIN_SELECT_ACTIVITY = "/app/LoginSelect";
    public static final String LOGIN_ACTIVITY = "/app/LoginActivity";
    public static final String FORGET_PWD_ACTIVITY = "/app/ForgetPwdActivity";
    public static final String FONT_SIZE_ACTIVITY = "/app/FontSizeActivity";
    /**
     * The web page screen and the scan screens below are the only entries in the common group.
     */
    public static final String NORMAL_WEB_ACTIVITY = "/common/NormalWebActivity";

    /**
     * Every work-order screen from here to WORK_ORDER_REPORT_ACTIVITY uses the workorder group.
     * Names and paths are spaced differently, for example HOUSE_HOLD_MANAGEMENT_ACTIVITY maps to
     * HouseholdManagementActivity, so search by the value when tracing a route.
     */
    public static final String WORK_ORDER_HALL_ACTIVITY = "/workorder/WorkOrderHallActivity";
    public static final String APPROVAL_MANAGEMENT_ACTIVITY = "/workorder/ApprovalManagementActivity";
    public static final String HOUSE_HOLD_MANAGEMENT_ACTIVITY = "/workorder/HouseholdManagementActivity";
    public static final String HOUSE_HOLD_DETAILS_ACTIVITY = "/workorder/HouseholdDetailsActivity";
    public static final String TODAY_PATROL_ACTIVITY = "/workorder/TodayPatrolActivity";
    public static final String REPORT_RECORD_ACTIVITY = "/workorder/ReportRecordActivity";
    public static final String SEARCH_RESULT_ACTIVITY = "/workorder/SearchResultActivity";
    public static final String PATROL_REPORT_ACTIVITY = "/workorder/PatrolReportActivity";
    public static final String PATROL_RECORD_ACTIVITY = "/workorder/PatrolRecordActivity";
    public static final String UPDATE_INFO_ACTIVITY = "/workorder/UpdateInfoActivity";
    public static final String INFO_LIST_ACTIVITY = "/workorder/InfoListActivity";
    public static final String INFO_DETAILS_ACTIVITY = "/workorder/InfoDetailsActivity";
    public static final String MY_WORK_POINT_ACTIVITY = "/workorder/MyWorkPointActivity";
    public static final String PATROL_DETAILS_ACTIVITY = "/workorder/PatrolDetailsActivity";
    public static final String APPROVAL_LIST_ACTIVITY = "/workorder/ApprovalListActivity";
    public static final String APPROVAL_DETAILS_ACTIVITY = "/workorder/ApprovalDetailsActivity";
    public static final String FORM_FILL_IN_ACTIVITY = "/workorder/FormFillInActivity";
    public static final String REPORT_RESULT_ACTIVITY = "/workorder/ReportResultActivity";
    public static final String TRANSFER_WORK_POINT_ACTIVITY = "/workorder/TransferWorkPointActivity";
    public static final String WORK_ORDER_DETAILS_ACTIVITY = "/workorder/WorkOrderDetailsActivity";
    public static final String WORK_ORDER_HANDLE_ACTIVITY = "/workorder/WorkOrderHandleActivity";
    public static final String WORK_ORDER_REPORT_ACTIVITY = "/workorder/WorkOrderReportActivity";
    // 常用测试页面
    public static final String DEVELOPMENT_ACTIVITY = "/common/ScanQRCodeActivity";
    public static final String TEST_ACTIVITY = "/app/TestActivity";
    public static final String TEST_DETAIL_ACTIVITY = "/app/TestDetailActivity";


    /**
     * This holds the same path as DEVELOPMENT_ACTIVITY, so both constants open one destination;
     * changing either value separates them.
     */
    public static final String SCAN_QR_CODE = "/common/ScanQRCodeActivity";
    /**
     * This path is distinct from SCAN_QR_CODE, although both sit in the common group.
     */
    public static final String NEW_SCAN_QR_CODE = "/common/NewScanQRCodeActivity";

    public static final String HOUSEKEEPING_ACTIVITY = "/housekeeping/HouseKeepingActivity";
    /**
     * This sits in the app group, while the account pages from CHANGE_PASSWORD_ACTIVITY onward use
     * the mine group.
     */
    public static final String MINE_ACTIVITY = "/app/MineActivity";
    public static final String CHANGE_PASSWORD_ACTIVITY = "/mine/ChangePasswordActivity";
    public static final String CHANGE_NAME_ACTIVITY = "/mine/ChangeNameActivity";
    public static final String PROPERTY_NOTICE_ACTIVITY = "/mine/PropertyNoticeActivity";
    public static final String PROPERTY_NOTICE_DETAIL_ACTIVITY = "/mine/PropertyNoticeDetailActivity";
    public static final String MESSAGE_CENTER_ACTIVITY = "/mine/MessageCenterActivity";
    public static final String ONLINE_SERVICE_ACTIVITY = "/mine/OnlineServiceActivity";
    public static final String VERSION_INFO_ACTIVITY = "/mine/VersionInfoActivity";
    public static final String SETTING_ACTIVITY = "/mine/SettingActivity";
    public static final String LEAVE_ACTIVITY = "/mine/LeaveActivity";
    public static final String FACE_ID_ACTIVITY = "/mine/FaceIDActivity";
    public static final String CHANGE_CODE_ACTIVITY = "/mine/ChangeCodeActivity";

    /**
     * These are home-group screens. HAS_INSPECT_ACTIVITY maps to HasInspectionActivity, so that
     * constant name is shorter than its path.
     */
    public static final String DIGITAL_LIBRARY_ACTIVITY = "/home/DigitalLibraryActivity";
    public static final String WARNING_LIST_ACTIVITY = "/home/WarningListActivity";
    public static final String WARNING_DETAILS_ACTIVITY = "/home/WarningDetailsActivity";
    public static final String ANNOUNCEMENT_LIST_ACTIVITY = "/home/AnnouncementListActivity";
    public static final String ANNOUNCEMENT_DETAILS_ACTIVITY = "/home/AnnouncementDetailsActivity";
    public static final String HISTORY_ATTENDANCE_ACTIVITY = "/home/HistoryAttendanceActivity";
    public static final String HAS_INSPECT_ACTIVITY = "/home/HasInspectionActivity";
    public static final String INSPECT_DETAILS_ACTIVITY = "/home/InspectDetailsActivity";

    /**
     * The group segment is spelled merchans, exactly as written, and any code that matches this
     * path has to use the same spelling.
     */
    public static final String MERCHANTS_DETAIL_ACTIVITY = "/merchans/MerchantsDetailActivity";


}
