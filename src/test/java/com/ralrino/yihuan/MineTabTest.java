/*
 * Checks the mine tab with and without a stored token. Logged in, the header shows the phone, the
 * rows in GATED open their screens, and logout clears the user and opens LoginActivity. Logged
 * out, those rows and the header open LoginActivity instead. About and the edit button open their
 * screens either way. A login made while the tab is open shows after an RxBus post, and returning
 * from the login that logout opened shows the logged-out header.
 */
package com.ralrino.yihuan;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lovewhere.mybear.sdk.rxbus.RxBus;
import com.ralrino.yihuan.ui.activity.AboutActivity;
import com.ralrino.yihuan.ui.activity.AgreementListActivity;
import com.ralrino.yihuan.ui.activity.ChangeUserActivity;
import com.ralrino.yihuan.ui.activity.LoginActivity;
import com.ralrino.yihuan.ui.activity.MyBankActivity;
import com.ralrino.yihuan.ui.activity.OrderNewActivity;
import com.ralrino.yihuan.ui.activity.ServiceCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    /** The rows that need a token, with the screen each opens when one is stored. */
    private static final Object[][] GATED = {{R.id.ll_order_new, OrderNewActivity.class},
            {R.id.ll_customer_phone, ServiceCenterActivity.class}, {R.id.ll_mine_service_center, ServiceCenterActivity.class},
            {R.id.ll_mine_order, MyBankActivity.class}, {R.id.ll_mine_look_agreement, AgreementListActivity.class}};
    /**
     * The header text shown when no token is stored.
     */
    private static final String LOGGED_OUT = "立即登录，查看更多信息";

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    private void openMine() {
        activity = Robolectric.setupActivity(MainActivity.class);
        // tap consumes any activity the tab click starts, so later checks see only their own.
        tap(R.id.ll_mine);
    }

    private Intent tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertOpens(Class<?> screen, int id) {
        assertEquals(screen.getName(), tap(id).getComponent().getClassName());
    }

    private void assertHeader(String text, int logoutRow) {
        assertEquals(text, ((TextView) activity.findViewById(R.id.tv_phone_name)).getText().toString());
        // logoutRow is a View visibility value: VISIBLE when logged in, GONE when not.
        assertEquals(logoutRow, activity.findViewById(R.id.ll_mine_login_out).getVisibility());
    }

    @Test
    public void loggedInRowsOpenTheirScreensAndLogoutClearsTheUser() throws Exception {
        Backend.login("13700000401");
        openMine();
        assertHeader("13700000401", View.VISIBLE);
        // Logged in, tapping the name starts nothing.
        assertNull(tap(R.id.tv_phone_name));
        for (Object[] row : GATED) {
            assertOpens((Class<?>) row[1], (Integer) row[0]);
        }
        assertOpens(AboutActivity.class, R.id.ll_mine_about);
        assertOpens(ChangeUserActivity.class, R.id.tv_bianji);

        assertOpens(LoginActivity.class, R.id.ll_mine_login_out);
        SharedPreferences prefs = activity.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        // After logout the keys hold an empty string rather than being removed; with the null
        // default, a removed key would fail this check.
        for (String key : new String[]{"accessToken", "phone", "LoanMoney"}) {
            assertEquals(key, "", prefs.getString(key, null));
        }
        assertEquals(View.GONE, activity.findViewById(R.id.ll_mine_login_out).getVisibility());
        assertEquals("退出登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backFromTheLoginThatLogoutOpensShowsTheLoggedOutHeader() throws Exception {
        Backend.login("13700000403");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        tap(R.id.ll_mine);
        assertOpens(LoginActivity.class, R.id.ll_mine_login_out);
        // Pausing and resuming the same activity stands for coming back from LoginActivity; after
        // the resume the header must show the logged-out text.
        controller.pause().stop().restart().resume();
        assertEquals(LOGGED_OUT, ((TextView) activity.findViewById(R.id.tv_phone_name)).getText().toString());
        // The token is gone too, so a gated row now opens LoginActivity.
        assertOpens(LoginActivity.class, R.id.ll_mine_look_agreement);
    }

    @Test
    public void loggedOutRowsOpenLoginAndALoginElsewhereShowsThePhone() throws Exception {
        openMine();
        assertHeader(LOGGED_OUT, View.GONE);
        assertOpens(LoginActivity.class, R.id.tv_phone_name);
        for (Object[] row : GATED) {
            assertOpens(LoginActivity.class, (Integer) row[0]);
        }
        assertOpens(AboutActivity.class, R.id.ll_mine_about);
        assertOpens(ChangeUserActivity.class, R.id.tv_bianji);

        // Stores a token and phone while the activity is open; the screen does not change until
        // the post below.
        Backend.login("13700000402");
        // After this post and a looper run, the header shows the new phone, the logout row is
        // visible, and gated rows open their screens.
        RxBus.getDefault().post(10001);
        shadowOf(Looper.getMainLooper()).idle();
        assertHeader("13700000402", View.VISIBLE);
        assertOpens(OrderNewActivity.class, R.id.ll_order_new);
    }
}
