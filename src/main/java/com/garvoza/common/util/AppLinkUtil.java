/*
 * Routes a link string: anything starting with http goes to the web branch with the share button
 * switched off, and anything else is treated as a route. Both branches build a Postcard with
 * RouterMapping.transform and do nothing when it returns null.
 */
package com.garvoza.common.util;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.garvoza.common.common.scheme.RouterMapping;

public class AppLinkUtil {

    public static void jumpAppLink(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (url.startsWith("http") || url.startsWith("https")) {
            jumpWebPage(url);
        } else {
            jumpArouterPage(url);
        }
    }

    public static void jumpWebPage(String url) {
        Postcard postcard = RouterMapping.transform(url);
        if (postcard != null) {
            postcard
                    .withBoolean("web_show_share_btn", false)
                    .navigation();
        }
    }

    public static void jumpArouterPage(String url) {
        Postcard postcard = RouterMapping.transform(url);
        if (postcard != null) {
            postcard.navigation();
        }
    }
}
