/*
 * Robolectric tests of MainActivity's bottom tabs and of the Mine page after a tourist or a phone
 * login. shown finds the one fragment that is not hidden among the three the activity holds, so
 * each tab click is checked by the page it reveals. assertMine reads the avatar resource, name and
 * phone shown on the Mine page. The binding test follows that page from a tourist login to a bound
 * phone and on to a fresh phone login.
 */
package com.tallavel.worktime;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.TextView;

import com.tallavel.worktime.fragment.MineFragment;
import com.tallavel.worktime.fragment.OvertimeLeaveFragment;
import com.tallavel.worktime.ui.BindPhoneActivity;
import com.tallavel.worktime.ui.LoginActivity;
import com.tallavel.worktime.ui.MainActivity;
import com.tallavel.worktime.ui.SalarySettingActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainMineTest extends AppTestCase {

    /**
     * Returns the single visible fragment among exactly three. It fails if two are visible at once
     * and returns null if none is.
     */
    private static Fragment shown(MainActivity main) {
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        assertEquals(3, fragments.size());
        Fragment visible = null;
        for (Fragment fragment : fragments) {
            if (!fragment.isHidden()) {
                assertEquals(null, visible);
                visible = fragment;
            }
        }
        return visible;
    }

    private static void assertMine(MainActivity main, int avatar, String name, String phone) {
        // getCreatedFromResId gives the drawable resource the ImageView was loaded from, so the
        // avatar can be compared with R.drawable ids.
        assertEquals(avatar, shadowOf(((ImageView) main.findViewById(R.id.touxiang)).getDrawable()).getCreatedFromResId());
        assertEquals(name, ((TextView) main.findViewById(R.id.name)).getText().toString());
        assertEquals(phone, ((TextView) main.findViewById(R.id.phone)).getText().toString());
    }

    @Test
    public void tabsShowTheirPages() {
        MainActivity main = login(R.id.youke_login, "");
        // The first two tabs are told apart by their "param1" argument: "0" on the start page, "1"
        // after clicking qingjia.
        assertEquals("0", shown(main).getArguments().getString("param1"));
        main.findViewById(R.id.qingjia).performClick();
        assertEquals("1", shown(main).getArguments().getString("param1"));
        assertTrue(main.findViewById(R.id.qingjia).isSelected());
        main.findViewById(R.id.mine).performClick();
        assertTrue(shown(main) instanceof MineFragment);
        main.findViewById(R.id.jiaban).performClick();
        assertTrue(shown(main) instanceof OvertimeLeaveFragment);
    }

    @Test
    public void mineShowsTheLoginAndFollowsABinding() {
        MainActivity main = login(R.id.youke_login, "");
        main.findViewById(R.id.mine).performClick();
        assertMine(main, R.drawable.youke, "游客" + deviceId.substring(0, 8), "未绑定手机号");
        // On a tourist login the login button leads to BindPhoneActivity, not to LoginActivity.
        main.findViewById(R.id.login).performClick();
        BindPhoneActivity bind = next(main);
        String phone = newPhone();
        ((TextView) bind.findViewById(R.id.phone)).setText(phone);
        bind.findViewById(R.id.sure_tv).performClick();
        waitFor(bind::isFinishing);
        // After binding, digits 4 to 7 are masked, e.g. 13812345678 becomes 138****5678. This
        // masked form is shown both as name and as phone, with the boy avatar.
        String masked = phone.substring(0, 3) + "****" + phone.substring(7);
        assertMine(main, R.drawable.boy, masked, masked);

        // A new login with the bound number shows the same masked values, so the binding outlives
        // the first MainActivity.
        MainActivity again = login(R.id.login, phone);
        assertMine(again, R.drawable.boy, masked, masked);
        again.findViewById(R.id.login).performClick();
        // On a phone login the same button opens LoginActivity instead, with the tourist button
        // hidden.
        LoginActivity login = next(again);
        assertFalse(login.isFinishing());
        assertEquals(android.view.View.GONE, login.findViewById(R.id.youke_login).getVisibility());
    }

    @Test
    public void mineButtonsOpenTheirPages() {
        MainActivity main = login(R.id.youke_login, "");
        // The Mine tab is never selected here. Its buttons are found and clicked while their
        // fragment is hidden, since performClick runs a view's listener whatever its visibility.
        main.findViewById(R.id.money_set).performClick();
        assertEquals(SalarySettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.give_good).performClick();
        Intent market = shadowOf(main).getNextStartedActivity();
        // "Give a rating" opens the market page for the app's own package id.
        assertEquals("market://details?id=com.tallavel.worktime", market.getDataString());
        main.findViewById(R.id.feed_back).performClick();
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@localhost", mail.getDataString());
    }
}
