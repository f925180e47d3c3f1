/*
 * Robolectric test of MainActivity's first screen. Backend is started before each test. The test
 * checks that llHome rather than llLoan is selected and that the iv_xm_hot view is shown, then
 * waits until the server records a request to /api/integrate/index.
 */
package com.ralrino.yihuan;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    @Test
    public void startsOnTheHomeTab() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(activity.llHome.isSelected());
        assertFalse(activity.llLoan.isSelected());
        View home = activity.findViewById(R.id.iv_xm_hot);
        assertTrue(home.isShown());
        Backend.waitFor(() -> Backend.server.requests.contains("/api/integrate/index"));
    }
}
