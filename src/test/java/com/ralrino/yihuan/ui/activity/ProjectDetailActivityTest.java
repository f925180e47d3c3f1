/*
 * Opens ProjectDetailActivity from the pictures on MainActivity's home tab. It checks that the
 * right's description reaches the WebView, and that its URL, id, type, code and name are stored in
 * the "user_info" preferences that OpenMemberSuccessActivity reads later. It then checks the
 * submit button: without OpenSuccess it shows a dialog that can close or go to LoanInfoActivity,
 * and with OpenSuccess it opens the stored URL in a browser. The second test uses up the codes
 * until the server answers 500, after which the stored code must be "-1".
 */
package com.ralrino.yihuan.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ralrino.yihuan.Backend;
import com.ralrino.yihuan.MainActivity;
import com.ralrino.yihuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProjectDetailActivityTest {
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("user_info", 0);

    /** Taps the home tab's picture and opens the detail it names. */
    private static ProjectDetailActivity open(int picture) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        PaymentActivityTest.tap(main.findViewById(picture));
        // The detail activity is built from the intent MainActivity started, so the extras set by
        // the picture tap reach it.
        return Robolectric.buildActivity(ProjectDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsTheRightStoresItsCodeAndSubmits() throws Exception {
        Backend.login("13700000701");
        ProjectDetailActivity activity = open(R.id.iv_mg_vip_quan);
        assertTrue(shadowOf(activity.wvQuanyi).getLastLoadDataWithBaseURL().data.contains("美食代金券A"));
        // The banner image is fetched asynchronously, so the test waits until its path shows up in
        // the server's request log.
        Backend.waitFor(() -> Backend.server.requests.contains("/api/static/banner/36.png"));
        assertEquals("http://203.0.113.10/api/exchange/36", prefs.getString("ProjectUrl", ""));
        assertEquals(36, prefs.getInt("ProjectId", 0));
        assertEquals(0, prefs.getInt("profitType", -1));
        // ProjectCode is written only when a later answer arrives, so the test waits for the key
        // before checking that it is a real code.
        Backend.waitFor(() -> prefs.contains("ProjectCode"));
        assertNotEquals("-1", prefs.getString("ProjectCode", ""));
        assertEquals("美食代金券A", prefs.getString("ProjectName", ""));

        PaymentActivityTest.tap(activity.tvSubmitOrder);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The close button dismisses the dialog without navigating. The second submit then takes
        // the dialog's other button, which starts LoanInfoActivity and finishes the detail.
        dialog.findViewById(R.id.shiming_close).performClick();
        assertFalse(dialog.isShowing());
        PaymentActivityTest.tap(activity.tvSubmitOrder);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_liji_renzheng).performClick();
        assertEquals(LoanInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // With OpenSuccess true, the same button skips the dialog and views the stored URL, which
        // needs the browser registered first.
        prefs.edit().putBoolean("OpenSuccess", true).commit();
        OpenMemberSuccessActivityTest.browserFor("http://203.0.113.10/api/exchange/36");
        PaymentActivityTest.tap(activity.tvSubmitOrder);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://203.0.113.10/api/exchange/36", view.getDataString());
    }

    @Test
    public void storesMinusOneWhenTheCodesAreOut() throws Exception {
        Backend.start();
        // Logs in a new user each round, numbered from 10 upward, and asks profitInfo until the
        // answer contains status 500.
        for (int i = 10; !PaymentActivityTest.post("credit/right/profitInfo", "{\"profitId\":\"123\"}").contains("\"status\":500"); i++) {
            Backend.login("137000007" + i);
        }
        open(R.id.iv_qq_jingxuan);
        // Once the server answers 500, opening the iv_qq_jingxuan detail must end with "-1" stored
        // as ProjectCode.
        Backend.waitFor(() -> "-1".equals(prefs.getString("ProjectCode", "")));
    }
}
