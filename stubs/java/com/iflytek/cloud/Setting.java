// Stand-in for the iFlytek speech SDK's Setting (com.iflytek.cloud), which no registry serves:
// the app only switches the SDK's log off, so it keeps that switch and nothing else.
package com.iflytek.cloud;

public class Setting {

    private static boolean sShowLog = true;

    public static void setShowLog(boolean showLog) {
        // The flag is only stored here, and nothing reads it.
        sShowLog = showLog;
    }
}
