/*
 * Checks MainActivity's four bottom tabs: exactly one selected tab and one visible fragment at a
 * time, also after the activity is recreated, plus the double back press that closes it. Each test
 * logs in first, so tabs that need a token show their fragments instead of opening LoginActivity.
 * assertTab is also used by HomeFragmentTest.
 */
package com.ralrino.yihuan;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.LinearLayout;

import com.ralrino.yihuan.ui.fragment.home.HomeRootFragment;
import com.ralrino.yihuan.ui.fragment.loanall.LoanAllRootFragment;
import com.ralrino.yihuan.ui.fragment.me.MeRootFragment;
import com.ralrino.yihuan.ui.fragment.member.child.MemberFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    /**
     * Fragment classes in the tab order home, order, loan, mine. Each fragment is found by its
     * class name used as its tag.
     */
    private static final Class<?>[] SHOWN = {HomeRootFragment.class, LoanAllRootFragment.class,
            MemberFragment.class, MeRootFragment.class};

    @Before
    public void setUp() throws Exception {
        Backend.login("13700000001");
    }

    /** Checks that only tab i is selected and only its fragment is shown. */
    static void assertTab(MainActivity activity, int i) {
        // tabs and SHOWN share the index, so tab j and fragment j must match in both arrays. A
        // fragment missing from the manager makes isHidden throw a NullPointerException.
        LinearLayout[] tabs = {activity.llHome, activity.llOrder, activity.llLoan, activity.llMine};
        for (int j = 0; j < 4; j++) {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(SHOWN[j].getName());
            assertEquals("tab " + j, i == j, tabs[j].isSelected());
            assertEquals("fragment " + j, i == j, !fragment.isHidden());
        }
    }

    private static void tapEachTab(MainActivity activity) {
        // Starts from order, so click i selects tab i+1. The last click, on home, wraps to (3+1)%4
        // = 0.
        LinearLayout[] tabs = {activity.llOrder, activity.llLoan, activity.llMine, activity.llHome};
        for (int i = 0; i < 4; i++) {
            tabs[i].performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTab(activity, (i + 1) % 4);
        }
    }

    @Test
    public void eachTabShowsItsFragmentAlsoAfterRecreation() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTab(controller.get(), 0);
        tapEachTab(controller.get());
        // recreate replaces the activity, so controller.get() returns the new instance and the
        // taps check the restored fragments.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        tapEachTab(controller.get());
    }

    @Test
    public void backTwiceWithinTwoSecondsCloses() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        String pressAgain = activity.getString(R.string.press_again);
        // The first press only shows the prompt; the second, made right after, must finish the
        // activity.
        activity.onBackPressed();
        assertEquals(pressAgain, ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
