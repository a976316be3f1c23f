/*
 * Typed get and set over one private preferences file named "worktime", opened through the
 * application instance so no activity is needed.
 */
package com.tallavel.worktime.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tallavel.worktime.app.AppLication;

public class SharedPreferencesUtil {
    private static SharedPreferences preferences() {
        return AppLication.getInstance().getSharedPreferences("worktime", Context.MODE_PRIVATE);
    }

    public static Object getParam(String key, Object defaultObject) {
        SharedPreferences sp = preferences();
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        }
        // Any other default, null included, is treated as a String, so defaults must be Boolean,
        // Integer, String or null.
        return sp.getString(key, (String) defaultObject);
    }

    public static void setParam(String key, Object object) {
        SharedPreferences.Editor editor = preferences().edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else {
            // Null is stored through putString, which removes the key; apply writes to disk in the
            // background.
            editor.putString(key, (String) object);
        }
        editor.apply();
    }
}
