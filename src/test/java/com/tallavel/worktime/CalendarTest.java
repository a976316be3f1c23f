/*
 * Checks the calendar screen for a tourist with an 8000 wage: saving hours on a day marks its
 * cell, the mark stays with its month, the day panel shows the record by kind and can clear it,
 * and back closes the panel before the screen.
 */
package com.tallavel.worktime;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tallavel.worktime.ui.CalendarActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CalendarTest extends AppTestCase {
    private CalendarActivity calendar;
    /**
     * Day 1, or day 2 when today is the 1st.
     */
    static final int DAY = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1;

    @Before
    public void open() {
        login(R.id.youke_login, "");
        SalarySettingTest.setWage("8000");
        calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
    }

    private TextView cell(int day) {
        return cell(calendar, day);
    }

    /**
     * Walks each week row for a cell whose first text line is the day number; a day with a record
     * reads "day\nlabel", which is how the tests see marks. Only the first match is returned.
     */
    static TextView cell(CalendarActivity calendar, int day) {
        ViewGroup month = calendar.findViewById(R.id.calendar_view);
        for (int week = 0; week < month.getChildCount(); week++) {
            ViewGroup row = (ViewGroup) month.getChildAt(week);
            for (int i = 0; i < row.getChildCount(); i++) {
                TextView cell = (TextView) row.getChildAt(i);
                if (cell.getText().toString().split("\n")[0].equals("" + day)) {
                    return cell;
                }
            }
        }
        throw new AssertionError("no day " + day);
    }

    /**
     * Opens the panel for DAY, taps hours cell cellIndex, confirms, and waits until the cell gains
     * a second line.
     */
    private void saveOnDay(int cellIndex) {
        cell(DAY).performClick();
        pickHours(calendar.getWindow().getDecorView(), cellIndex);
        calendar.findViewById(R.id.sure_tv).performClick();
        waitFor(() -> cell(DAY).getText().toString().contains("\n"));
    }

    @Test
    public void savedDayIsMarkedInItsMonthOnly() {
        saveOnDay(4);
        assertEquals(DAY + "\n加班", cell(DAY).getText().toString());
        String month = text(calendar.getWindow().getDecorView(), R.id.tv_month_day);
        calendar.findViewById(R.id.right).performClick();
        // The other month has no record on DAY, so its cell has a single line, and the month title
        // must differ too.
        waitFor(() -> !cell(DAY).getText().toString().contains("\n"));
        assertFalse(month.equals(text(calendar.getWindow().getDecorView(), R.id.tv_month_day)));
        calendar.findViewById(R.id.left).performClick();
        waitFor(() -> cell(DAY).getText().toString().contains("\n"));
    }

    @Test
    public void dayPanelShowsItsRecordByKindAndClears() {
        saveOnDay(4);
        cell(DAY).performClick();
        assertEquals("137.94元", text(calendar.getWindow().getDecorView(), R.id.money_tv));
        // The record was saved as overtime, so the leave tab shows nothing and clearing it finds
        // no record.
        calendar.findViewById(R.id.leave_rb).performClick();
        assertEquals("0.00元", text(calendar.getWindow().getDecorView(), R.id.money_tv));
        calendar.findViewById(R.id.canel_tv).performClick();
        assertEquals("没有可清除的记录", ShadowToast.getTextOfLatestToast());
        cell(DAY).performClick();
        // Back on the overtime tab, clear removes the record and with it the mark.
        calendar.findViewById(R.id.overtime_rb).performClick();
        calendar.findViewById(R.id.canel_tv).performClick();
        waitFor(() -> !cell(DAY).getText().toString().contains("\n"));
    }

    @Test
    public void backClosesThePanelThenTheScreen() {
        cell(DAY).performClick();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        calendar.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(View.GONE, calendar.findViewById(R.id.button_ll).getVisibility());
        assertFalse(calendar.isFinishing());
        // The first back only hid the panel; the second finishes the screen.
        calendar.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(calendar.isFinishing());
    }
}
