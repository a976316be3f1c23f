/*
 * Robolectric tests of the overtime page (tab 0) and the leave page (tab 1) with a monthly wage of
 * 8000, whose hourly rate is 45.98. save enters a record as a user would and waits for the hours
 * text to change, so results are read only after the page updates. Amounts are hours × rate ×
 * multiple, e.g. 2 h at 2× give 2 × 2 × 45.98 = 183.92. StatisticsTest reuses save to build its
 * month.
 */
package com.tallavel.worktime;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.tallavel.worktime.ui.CalendarActivity;
import com.tallavel.worktime.ui.MainActivity;
import com.tallavel.worktime.ui.SalarySettingActivity;
import com.tallavel.worktime.ui.StatisticsActivity;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class OvertimeLeaveTest extends AppTestCase {
    private MainActivity main;

    @Before
    public void loginWithWage() {
        login(R.id.youke_login, "");
        SalarySettingTest.setWage("8000");
        main = login(R.id.youke_login, "");
    }

    private View tab(int index) {
        // The index follows the fragment manager's list; the tests treat 0 as overtime and 1 as
        // leave.
        return main.getSupportFragmentManager().getFragments().get(index).getView();
    }

    /**
     * In these tests cell 4 gives 2 h, 5 gives 2.5 h and 6 gives 3 h. typeTaps steps the type: one
     * tap on overtime gives 2×, two taps on leave give paid leave.
     */
    static void save(View page, int cell, int typeTaps, int button) {
        page.findViewById(R.id.cilcle_type).performClick();
        pickHours(page, cell);
        for (int i = 0; i < typeTaps; i++) {
            page.findViewById(R.id.jiaban_type).performClick();
        }
        // The wait keys on the hours text, so a save or clear that leaves it unchanged never ends
        // the wait.
        String before = text(page, R.id.hours_tv);
        page.findViewById(button).performClick();
        waitFor(() -> !text(page, R.id.hours_tv).equals(before));
    }

    @Test
    public void overtimeSavesTodayAndClearsIt() {
        View page = tab(0);
        assertEquals(View.GONE, page.findViewById(R.id.four_radio).getVisibility());
        save(page, 4, 1, R.id.sure_tv);
        assertEquals("183.92元", text(page, R.id.money_tv));
        assertEquals("加班|2倍", text(page, R.id.type_tv));
        assertEquals("2小时", text(page, R.id.hours_tv));
        // The month total adds the overtime to the wage: 8000 + 183.92 = 8183.92.
        assertEquals("183.92", text(page, R.id.income_tv));
        assertEquals("8183.92", text(page, R.id.last_money_tv));
        // The leave page shows the same day's income, once its own view catches up.
        waitFor(() -> text(tab(1), R.id.income_tv).equals("183.92"));

        page.findViewById(R.id.add_attenion).performClick();
        // Cancelling after add_attenion clears the day's record: income drops to 0.00 and the
        // hours view is hidden.
        save(page, 4, 0, R.id.canel_tv);
        assertEquals("0.00", text(page, R.id.income_tv));
        assertEquals(View.GONE, page.findViewById(R.id.hours_tv).getVisibility());
    }

    @Test
    public void leaveDeductsForPersonalLeaveOnly() {
        main.findViewById(R.id.qingjia).performClick();
        View page = tab(1);
        assertEquals(View.VISIBLE, page.findViewById(R.id.four_radio).getVisibility());
        save(page, 6, 0, R.id.sure_tv);
        assertEquals("请假|事假", text(page, R.id.type_tv));
        // Three hours of personal leave deduct 3 × 45.98 = 137.94, leaving 8000 − 137.94 =
        // 7862.06.
        assertEquals("137.94", text(page, R.id.changebanck_tv));
        assertEquals("7862.06", text(page, R.id.last_money_tv));

        page.findViewById(R.id.add_attenion).performClick();
        pickHours(page, 5);
        page.findViewById(R.id.jiaban_type).performClick();
        page.findViewById(R.id.jiaban_type).performClick();
        page.findViewById(R.id.sure_tv).performClick();
        // Paid leave deducts nothing, so the deduction text goes from 137.94 to 0.00, and that
        // change ends the wait.
        waitFor(() -> text(page, R.id.changebanck_tv).equals("0.00"));
        assertEquals("请假|带薪休假", text(page, R.id.type_tv));
        assertEquals("2.5小时", text(page, R.id.hours_tv));
    }

    @Test
    public void clearWithoutARecordFails() {
        View page = tab(0);
        page.findViewById(R.id.cilcle_type).performClick();
        page.findViewById(R.id.canel_tv).performClick();
        // Income keeps its unformatted "0", not the "0.00" seen after a clear, so cancelling with
        // no record changes nothing.
        assertEquals("0", text(page, R.id.income_tv));
    }

    @Test
    public void linksOpenCalendarStatisticsAndSalary() {
        View page = tab(0);
        page.findViewById(R.id.to_cadlear).performClick();
        assertEquals(CalendarActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        page.findViewById(R.id.statis_ll).performClick();
        assertNotNull(shadowOf(main).getNextStartedActivity().getStringExtra("detail"));
        page.findViewById(R.id.right_icon).performClick();
        assertEquals(SalarySettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void navigationIconChoosesTheBackground() {
        View page = tab(0);
        ((android.support.v7.widget.Toolbar) page.findViewById(R.id.tool_bar)).getChildAt(1).performClick();
        PopupWindow popup = shadowOf(main.getApplication()).getLatestPopupWindow();
        ((android.view.ViewGroup) popup.getContentView()).getChildAt(1).performClick();
        waitFor(() -> !popup.isShowing());
        assertEquals(R.drawable.bj2, shadowOf(((ImageView) page.findViewById(R.id.bj_iv)).getDrawable()).getCreatedFromResId());
    }
}
