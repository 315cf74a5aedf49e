/*
 * Turns a link into an ARouter Postcard, or returns null when the link cannot be handled.
 * transform(String) parses the text, and transform(Uri) chooses by scheme. An http or https link
 * opens a web page route that carries the full link. A zfsq link with host garvoza has its path
 * looked up in ROUTER_MAP and replaced by the target route. The Postcard is returned without
 * navigating.
 */
package com.garvoza.common.common.scheme;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.Map;

public final class RouterMapping {

    private static final String SCHEME_HTTP = "http";
    private static final String SCHEME_HTTPS = "https";

    public static final String MY_COLLECT = "/mine/myCollect";
    public static final String MY_BILL_ITEN = "/mine/myBillItem";
    public static final String SETTING_ROUTE = "/mine/setting";
    public static final String LUNCH_QUOTA_ALLOCATION = "/mine/lunchAllocation";
    public static final String MY_BILL = "/mine/myBill";
    public static final String MY_TRAVEL = "/mine/myTravel";
    public static final String MY_ORDER = "/mine/myOrder";
    public static final String MY_ACTIVITY = "/mine/myActivity";
    public static final String ONLINE_SERVICE = "/mine/onlineService";
    public static final String MY_WALLET = "/mine/myWallet";
    public static final String BUY_CAR = "/work/BuyCar";
    public static final String SALE_AFTER_SERVICE = "/work/SaleAfterService";
    public static final String LOVE = "/work/love";
    public static final String SALE_CAR = "/life/saleCar";
    public static final String RENT_CAR = "/life/rentCar";
    public static final String BUS_ACTIVITY = "/bus/BusHomeActivity";
    public static final String SMART_ESTATE = "/life/smartEstate";
    public static final String HOUSEKEEP_ACTIVITY = "/housekeeping/HouseKeepingActivity";
    public static final String DIGITALLIBRARY_ACTIVITY = "/home/DigitalLibraryActivity";

    private static final String LIFE_EVALUATE = "/life/evaluate";
    private static final String MARKET_PREFERENTIAL = "/main/markPreferential";
    private static final String EAT_CONVENTION = "/life/eatconvention";
    private static final String FOOD = "/main/food";
    private static final String MAIN_VISIT_CONVENTION = "/main/visit";
    private static final String RESERVE_QR_CODE = "/book/qrcode";
    private static final String MARKET_DYNAMIC = "/life/marketDynamic";
    private static final String MARKET_ACTIVITIES = "/life/marketActivities";
    private static final String MAIN_REPAIRS = "/main/repairs";

    /******************************Mine******************************/
    private static final String MINE_CAR = "/mine/myCar";
    private static final String MINE_RESERVE_LIST = "/mine/book";

    /*****************************Main******************************/
    private static final String MAIN_INDEX = "/main/index";
    private static final String MAIN_COME_TRAVEL = "/main/comeTravel";
    private static final String MAIN_MINE = "/main/mine";

    private static final String NAIN_KEY_WIFI = "/main/keyWifi";
    private static final String ALL_APP = "/main/allApp";

    private static final String LIFT_PARK_SUPPORT = "/life/parkSupport";

    private static final String PARK_GO_PAY = "/main/park_go_pay";

    /********************today recipe********************************/
    private static final String TODAY_RECIPE_ACTIVITY = "/main/recipe";

    /**
     * 月停车费订阅
     */
    private static final String PARK_MONTHLY_SUB = "/main/parkmonthly";
    private static final String MAIN_PARK_ACTIVITY = "/main/park";


    private static final String WORK_PARK_SERVICE = "/work/companyService";
    private static final String WORK_PARK_RESOURCES = "/work/parkResources";

    /**
     * Filled once when the class loads. Lookups need an exact path match, so a trailing slash or a
     * change of case finds nothing and the link gives null.
     */
    public static final Map<String, String> ROUTER_MAP = new HashMap<>();

    static {
        // These three paths go to the same screen; routerTransform tells them apart by adding tab
        // 0, 1 or 2.
        ROUTER_MAP.put(MAIN_INDEX, "/app/MainActivity");
        ROUTER_MAP.put(MAIN_COME_TRAVEL, "/app/MainActivity");
        ROUTER_MAP.put(MAIN_MINE, "/app/MainActivity");

        // These map to themselves, so the path stays the same after rewriting.
        ROUTER_MAP.put(DIGITALLIBRARY_ACTIVITY, "/home/DigitalLibraryActivity");
        ROUTER_MAP.put(HOUSEKEEP_ACTIVITY, "/housekeeping/HouseKeepingActivity");


    }


    public static Postcard transform(String url) {
        // Null or empty text returns null before any parsing.
        if (TextUtils.isEmpty(url)) return null;
        Uri uri = Uri.parse(url);
        return transform(uri);
    }

    static Postcard transform(Uri uri) {
        if (uri == null) return null;
        // A link with no scheme, such as a bare path, gives null, and so does one with no host,
        // such as the opaque zfsq:foo.
        if (uri.getScheme() == null) return null;
        if (TextUtils.isEmpty(uri.getHost())) return null;
        Postcard postcard = null;
        // A switch on a String compares with equals, so case matters: "HTTPS" matches no case, and
        // neither does any other scheme, and postcard stays null.
        switch (uri.getScheme()) {
            case SCHEME_HTTP:
            case SCHEME_HTTPS:
                postcard = httpTransform(uri);
                break;
            case "zfsq":
                postcard = routerTransform(uri);
                break;
        }
        return postcard;
    }

    private static Postcard routerTransform(Uri uri) {
        if (!TextUtils.equals(uri.getHost(), "garvoza")) return null;
        if (TextUtils.isEmpty(uri.getPath())) return null;
        String target = ROUTER_MAP.get(uri.getPath());
        if (TextUtils.isEmpty(target)) return null;
        // buildUpon keeps the scheme, host, query and fragment and replaces only the path with the
        // target route.
        Uri.Builder builder = uri.buildUpon().path(target);
        if (TextUtils.equals(target, "/app/MainActivity")) {
            if (TextUtils.equals(uri.getPath(), MAIN_INDEX)) {
                builder.appendQueryParameter("tab", String.valueOf(0));
            } else if (TextUtils.equals(uri.getPath(), MAIN_COME_TRAVEL)) {
                builder.appendQueryParameter("tab", String.valueOf(1));
            } else if (TextUtils.equals(uri.getPath(), MAIN_MINE)) {
                builder.appendQueryParameter("tab", String.valueOf(2));
            } else {
                // Any other path mapped to the main screen opens the first tab.
                builder.appendQueryParameter("tab", String.valueOf(0));
            }
        }
        return ARouter.getInstance().build(builder.build());
    }

    private static Postcard httpTransform(Uri uri) {
        // Every http or https link, whatever its host or path, opens the same web screen and
        // passes the full original link as the web_url extra.
        return ARouter.getInstance().build("/common/NormalWebActivity")
                .withString("web_url", uri.toString());
    }
}
