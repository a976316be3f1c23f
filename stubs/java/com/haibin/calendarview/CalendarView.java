/*
 * Stand-in for the month view of the com.haibin.calendarview widget, which no registry here serves:
 * a grid of the shown month's days. Tapping a day selects it; the marked days (setSchemeDate) show
 * their scheme text and a colour.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CalendarView extends LinearLayout {
    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private final java.util.Calendar shown = java.util.Calendar.getInstance();
    private List<Calendar> schemes = new ArrayList<>();
    private OnDateSelectedListener onDateSelectedListener;
    private OnDateChangeListener onDateChangeListener;

    /**
     * Days are plain TextViews in rows of seven, starting on the month's first weekday. The
     * library's own drawn month views and its custom attributes are not used here.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        shown.set(java.util.Calendar.DAY_OF_MONTH, 1);
        showMonth();
    }

    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
        listener.onDateSelected(day(getCurYear(), getCurMonth(), getCurDay()), false);
    }

    public void setOnDateChangeListener(OnDateChangeListener listener) {
        onDateChangeListener = listener;
    }

    public void scrollToNext() {
        scroll(1);
    }

    public void scrollToPre() {
        scroll(-1);
    }

    public void setSchemeDate(List<Calendar> schemes) {
        this.schemes = schemes;
        showMonth();
    }

    private void scroll(int months) {
        shown.add(java.util.Calendar.MONTH, months);
        showMonth();
        if (onDateChangeListener != null) {
            onDateChangeListener.onDateChange(day(shown.get(java.util.Calendar.YEAR), shown.get(java.util.Calendar.MONTH) + 1, 1));
        }
    }

    private void showMonth() {
        removeAllViews();
        int year = shown.get(java.util.Calendar.YEAR);
        int month = shown.get(java.util.Calendar.MONTH) + 1;
        int blanks = shown.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = shown.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout week = null;
        for (int cell = 0; cell < blanks + days; cell++) {
            if (cell % 7 == 0) {
                week = new LinearLayout(getContext());
                addView(week);
            }
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, 24, 0, 24);
            week.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            if (cell < blanks) {
                continue;
            }
            Calendar calendar = day(year, month, cell - blanks + 1);
            text.setText(String.valueOf(calendar.getDay()));
            for (Calendar scheme : schemes) {
                if (scheme.getYear() == year && scheme.getMonth() == month && scheme.getDay() == calendar.getDay()) {
                    text.setText(calendar.getDay() + "\n" + scheme.getScheme());
                    text.setBackgroundColor(Color.parseColor("#FFCC80"));
                }
            }
            text.setOnClickListener(v -> {
                if (onDateSelectedListener != null) {
                    onDateSelectedListener.onDateSelected(calendar, true);
                }
                if (onDateChangeListener != null) {
                    onDateChangeListener.onDateChange(calendar);
                }
            });
        }
        while (week != null && week.getChildCount() < 7) {
            week.addView(new TextView(getContext()), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }

    public interface OnDateChangeListener {
        void onDateChange(Calendar calendar);

        void onYearChange(int year);
    }
}
