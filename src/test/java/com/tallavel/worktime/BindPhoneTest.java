/*
 * Drives the bind-phone screen against the table service in its two modes: from the login screen,
 * where the number comes back as an activity result, and for a tourist, where binding keeps the
 * saved wage. It also checks that a malformed number is refused at once and an already registered
 * one after the service answers.
 */
package com.tallavel.worktime;

import android.content.Intent;
import android.widget.TextView;

import com.tallavel.worktime.ui.BindPhoneActivity;
import com.tallavel.worktime.ui.LoginActivity;
import com.tallavel.worktime.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BindPhoneTest extends AppTestCase {

    /**
     * Builds the screen directly in the given mode, types the number and taps confirm; it does not
     * wait for the answer.
     */
    private static BindPhoneActivity bindScreen(boolean whichWay, String phone) {
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class,
                new Intent().putExtra("whichWay", whichWay)).setup().get();
        ((TextView) bind.findViewById(R.id.phone)).setText(phone);
        bind.findViewById(R.id.sure_tv).performClick();
        return bind;
    }

    @Test
    public void registerFromLoginReturnsTheNumberToTheLoginField() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.bind_phone).performClick();
        assertEquals(1, shadowOf(login).getNextStartedActivityForResult().requestCode);
        String phone = newPhone();
        BindPhoneActivity bind = bindScreen(false, phone);
        waitFor(bind::isFinishing);
        assertEquals(2, shadowOf(bind).getResultCode());
        // receiveResult delivers code 2 and the result intent to the login screen as if the bind
        // screen it launched had returned.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivity(), 2, shadowOf(bind).getResultIntent());
        assertEquals(phone, ((TextView) login.findViewById(R.id.phone)).getText().toString());
        login.findViewById(R.id.login).performClick();
        waitFor(login::isFinishing);
        assertTrue((Boolean) SharedPreferencesUtil.getParam("isNumberLogin", false));
    }

    @Test
    public void refusesMalformedAndTakenNumbers() {
        BindPhoneActivity bad = bindScreen(false, "1381234");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(bad.isFinishing());
        // register() has already bound this number, so this second bind must be refused by the
        // service; the wait covers its reply.
        BindPhoneActivity taken = bindScreen(false, register());
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(taken.isFinishing());
    }

    @Test
    public void touristBindsNumberAndKeepsWage() {
        login(R.id.youke_login, "");
        SalarySettingTest.setWage("6000");
        String phone = newPhone();
        BindPhoneActivity bind = bindScreen(true, phone);
        waitFor(bind::isFinishing);
        assertEquals(phone, SharedPreferencesUtil.getParam("TableKey", ""));
        assertTrue((Boolean) SharedPreferencesUtil.getParam("isNumberLogin", false));
        // Cleared so the next LoginActivity does not skip straight to the main screen on its
        // stored key.
        SharedPreferencesUtil.setParam("TableKey", "");
        login(R.id.login, phone);
        assertTrue(((String) SharedPreferencesUtil.getParam("userBean", "")).contains("\"wave\":\"6000.00\""));
    }
}
