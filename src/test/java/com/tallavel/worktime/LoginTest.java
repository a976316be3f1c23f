/*
 * Robolectric tests of the login screen: tourist login, phone login, and what each leaves in
 * shared preferences, plus the phone number and Base64 helpers in StringUtils. The tests drive
 * LoginActivity by setting text and clicking its views. They then read the keys TableKey,
 * isNumberLogin and userBean to tell which login took place. Helpers such as login, register,
 * newPhone and waitFor come from AppTestCase.
 */
package com.tallavel.worktime;

import android.widget.TextView;

import com.tallavel.worktime.ui.LoginActivity;
import com.tallavel.worktime.ui.MainActivity;
import com.tallavel.worktime.util.SharedPreferencesUtil;
import com.tallavel.worktime.util.StringUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestCase {

    @Test
    public void startShowsLoginThenMainOnceLoggedIn() {
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertFalse(first.isFinishing());
        assertTrue(texts(first.getWindow().getDecorView()).contains("游客登录"));
        login(R.id.youke_login, "");
        // Once a login is stored, a newly built LoginActivity finishes itself at once and starts
        // MainActivity, so the login screen is skipped.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void touristLoginMakesUserOnceAndFindsItAgain() {
        assertTrue(login(R.id.youke_login, "") instanceof MainActivity);
        assertEquals(deviceId, SharedPreferencesUtil.getParam("TableKey", ""));
        // The default true makes a missing key fail the check, so only a stored false passes.
        assertFalse((Boolean) SharedPreferencesUtil.getParam("isNumberLogin", true));
        assertTrue(((String) SharedPreferencesUtil.getParam("userBean", "")).contains("游客" + deviceId.substring(0, 8)));
        // Overwriting the bean and emptying TableKey makes the second tourist login rebuild both
        // values. The name must again be "游客" plus the first 8 characters of deviceId.
        SharedPreferencesUtil.setParam("userBean", STALE_USER);
        SharedPreferencesUtil.setParam("TableKey", "");
        login(R.id.youke_login, "");
        assertEquals(deviceId, SharedPreferencesUtil.getParam("TableKey", ""));
        assertTrue(((String) SharedPreferencesUtil.getParam("userBean", "")).contains("游客" + deviceId.substring(0, 8)));
    }

    @Test
    public void phoneLoginRefusesBadAndUnknownNumbersAndLogsInAKnownOne() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.phone)).setText("1234");
        login.findViewById(R.id.login).performClick();
        // The format check answers at once with a toast. A well-formed but unregistered number
        // answers later, so its toast is polled with waitFor.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((TextView) login.findViewById(R.id.phone)).setText(newPhone());
        login.findViewById(R.id.login).performClick();
        waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        String phone = register();
        assertTrue(login(R.id.login, phone) instanceof MainActivity);
        assertEquals(phone, SharedPreferencesUtil.getParam("TableKey", ""));
        // Here the default is false, so only a stored true passes.
        assertTrue((Boolean) SharedPreferencesUtil.getParam("isNumberLogin", false));
    }

    @Test
    public void phoneNumberAndKeyRules() {
        assertTrue(StringUtils.isMobileNO("13812345678"));
        // Eleven digits starting with 1 are not enough: "12345678901" is refused, and the next two
        // fail on length (10 and 12 digits).
        assertFalse(StringUtils.isMobileNO("12345678901"));
        assertFalse(StringUtils.isMobileNO("1381234567"));
        assertFalse(StringUtils.isMobileNO("138123456789"));
        // The String on the left makes + append both ints as decimal text, so the encoded input is
        // "13812345678202612".
        assertEquals("MTM4MTIzNDU2NzgyMDI2MTI=", StringUtils.string2Base64("13812345678" + 2026 + 12));
    }
}
