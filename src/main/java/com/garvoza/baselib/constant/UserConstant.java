/*
 * Defines key strings for user data, used as preference keys, request header names and extras,
 * plus a few shared values. Most fields are final, but PARK_ID, PARK_NAME and CHANNEL are writable
 * statics that hold process-wide state. USER_TOKEN and USER_DATA are the keys under which
 * UserConfig writes the token and the JSON user object. MATCH_NICKNAME accepts 1 to 14 characters,
 * each an ASCII letter or a character from U+4E00 to U+9FA5. So "Alice" passes, while "Al1ce" or a
 * name containing a space fails.
 */
package com.garvoza.baselib.constant;

/**
 * 用户常量
 */
public class UserConstant {
    public static final String KEY = "key";
    public static final String VALUE = "value";

    /**
     * These start at 0 and an empty string each time the class loads. Nothing here stores them, so
     * a value written at runtime is lost when the process restarts.
     */
    public static int PARK_ID = 0; // 园区ID
    public static String PARK_NAME = ""; // 园区NAME
    /*===================================常规  START ==============================*/


    public static final String USER_PHONE = "user_phone"; // 手机号码
    // 多少dp
    public static final String USER_PHONE_DP = "iconSize"; // 单位dp

    public static final String USER_ID = "user_id"; // ID


    public static final String USER_IS_MODIFY_PWD = "user_is_modify_pwd"; // 是否修改过密码
    /**
     * The key text is just token, so this entry is shared with any other code that uses the key
     * token in the same preferences file.
     */
    public static final String USER_TOKEN = "token"; //  token
    public static final String CLIENT_ID = "clientId"; //  GETUI_CLIENT_ID
    public static final String LAST_SHOW_MARKET_SCORE_DIALOG_TIME = "last_show_market_score_dialog_time"; //  上次展示
    public static final String SHOW_MARKET_SCORE_DIALOG_TIMES = "show_market_score_dialog_times"; //  剩多少次机会
    public static final String CURRENT_NEED_SHOW_MARKET_SCORE_DIALOG = "current_need_show_market_score_dialog"; //  需要弹出吧
    public static final String IS_HAVE_CLICK_GO_MARKET_SCORE = "is_have_click_go_market_score"; //  判断用户有没有点击弹出的跳转好评，有的话不再弹
    /**
     * The stored key is the value should_hide_wallet_money, and lookups go by this string rather
     * than by the constant's spelling.
     */
    public static final String SHOULD_HIDE_WALLET_MOENY = "should_hide_wallet_money"; // 是否隐藏了钱包标志
    public static final String AUTH_STATUS = "auth_status"; // 认证状态

    /**
     * These two keys are camelCase, while most keys here are snake_case; use the constant rather
     * than retyping the text.
     */
    public static final String CERT_NUM = "certNum"; // 身份证号码
    public static final String COMPANY_NAME = "companyName"; // 公司名称

    public static final String SIGN = "sign"; // 签名认证

    public static final String PWD_EXIST = "pwd_exist"; // 登录密码是否存在
    public static final String PAY_PWD_EXIST = "pay_pwd_exist"; // 支付密码是否存在
    public static final String USER_DATA = "user_data";

    public static final String USER_ID_CARD = "user_id_card"; // 身份证
    public static final String USER_CREDIT_SCORE = "user_credit_score"; // 信用分
    public static final String USER_AVATAR = "user_avatar"; // 头像
    public static final String REAL_NAME = "real_name"; // 真实姓名


    public static final String REAL_NAME_VERIFY = "real_name_verify"; // 真实姓名是否认证

    // 登录后的部分首页数据
    public static final String HOME_DATA = "home_data";


    /**
     * The latitude and longitude header names here are the same strings as
     * CommonConstants.LATITUDE and LONGITUDE.
     */
    public static final String HEADER_LATITUDE = "latitude"; // 首页当前用户地址纬度 header
    public static final String HEADER_LONGITUDE = "longitude"; // 首页当前用户地址经度 header
    public static final String HEADER_PARK_ID = "parkId"; // 园区ID header
    public static final String HEADER_PARK_NAME = "parkName"; // 园区NAME header
    /*===================================常规  END ==============================*/

    /*===================================详细信息相关  START==============================*/
    public static final String NICK_NAME = "nick_name"; // 昵称

    public static final String GENDER = "gender"; // 性别


    /**
     * The three float constants below are ratios around 1.0. Applied to a base size of 20, they
     * give 18, 20 and 22.
     */
    public static final String FONT_SIZE_SETTING = "font_size_setting"; // 字体大小设置
    // 小
    public static final float FONT_SIZE_SMALL = 0.90F;
    // 中
    public static final float FONT_SIZE_MIDDLE = 1.0F;
    // 大
    public static final float FONT_SIZE_BIG = 1.10F;


    /*===================================气泡附加信息==============================*/

    public static final String LOCATION_ADDRESS = "location_address";
    public static final String LOCATION_CITY = "location_city";
    public static final String LOCATION_VILLAGE = "location_village";
    public static final String LOCATION_LATITUDE = "location_latitude";
    public static final String LOCATION_LONGITUDE = "location_longitude";
    public static final String PHONE_MODEL = "phoneModel";
    public static final String PHONE_BRAND = "phoneBrand";
    /**
     * This has the same text, iconSize, as USER_PHONE_DP above, so both constants address one
     * stored entry.
     */
    public static final String ICON_SIZE = "iconSize";
    public static final String IS_OPEN_LOVE = "isOpenLove";
    public static final String IS_OPEN_FACE_ID_LOGIN = "is_open_face_id_login";
    public static final String SHOW_NAME_VERIFY_DIALOG_ONCE = "show_name_verify_dialog_once";
    public static final String WALLET_STATUS = "wallet_status";

    public static final String HAVE_SHOW_MAIN_PAGE_FREE_TOUR_IMAGE = "have_show_main_page_free_tour_image";
    public static final String SHOW_SET_PWD_PAGE_ONCE = "show_set_pwd_page_once";

    public static final String HAVE_SHOW_HOME_RECOMMEND_ROUTE_POP = "have_show_home_recommend_route_pop";
    public static final String LAST_PLAY_SONG_PROGRESS = "last_play_song_progress"; //最后听的歌的进度
    public static final String LAST_PLAY_SONG_ID = "last_play_song_id"; //最后听的歌的id
    public static final String LAST_PLAY_SONG_ALBUM_ID = "last_play_song_album_id"; //最后听的歌的专辑id

    /**
     * This field is writable, starts empty, and like PARK_ID is not persisted here.
     */
    public static String CHANNEL = "";
    /*===================================详细信息相关  END==============================*/


    // 昵称正则表达
    public final static String MATCH_NICKNAME = "^[\\u4E00-\\u9FA5a-zA-Z]{1,14}$";


}
