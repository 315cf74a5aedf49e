/*
 * Preference key names for the location fields that LocalConfig reads and writes. Renaming one
 * leaves values already saved under the old key unread.
 */
package com.garvoza.common.constant;

public class LocalConstant {

    public static final String LOCAL_CITY = "local_city";
    public static final String LOCAL_CITYCODE = "local_cityCode";
    public static final String LOCAL_NAME = "local_name";
    public static final String LOCAL_LAT = "local_lat";
    public static final String LOCAL_LNG = "local_lng";
}
