/*
 * Checks ActivationActivity after a login: once MainActivity's home has run, the screen shows the
 * amount the home stored, and its next button opens LoanActivity and finishes.
 */
package com.ralrino.yihuan.ui.activity;

import android.content.Intent;

import com.ralrino.yihuan.Backend;
import com.ralrino.yihuan.MainActivity;
import com.ralrino.yihuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivationActivityTest {

    @Test
    public void showsTheAmountTheHomeStoredAndGoesOnToOpenTheMembership() throws Exception {
        Backend.login("13700000711");
        // Created only so the home stores the amount before ActivationActivity reads it; the
        // expected 20000 depends on this step.
        Robolectric.setupActivity(MainActivity.class);
        ActivationActivity activity = Robolectric.setupActivity(ActivationActivity.class);
        assertEquals("20000", activity.tv_moneyActivi.getText().toString());
        PaymentActivityTest.tap(activity.findViewById(R.id.tv_next_activation));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoanActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
