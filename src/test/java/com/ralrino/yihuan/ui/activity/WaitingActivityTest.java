/*
 * Checks that the waiting screen, opened for an order that the test backend has marked paid and
 * for which PaymentActivityTest.poll is set up on the "vest/assess/status" path, runs its loading
 * animation, shows an in-progress toast, then finishes and starts WebViewInfoActivity. The
 * expected URL is the recommend page on the test host with the access token stored in "user_info"
 * and orderStatus=1. Each step after launch is a condition handed to Backend.waitFor, checked in
 * the order the screen is expected to reach it.
 */
package com.ralrino.yihuan.ui.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;

import com.ralrino.yihuan.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WaitingActivityTest {

    @Test
    public void pollsUntilAssessedThenOpensTheRecommendPage() throws Exception {
        String id = PaymentActivityTest.order("13700000761");
        Backend.server.markPaid(id);
        PaymentActivityTest.poll("vest/assess/status", id, 1);
        // The order id is passed as a long under "waiting_long", so the id returned by order must
        // parse as a long; Long.parseLong throws otherwise.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaitingActivity.class).putExtra("waiting_long", Long.parseLong(id));
        // setup() takes the activity through create, start and resume, so its views and animation
        // exist before the checks below.
        WaitingActivity activity = Robolectric.buildActivity(WaitingActivity.class, intent).setup().get();
        assertTrue(((AnimationDrawable) activity.ivLoadingWaiting.getBackground()).isRunning());
        // The condition matches only when the latest toast's text is exactly this string; any
        // other or earlier toast leaves it false.
        Backend.waitFor(() -> "进行中,请稍等...".equals(ShadowToast.getTextOfLatestToast()));
        Backend.waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewInfoActivity.class.getName(), next.getComponent().getClassName());
        // Mode 0 is Context.MODE_PRIVATE; an absent token reads as empty, and the expected URL is
        // built from whatever token the flow stored.
        String token = activity.getSharedPreferences("user_info", 0).getString("accessToken", "");
        // The host, the recommend route and orderStatus=1 are all fixed, so a change to any of
        // them in the activity fails this check.
        assertEquals("http://203.0.113.10/lyyp/#/recommend?token=" + token + "&orderStatus=1", next.getStringExtra("webview_url"));
    }
}
