/*
 * Robolectric tests of SalarySettingActivity, which turns a monthly wage into an hourly wage and
 * its 1.5×, 2× and 3× multiples. sure_tv computes the figures and right_icon saves them, so saving
 * a typed wage without sure_tv is refused with a toast. open, type, figures and setWage are
 * shared: OvertimeLeaveTest and StatisticsTest call setWage after a login to give the user a wage
 * of 8000.
 */
package com.tallavel.worktime;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tallavel.worktime.ui.MainActivity;
import com.tallavel.worktime.ui.SalarySettingActivity;
import com.tallavel.worktime.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SalarySettingTest extends AppTestCase {

    static SalarySettingActivity open() {
        return Robolectric.buildActivity(SalarySettingActivity.class).setup().get();
    }

    static void type(SalarySettingActivity salary, int field, String text) {
        EditText edit = salary.findViewById(field);
        edit.setText(text);
        edit.performClick();
    }

    static List<String> figures(SalarySettingActivity salary) {
        // The three multiple buttons are searched only under the parent of R.id.left, the row that
        // holds them.
        View buttons = (View) salary.findViewById(R.id.left).getParent();
        return Arrays.asList(((TextView) salary.findViewById(R.id.hours_money)).getText().toString(),
                ((TextView) buttons.findViewById(R.id.left)).getText().toString(),
                ((TextView) buttons.findViewById(R.id.center)).getText().toString(),
                ((TextView) buttons.findViewById(R.id.right)).getText().toString());
    }

    /** Sets a monthly wage through the screen and saves it; the hourly wage is worked out from it. */
    static void setWage(String monthly) {
        SalarySettingActivity salary = open();
        type(salary, R.id.all_money, monthly);
        salary.findViewById(R.id.sure_tv).performClick();
        salary.findViewById(R.id.right_icon).performClick();
        waitFor(salary::isFinishing);
    }

    @Test
    public void monthlyPayGivesHourlyAndMultiples() {
        login(R.id.youke_login, "");
        SalarySettingActivity salary = open();
        type(salary, R.id.all_money, "8000");
        salary.findViewById(R.id.sure_tv).performClick();
        // 68.97 is 1.5 × 45.98, but 91.95 and 137.93 are just below 2 × 45.98 = 91.96 and 3 ×
        // 45.98 = 137.94. So before saving, the multiples come from the unrounded hourly wage.
        assertEquals(Arrays.asList("45.98", "68.97", "91.95", "137.93"), figures(salary));
    }

    @Test
    public void hourlyModeGivesMultiplesOfTheHourlyWage() {
        login(R.id.youke_login, "");
        SalarySettingActivity salary = open();
        type(salary, R.id.all_money, "8000");
        salary.findViewById(R.id.sure_tv).performClick();
        type(salary, R.id.hours_money, "40");
        salary.findViewById(R.id.sure_tv).performClick();
        // The hourly wage typed by hand stays as typed ("40"), and the multiples are 60, 80 and
        // 120 with two decimals.
        assertEquals(Arrays.asList("40", "60.00", "80.00", "120.00"), figures(salary));
    }

    @Test
    public void saveStoresTheUserAndShowsItNextTime() {
        String phone = register();
        login(R.id.login, phone);
        SalarySettingActivity salary = open();
        type(salary, R.id.all_money, "8000");
        salary.findViewById(R.id.sure_tv).performClick();
        salary.findViewById(R.id.right_icon).performClick();
        waitFor(salary::isFinishing);
        // Saving shows the "设置成功" toast and starts MainActivity.
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(salary).getNextStartedActivity().getComponent().getClassName());

        // With TableKey cleared and the bean stale, the next login must reload the user. The 45.98
        // in the new bean shows the saved wage came back with that login.
        SharedPreferencesUtil.setParam("TableKey", "");
        SharedPreferencesUtil.setParam("userBean", STALE_USER);
        login(R.id.login, phone);
        assertTrue(((String) SharedPreferencesUtil.getParam("userBean", "")).contains("\"hourlyWage\":\"45.98\""));
        SalarySettingActivity again = open();
        // The monthly wage comes back with two decimals.
        assertEquals("8000.00", ((TextView) again.findViewById(R.id.all_money)).getText().toString());
        // After reload the multiples are exact multiples of the stored 45.98 (91.96, 137.94),
        // unlike the 91.95 and 137.93 computed before saving.
        assertEquals(Arrays.asList("45.98", "68.97", "91.96", "137.94"), figures(again));
    }

    @Test
    public void emptyFieldsAreRefused() {
        login(R.id.youke_login, "");
        SalarySettingActivity salary = open();
        salary.findViewById(R.id.right_icon).performClick();
        assertEquals("请输入月工资", ShadowToast.getTextOfLatestToast());
        type(salary, R.id.all_money, "8000");
        salary.findViewById(R.id.right_icon).performClick();
        // A typed monthly wage without sure_tv has no hourly wage yet, so saving asks for the
        // confirm button.
        assertEquals("请点击下方确认按钮设置小时工资", ShadowToast.getTextOfLatestToast());
        type(salary, R.id.all_money, ".");
        // "." alone counts as no monthly wage.
        salary.findViewById(R.id.sure_tv).performClick();
        assertEquals("请输入月工资", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savesWhereTheLanguageWritesADecimalComma() {
        Locale locale = Locale.getDefault();
        // Under Locale.GERMANY 45.98 would be formatted "45,98"; the check requires the point form
        // in the stored bean. finally restores the default so later tests in the same JVM keep
        // their locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            login(R.id.youke_login, "");
            setWage("8000");
            assertTrue(((String) SharedPreferencesUtil.getParam("userBean", "")).contains("\"hourlyWage\":\"45.98\""));
        } finally {
            Locale.setDefault(locale);
        }
    }
}
