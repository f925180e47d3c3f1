/*
 * Checks that each of NoGetMoneyActivity's two buttons starts its own next screen, passes the same
 * "order" extra on, and finishes the activity. assertOpens builds a fresh activity for every
 * button, because the first tap finishes the one it was given.
 */
package com.ralrino.yihuan.ui.activity;

import android.content.Intent;
import android.os.Looper;

import com.ralrino.yihuan.Backend;
import com.ralrino.yihuan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoGetMoneyActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    private static void assertOpens(int button, Class<?> screen) {
        NoGetMoneyActivity activity = Robolectric.buildActivity(NoGetMoneyActivity.class,
                new Intent().putExtra("order", "100888")).setup().get();
        activity.findViewById(button).performClick();
        // Runs the tasks posted to the main looper, so a click handled through a post has started
        // its activity before getNextStartedActivity reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals("100888", next.getStringExtra("order"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void submitOpensRecommendationsAndGiveUpOpensRefund() {
        assertOpens(R.id.tv_submit_no_get_money, VipRecommendActivity.class);
        assertOpens(R.id.tv_fangqi_no_get_money, RefundActivity.class);
    }
}
