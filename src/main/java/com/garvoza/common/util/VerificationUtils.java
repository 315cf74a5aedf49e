/*
 * Checks whether input is an 11-digit number beginning with 1, using a pattern compiled once.
 */
package com.garvoza.common.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class VerificationUtils {

    private VerificationUtils(){
        // Throwing here blocks instances even via reflection, leaving only the static methods
        // usable.
        throw new UnsupportedOperationException("tools class can not call constructors");
    }

    private static final String PHONE_NUMBER_REGEX = "^1\\d{10}$";
    private static final Pattern PHONE_NUMBER_PATTERN = Pattern.compile(PHONE_NUMBER_REGEX);

    public static boolean isPhoneNumber(String input){
        if (TextUtils.isEmpty(input)){
            return false;
        }

        return PHONE_NUMBER_PATTERN.matcher(input).matches();
    }


}
