package com.tallavel.worktime;

import android.content.Intent;

import com.tallavel.worktime.ui.LoginActivity;
import com.tallavel.worktime.ui.MainActivity;
import com.tallavel.worktime.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestCase {

    private LoginActivity launch() {
        return Robolectric.buildActivity(LoginActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
    }

    @Test
    public void touristLoginMakesUserAndOpensMain() {
        LoginActivity login = launch();
        login.findViewById(R.id.youke_login).performClick();
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(deviceId, SharedPreferencesUtil.getParam("TableKey", ""));
        assertFalse((Boolean) SharedPreferencesUtil.getParam("isNumberLogin", true));
        assertTrue(((String) SharedPreferencesUtil.getParam("userBean", "")).contains("游客" + deviceId.substring(0, 8)));
    }
}
