// Stand-in for the Getui push SDK (com.igexin.sdk), which no registry serves: push is an outside
// service, so this plain stand-in only lets the app's start run; it receives nothing.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * This body is empty, while the real SDK starts its push service here.
     */
    public void initialize(Context context) {
    }
}
