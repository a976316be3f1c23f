/*
 * Popup that shows each picture in PICS side by side. Tapping one saves its position under the
 * "bj" preference, closes the popup and notifies the application-wide DataChangeObservable so
 * observers can reload the background.
 */
package com.tallavel.worktime.Popupwindow;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.tallavel.worktime.R;
import com.tallavel.worktime.app.AppLication;
import com.tallavel.worktime.util.SharedPreferencesUtil;

/**
 * Lets the user choose the overtime/leave page's background among the app's pictures.
 */
public class ChosePicPopupWindow extends PopupWindow {
    /**
     * A saved choice is a position in this array, so reordering the array changes which picture a
     * saved value shows.
     */
    public static final int[] PICS = {R.drawable.bj1, R.drawable.bj2, R.drawable.bj3};

    public ChosePicPopupWindow(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        for (int i = 0; i < PICS.length; i++) {
            ImageView picture = new ImageView(context);
            picture.setImageResource(PICS[i]);
            picture.setScaleType(ImageView.ScaleType.FIT_XY);
            picture.setPadding(8, 8, 8, 8);
            // Copied into an effectively final local so the lambda captures this iteration's
            // value.
            int index = i;
            picture.setOnClickListener(v -> {
                // Saved before the notification so that observers reading "bj" see the new choice.
                SharedPreferencesUtil.setParam("bj", index);
                dismiss();
                AppLication.getInstance().getDataChangeObservable().dataChange();
            });
            layout.addView(picture, new LinearLayout.LayoutParams(200, 320));
        }
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
    }
}
