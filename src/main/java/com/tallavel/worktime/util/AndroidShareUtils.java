/*
 * Sends the user out of the app: to the store listing for this package, or to a mail app with the
 * feedback address and subject taken from string resources.
 */
package com.tallavel.worktime.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tallavel.worktime.R;

public class AndroidShareUtils {
    public static void goToMarket(Context context) {
        // NEW_TASK lets a context that is not an activity start this intent.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void feedBack(Context context) {
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.feedback_mail)))
                .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feed_back))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
