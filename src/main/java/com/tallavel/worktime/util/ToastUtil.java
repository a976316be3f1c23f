/*
 * Shows a short toast through the application context, so no activity is needed.
 */
package com.tallavel.worktime.util;

import android.widget.Toast;

import com.tallavel.worktime.app.AppLication;

public class ToastUtil {
    public static void showToast(String msg) {
        Toast.makeText(AppLication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
