/*
 * Builds 300 ms vertical slide animations measured in the view's own height: moveToViewLocation
 * slides from one height below into place, and moveToViewBottom slides down out by one height.
 */
package com.tallavel.worktime.util;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationUtil {
    public static TranslateAnimation moveToViewLocation() {
        return move(1.0f, 0.0f);
    }

    public static TranslateAnimation moveToViewBottom() {
        return move(0.0f, 1.0f);
    }

    private static TranslateAnimation move(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, fromY,
                Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(300);
        return animation;
    }
}
