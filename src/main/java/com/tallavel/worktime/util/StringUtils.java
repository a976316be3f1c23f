/*
 * Small string helpers: UTF-8 Base64 without line breaks, a check for 11 digits starting with 1
 * then 3 to 9 ("13812345678" passes, "1381234" fails), and two-decimal formatting with a dot, so
 * "6000" becomes "6000.00".
 */
package com.tallavel.worktime.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class StringUtils {
    public static String string2Base64(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static boolean isMobileNO(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    public static String decimalPlaces(String number) {
        return String.format(Locale.ROOT, "%.2f", Float.parseFloat(number));
    }
}
