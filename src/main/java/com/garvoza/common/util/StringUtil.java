/*
 * String helpers that turn null or empty input into an empty string and mask a phone number.
 */
package com.garvoza.common.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;

public class StringUtil {

    public static String stringNoNull(String str){
        return TextUtils.isEmpty(str)?"":str;
    }

    public static String hidePhoneNum(String phoneNum){
        if (phoneNum == null || "".equals(phoneNum) || !RegexUtils.isMobileSimple(phoneNum)) {
            return "";
        }

        String codeNum = "****";
        int codeSize = 4;
        // Keeps the first three and remaining trailing characters, masking the four from index 3,
        // so an 11-digit number shows as three digits, ****, then four digits.
        StringBuffer backFour = new StringBuffer(phoneNum).replace(3, 3 + codeSize, codeNum);

        return backFour.toString();
    }
}
