/*
 * Gathers app-wide constants as fields of an interface, which makes each one implicitly public,
 * static and final. They can be read as CommonConstants.NAME or inherited by classes that
 * implement the interface. They cover login and verification-code types, activity request codes,
 * main-page indexes, bundle and intent extra keys, web keys and addresses, and route parameter
 * names. Several numeric groups reuse values, so a single int does not always identify a single
 * meaning.
 */
package com.garvoza.baselib.constant;

/**
 * 全局常量
 */
public interface CommonConstants {

    /**
     * Login modes are 0 for password and 1 for verification code. The GET_CODE_TYPE constants
     * below use the same 0 and 1 for a different choice.
     */
    int LOGIN_TYPE_PWD = 0;
    int LOGIN_TYPE_VERIFY_CODE = 1;

    String ID = "id";

    String TYPE = "type";

    String UPDOWN = "upDown";

    /**
     * The key text is notice_id, all lower case, even though the constant name mixes case.
     */
    String NOtICE_ID = "notice_id";

    // 用于获取验证码请求类型:注册
    int GET_CODE_TYPE_REGISTER = 0;
    // 用于获取验证码请求类型:登录
    int GET_CODE_TYPE_LOGIN = 1;

    /*请求码*/
    int REQUEST_CODE_LOGIN = 103; // 未登录及登录过期弹出登录框的请求码
    /**
     * Request codes passed through support fragments are limited to the lower 16 bits (0 to
     * 65535), and both 103 and 8787 fit. REQUEST_CODE_SCAN_QR_CODE and
     * REQUEST_CODE_GET_IMAGE_BY_PHOTO below both equal 1001, so a result carrying 1001 matches
     * both.
     */
    int REQUEST_CODE_FRONT_TASK = 8787;


    /*===================================================  点餐相关  ====================================================*/
    int MAIN_PAGE_NONE = -1;
    /**
     * Page indexes overlap. MAIN_PAGE_INDEX and MAIN_PAGE_HOME are 0, MAIN_PAGE_COME_TRAVEL and
     * MAIN_PAGE_ORDER are 1, and MAIN_PAGE_COME_ORDER_FOOD and MAIN_PAGE_MINE are 2.
     * MAIN_PAGE_NONE is -1, so it equals none of them.
     */
    int MAIN_PAGE_INDEX = 0;
    String ALIPAY_TAG_VEGETABLE = "vegetable";
    // 主界面切换：首页
    int MAIN_PAGE_HOME = 0;
    // 主界面切换：定位
    int MAIN_PAGE_COME_TRAVEL = 1;
    // 主界面切换：点餐
    int MAIN_PAGE_COME_ORDER_FOOD = 2;
    // 主界面切换：经过菜市场
    int MAIN_PAGE_ORDER = 1;
    // 主界面切换：我的
    int MAIN_PAGE_MINE = 2;

    // 获取扫描二维码返回原值时请求码
    int REQUEST_CODE_SCAN_QR_CODE = 1001;
    // 跳转相册取图片
    int REQUEST_CODE_GET_IMAGE_BY_ALBUM = 1000;
    // 跳转拍照取图片
    int REQUEST_CODE_GET_IMAGE_BY_PHOTO = 1001;
    // 跳转开启高德定位请求码
    int REQUEST_CODE_OPEN_LOC_SERVICE = 2001;

    /*===================================================  end  ====================================================*/

    /*===================================================  bundle相关  ===========================================*/
    // 列表选择器
    String ITEM_SELECTOR_LIST = "item_selector_list";
    // 时间选择器
    String PICKER_OPTIONS = "picker_options";
    // 普通dialog弹窗内容
    String COMMON_DIALOG_INFO = "common_dialog_info";
    // 自定义布局id
    String DIALOG_LAYOUT = "dialog_layout";
    // 长提示弹窗内容
    String LONG_TIPS_DIALOG_INFO = "long_tips_dialog_info";

    // 提示样式弹窗内容
    String PROMPT_DIALOG_INFO = "prompt_dialog_info";


    String ACTIVITY_NAME = "activity_name";

    // 订单类型 1充值 2 提现 3消费
    int PAY_TYPE_RECHARGE = 1;
    int PAY_TYPE_WITHDRAW = 2;
    int PAY_TYPE_CONSUME = 3;


    // 支付结果信息
    String PAY_RESULT_INFO = "pay_result_info";

    /*===================================================  END  ===========================================*/


    /*===================================================  webview相关  ===========================================*/
    // 是否使用webview加载的标题
    String USE_WEB_TITLE = "use_web_load_title";
    // 用户协议的网址
    String WEB_URL_USER_LICENSE = "https://app-host.example:4395/app/#/protocols";

    // 应用宝的网址
    String WEB_URL_YINGYONGBAO = "https://a.app.qq.com/o/simple.jsp?pkgname=com.tencent.android.qqdownloader&g_f=1000047";

    // 隐私协议的网址
    String WEB_URL_USER_PRIVACY_LICENSE = "https://app-host.example:4395/app/#/privacy-policies";
    // 是否同意协议和政策键值
    String IS_AGREE_LICENSE_AND_POLICY = "is_agree_license_and_policy";
    // web页面url
    String WEB_URL = "web_url";
    // web页面title
    String WEB_TITLE = "web_title";
    // 网页描述
    String WEB_DESCRIPTION = "web_description";
    // 网页前景色
    String WEB_COLOR = "web_color";
    // web页面分享按钮是否显示
    String WEB_SHOW_SHARE_BTN = "web_show_share_btn";
    // web页面分享图url
    String WEB_THUMB_IMAGE_URL = "web_thumb_image_rul";
    // web页面分享内容
    String WEB_CONTENT = "web_content";
    // web页面分享标题
    String WEB_SHARE_TITLE = "web_share_title";
    // 是否使用自定义title
    String TITLE_TYPE = "extra_web_title_type";

    /*===================================================  end  ===========================================*/

    /*====================================公用连接==========================*/
    /*数据对比分析 供应链 采购详情*/
    String data_analyze = "https://market-host.example/dist/dataAnalysis?token=";
    /*我的页面 店铺信息*/
    String shop_info = "https://market-host.example/dist/businessInfo?token=";

    /*===================================================  跳转参数 ===========================================*/

    String TAB_POSITION = "tab";
    /**
     * Each constant holds the decimal digits its name spells, for example SIXTEEN is "16". They
     * are Strings, so compare them with equals and convert with Integer.parseInt when a number is
     * needed.
     */
    String SIX = "6";
    String SEVEN = "7";
    String NINE = "9";
    String ELEVEN = "11";
    String TWELVE = "12";
    String THIRTEEN = "13";
    String FOURTEEN = "14";
    String FIFTEEN = "15";
    String SIXTEEN = "16";
    String THREE = "3";
    String TWO = "2";
    String FOUR = "4";
    /**
     * These route extra keys are camelCase, while the keys from WORK_ORDER_ID onward are
     * snake_case. Sender and receiver must use the same constant rather than retyping the name.
     */
    String ROUTE_NAME = "routeName";
    String START_STATION_NAME = "startStationName";
    String END_STATION_NAME = "endStationName";
    String STATION_NAME = "stationName";
    String MARKET_NAME = "marketName";
    String STATION_ID = "stationId";
    String ROUTE_ID = "routeId";
    String MARKET_ID = "marketId";
    String WORK_ORDER_ID = "work_order_id";
    String WORK_POINT_BEAN = "work_point_bean";
    String WORK_ORDER_BEAN = "work_order_bean";
    String REPORT_RESULT = "report_result";
    String MARKET_LOGO = "marketLogo";
    String REPORT_FAIL_MESSAGE = "report_fail_message";
    /**
     * LATITUDE and LONGITUDE (latitude, longitude) are different keys from LAT and LNG further
     * down, so a value put under one pair is not found under the other.
     */
    String LATITUDE = "latitude";
    String LONGITUDE = "longitude";
    String REJECT_INFO = "rejectInfo";
    String REJECT_REASON = "rejectReason";
    /**
     * This names a preferences store that is separate from the user_info file used by UserConfig.
     */
    String SP_NAME = "cloud_hz";
    /**
     * The key text is itself a readable label, and reads must use exactly this string.
     */
    String SP_FontScale = "字体大小调整";
    String GOOD_ID = "good_id";
    String SCAN_RESULT = "scan_result";
    String COMMUNITY_BEAN = "community_bean";
    String SHOP_INFO = "shop_info";
    String deviceName = "deviceName";
    /**
     * The pattern gives a four-digit year and a two-digit month joined by a hyphen, with no day.
     */
    String date_format = "yyyy-MM";
    String billType = "billType";
    String pageNum = "pageNum";
    String pageSize = "pageSize";
    String WALLET_STATUS_BIND_BANK_CARD_CANCEL = "FF";
    String ADDRESS = "address";


    double WEST_LAKE_RADIUS = 7000.0;
    String EXTRA_PAY_PWD_TYPE = "extra_pay_pwd_type"; // 跳转输入支付密码，支付密码的用途
    String EXTRA_PAY_PWD_MONEY = "extra_pay_pwd_money"; // 跳转输入支付密码中的充值金额
    String EXTRA_BOTTOM_INFO = "extra_bottom_info"; // 跳转输入支付密码，底部文案
    //跳转Fragment key值
    String MINE = "MineFragment";
    String ORDER = "ConfirmOrderActivity";
    String TYPE_NAME = "type_name";
    String NUM = "num";
    String TITLE = "title";
    /**
     * The paired album-position keys, current and start, have different values, so both can travel
     * in one bundle.
     */
    String EXTRA_CURRENT_ALBUM_POSITION = "current";
    String ORDER_BEAN = "order_bean";
    String ORDER_ID = "order_id";
    String EXTRA_STARTING_ALBUM_POSITION = "start";
    String ERROR_INFO = "error_info";
    String GETUI_CLIENT_ID = "getui_client_id";
    String HOUSEHOLD_INFO_BEAN = "household_info_bean";
    String LAT = "lat";
    String LNG = "lng";
    /**
     * This key has the same text, status, as the status constant below, so putting both into one
     * Bundle keeps only the later value.
     */
    String ORDER_STATUS = "status";
    /*===================================================  end  ===========================================*/


    int MEMORY_CACHE_SIZE = 4 * 1024 * 1024;


    String print = "print";
    String status = "status";
    String time = "time";
    String EXTRA_SHOULD_JUMP_MAIN = "extra_should_jump_main";

    /**
     * The array has 31 one-character entries. final fixes only the array reference, so an element
     * written through it changes what every reader sees.
     */
    String[] LICENSE_HEADER_ARRAY = new String[]{"京", "沪", "浙", "苏", "粤", "鲁", "晋", "冀", "豫", "川", "渝", "辽", "吉", "黑", "皖", "鄂", "湘", "赣", "闽", "陕", "甘", "宁", "蒙", "津", "贵", "云", "桂", "琼", "青", "新", "藏"};
}
