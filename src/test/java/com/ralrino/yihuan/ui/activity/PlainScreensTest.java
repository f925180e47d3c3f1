/*
 * Checks simple screens. AboutActivity shows the version and opens TestActivity from its logo.
 * OrderNewActivity highlights exactly one of its three tabs. ChangeUserActivity and
 * ServiceCenterActivity show their titles. Each screen with the shared title bar must close from
 * its back view.
 */
package com.ralrino.yihuan.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ralrino.yihuan.Backend;
import com.ralrino.yihuan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlainScreensTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * tv_left_my_title is the back view of the shared title bar, and a click must finish the
     * activity directly.
     */
    private static void closesWithBackView(Activity activity) {
        activity.findViewById(R.id.tv_left_my_title).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheTestPage() throws Exception {
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The expected label uses the versionName from the package manager, so the test follows
        // whatever version the build declares.
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        assertEquals("版本号  :" + version, text(about, R.id.tv_version_name_about));
        about.findViewById(R.id.iv_logo_click).performClick();
        Intent intent = shadowOf(about).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), intent.getComponent().getClassName());
        closesWithBackView(about);

        // TestActivity is built from the intent AboutActivity started, so it receives the same
        // extras.
        Activity test = Robolectric.buildActivity(TestActivity.class, intent).setup().get();
        ArrayList<View> shown = new ArrayList<>();
        // findViewsWithText searches the whole window for views whose text contains the page text,
        // and exactly one such view must exist.
        test.getWindow().getDecorView().findViewsWithText(shown, "测试页面", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        test.onBackPressed();
        assertTrue(test.isFinishing());
    }

    @Test
    public void orderTabsHighlightOneAtATime() {
        Activity orders = Robolectric.buildActivity(OrderNewActivity.class).setup().get();
        int[] tabs = {R.id.tv_daizhifu, R.id.tv_all, R.id.tv_yigoumai};
        // After each tap all three tabs are checked, so a tab left highlighted from an earlier tap
        // fails as surely as a tapped tab that does not light up.
        for (int tapped : tabs) {
            orders.findViewById(tapped).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (int tab : tabs) {
                TextView view = orders.findViewById(tab);
                boolean selected = tab == tapped;
                assertEquals(Color.parseColor(selected ? "#FD5B5B" : "#666666"), view.getCurrentTextColor());
                // getCreatedFromResId reports which drawable resource the background was inflated
                // from, which separates the selected and normal tab shapes.
                assertEquals(selected ? R.drawable.member_tab_select : R.drawable.member_tab_normal,
                        shadowOf(view.getBackground()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void plainScreensShowTheirTitlesAndClose() {
        Activity change = Robolectric.buildActivity(ChangeUserActivity.class).setup().get();
        assertEquals("编辑资料", text(change, R.id.tv_title_my_title));
        closesWithBackView(change);
        Activity service = Robolectric.buildActivity(ServiceCenterActivity.class).setup().get();
        assertEquals("服务中心", text(service, R.id.tv_title_my_title));
        closesWithBackView(service);
    }
}
