/*
 * Reads the ANDROID_ID value from Settings.Secure through the given context's content resolver.
 */
package com.tallavel.worktime.util;

import android.content.Context;
import android.provider.Settings;

public class DeviceUtils {
    public static String getUniqueId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
