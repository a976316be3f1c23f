package com.tallavel.worktime;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tallavel.worktime.fragment.OvertimeLeaveFragment;
import com.tallavel.worktime.ui.BindPhoneActivity;
import com.tallavel.worktime.ui.LoginActivity;
import com.tallavel.worktime.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import tableservice.TableServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the table-service stand-in and gives the tests a fresh device and helpers to wait and look. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /** A saved user with no wage, to tell a user read back from the table from the one saved before. */
    protected static final String STALE_USER = "{\"phone\":\"0\",\"wave\":\"0\",\"hourlyWage\":\"0\",\"oneTimes\":\"0\",\"twoTimes\":\"0\",\"threeTimes\":\"0\"}";
    protected String deviceId;

    @Before
    public void startService() throws Exception {
        TableServer.start(8731);
        deviceId = UUID.randomUUID().toString().replace("-", "");
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
    }

    /** Lets the table service's answers still under way reach this test's screens. */
    @After
    public void finishRequests() {
        waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(thread -> Arrays.toString(thread.getStackTrace()).contains("TableRequest")));
    }

    protected static String newPhone() {
        return "138" + String.format("%08d", new java.util.Random().nextInt(100000000));
    }

    /** Logs in from the launcher screen with the button of the given id; answers the activity it opened. */
    protected static <T extends Activity> T login(int button, String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.phone)).setText(phone);
        login.findViewById(button).performClick();
        waitFor(login::isFinishing);
        T screen = next(login);
        if (screen instanceof MainActivity) {
            waitFor(() -> ((MainActivity) screen).getSupportFragmentManager().getFragments().stream().allMatch(f ->
                    !(f instanceof OvertimeLeaveFragment) || ((TextView) f.getView().findViewById(R.id.income_tv)).length() > 0));
        }
        return screen;
    }

    /** Registers a new number through the bind-phone screen opened from the login screen. */
    protected static String register() {
        String phone = newPhone();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.bind_phone).performClick();
        BindPhoneActivity bind = next(login);
        ((TextView) bind.findViewById(R.id.phone)).setText(phone);
        bind.findViewById(R.id.sure_tv).performClick();
        waitFor(bind::isFinishing);
        return phone;
    }

    /** Taps the hours cell of the add panel (cell 4 is 2 hours) and waits for the answer to a save or clear. */
    protected static void pickHours(View panel, int cell) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView hours = panel.findViewById(R.id.time_rec);
        hours.measure(0, 0);
        hours.layout(0, 0, 1000, 1000);
        hours.findViewHolderForAdapterPosition(cell).itemView.performClick();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the condition holds, for answers from the table service. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The activity the app started last, brought up to resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
