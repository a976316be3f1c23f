/*
 * Robolectric tests of StatisticsActivity's day and month figures. monthWithOvertimeAndLeave
 * builds a month through the screens themselves. It records overtime today via
 * OvertimeLeaveTest.save and leave on CalendarTest.DAY through CalendarActivity, then opens
 * statistics from the overtime page. figures reads the seven numbers in FIGURES order so each test
 * compares them as one array.
 */
package com.tallavel.worktime;

import android.view.View;

import com.tallavel.worktime.ui.CalendarActivity;
import com.tallavel.worktime.ui.MainActivity;
import com.tallavel.worktime.ui.StatisticsActivity;
import com.tallavel.worktime.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class StatisticsTest extends AppTestCase {
    /**
     * Index 1, the overtime income, is the figure monthsStepBackAndForth waits on.
     */
    private static final int[] FIGURES = {R.id.income, R.id.overTimeIncome, R.id.overTimeHours, R.id.pay,
            R.id.leaveDebit, R.id.levelHours, R.id.wave};

    private static float[] figures(StatisticsActivity statistics) {
        float[] figures = new float[FIGURES.length];
        for (int i = 0; i < FIGURES.length; i++) {
            // Float.parseFloat throws on empty text or text with units, so every listed view must
            // hold a plain number when read.
            figures[i] = Float.parseFloat(text(statistics.getWindow().getDecorView(), FIGURES[i]));
        }
        return figures;
    }

    /** Today 2 h of overtime at 2×, and 3 h of personal leave on another day of the month. */
    private static StatisticsActivity monthWithOvertimeAndLeave(boolean wage) {
        login(R.id.youke_login, "");
        if (wage) {
            SalarySettingTest.setWage("8000");
        }
        MainActivity main = login(R.id.youke_login, "");
        View page = main.getSupportFragmentManager().getFragments().get(0).getView();
        OvertimeLeaveTest.save(page, 4, 1, R.id.sure_tv);
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        CalendarTest.cell(calendar, CalendarTest.DAY).performClick();
        calendar.findViewById(R.id.leave_rb).performClick();
        // leave_rb switches the entry to leave, and cell 6 gives 3 h.
        pickHours(calendar.getWindow().getDecorView(), 6);
        calendar.findViewById(R.id.sure_tv).performClick();
        // A day with a record shows its number, a newline and the mark in the calendar grid, so a
        // newline in the cell means the leave was saved.
        waitFor(() -> CalendarTest.cell(calendar, CalendarTest.DAY).getText().toString().contains("\n"));
        page.findViewById(R.id.statis_ll).performClick();
        StatisticsActivity statistics = next(main);
        // Without a wage the figures may never fill, so the "请先设置工资" toast also ends the wait.
        waitFor(() -> text(statistics.getWindow().getDecorView(), R.id.wave).length() > 0
                || "请先设置工资".equals(ShadowToast.getTextOfLatestToast()));
        return statistics;
    }

    @Test
    public void todayAndMonthFigures() {
        StatisticsActivity statistics = monthWithOvertimeAndLeave(true);
        // Today: income 8000 + 183.92 = 8183.92, overtime 183.92 over 2 h, and no leave today.
        assertArrayEquals(new float[]{8183.92f, 183.92f, 2, 0, 0, 0, 8000}, figures(statistics), 0.01f);
        statistics.findViewById(R.id.now_mouth).performClick();
        // Month: 8000 + 183.92 − 137.94 = 8045.98. The 3 h of leave at 45.98 appear as 137.94 in
        // both pay and leaveDebit.
        assertArrayEquals(new float[]{8045.98f, 183.92f, 2, 137.94f, 137.94f, 3, 8000}, figures(statistics), 0.01f);
    }

    @Test
    public void monthsStepBackAndForth() {
        StatisticsActivity statistics = monthWithOvertimeAndLeave(true);
        statistics.findViewById(R.id.now_mouth).performClick();
        String month = text(statistics.getWindow().getDecorView(), R.id.data_time);
        statistics.findViewById(R.id.last_iv).performClick();
        // The previous month has no overtime, so index 1 dropping to 0 ends the wait; its label
        // must differ as well.
        waitFor(() -> figures(statistics)[1] == 0);
        assertEquals(false, month.equals(text(statistics.getWindow().getDecorView(), R.id.data_time)));
        statistics.findViewById(R.id.next_iv).performClick();
        // Back on the current month, today's overtime makes index 1 positive again.
        waitFor(() -> figures(statistics)[1] > 0);
        assertEquals(month, text(statistics.getWindow().getDecorView(), R.id.data_time));
    }

    @Test
    public void withoutWageTheSettingIsAskedFor() {
        monthWithOvertimeAndLeave(false);
        assertEquals("请先设置工资", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutSavedUserTheFiguresAreZero() {
        MainActivity main = login(R.id.youke_login, "");
        // An empty bean leaves statistics with no user.
        SharedPreferencesUtil.setParam("userBean", "");
        main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.statis_ll).performClick();
        StatisticsActivity statistics = next(main);
        waitFor(() -> text(statistics.getWindow().getDecorView(), R.id.wave).length() > 0);
        statistics.findViewById(R.id.now_day).performClick();
        // new float[] holds only zeros, compared with delta 0.
        assertArrayEquals(new float[FIGURES.length], figures(statistics), 0);
    }
}
