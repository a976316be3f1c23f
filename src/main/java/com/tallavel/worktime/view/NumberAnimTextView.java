/*
 * setNumberString animates over 500 ms; each frame sets the text to the target times the animated
 * fraction, rounded half up to the target's own scale, so "137.94" shows "68.97" halfway.
 */
package com.tallavel.worktime.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A TextView that counts up from zero to the number it is given.
 */
public class NumberAnimTextView extends AppCompatTextView {
    public NumberAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumberString(String number) {
        // A string that BigDecimal cannot parse throws NumberFormatException here, before any text
        // changes.
        BigDecimal target = new BigDecimal(number);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(500);
        animator.addUpdateListener(animation -> setText(target.multiply(new BigDecimal(animation.getAnimatedFraction()))
                .setScale(target.scale(), RoundingMode.HALF_UP).toPlainString()));
        setText(number);
        animator.start();
    }
}
