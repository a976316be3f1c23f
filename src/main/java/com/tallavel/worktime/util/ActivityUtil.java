/*
 * Static launchers for the app's screens, each building an explicit intent; the boolean "whichWay"
 * and string "detail" extras set here are the ones the login, bind-phone and statistics screens
 * read.
 */
package com.tallavel.worktime.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tallavel.worktime.ui.BindPhoneActivity;
import com.tallavel.worktime.ui.CalendarActivity;
import com.tallavel.worktime.ui.LoginActivity;
import com.tallavel.worktime.ui.MainActivity;
import com.tallavel.worktime.ui.SalarySettingActivity;
import com.tallavel.worktime.ui.StatisticsActivity;

public class ActivityUtil {
    public static void Login(Context context, boolean whichWay) {
        context.startActivity(new Intent(context, LoginActivity.class).putExtra("whichWay", whichWay));
    }

    public static void BindPhone(Context context, boolean whichWay) {
        Intent intent = new Intent(context, BindPhoneActivity.class).putExtra("whichWay", whichWay);
        // A plain start when true; otherwise the context must be an Activity, because the cast is
        // needed for startActivityForResult with request code 1, whose result the login screen
        // forwards to its presenter.
        if (whichWay) {
            context.startActivity(intent);
        } else {
            ((Activity) context).startActivityForResult(intent, 1);
        }
    }

    public static void ToSalarySetting(Context context) {
        context.startActivity(new Intent(context, SalarySettingActivity.class));
    }

    public static void ToMain(Context context) {
        // CLEAR_TOP removes the activities above an existing MainActivity in the task instead of
        // stacking another copy on top.
        context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    public static void ToCalendar(Context context) {
        context.startActivity(new Intent(context, CalendarActivity.class));
    }

    public static void ToStatistics(Context context, String detail) {
        context.startActivity(new Intent(context, StatisticsActivity.class).putExtra("detail", detail));
    }
}
