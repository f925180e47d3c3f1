/*
 * Tests the submit button of OpenMemberSuccessActivity against the right stored in the "user_info"
 * preferences. With nothing stored it toasts and finishes. With profitType 0 it shows a dialog
 * holding the code and name, whose copy button puts the code on the clipboard. A code of "-1"
 * gives a stock-out toast instead. With profitType 1 it opens the stored URL in a browser.
 * browserFor is shared with ProjectDetailActivityTest.
 */
package com.ralrino.yihuan.ui.activity;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.ralrino.yihuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OpenMemberSuccessActivityTest {
    /**
     * This is the same preferences file the activity reads, so values committed here before
     * submit() are seen on the tap.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("user_info", 0);

    /** Lets a browser of the host take the URL. */
    static void browserFor(String url) {
        // Registers a resolvable activity in Robolectric's package manager for an ACTION_VIEW
        // intent on exactly this URL. Any other URL still resolves to nothing.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
    }

    private OpenMemberSuccessActivity submit() {
        OpenMemberSuccessActivity activity = Robolectric.setupActivity(OpenMemberSuccessActivity.class);
        // Goes through PaymentActivityTest.tap so the butterknife debouncer cannot swallow the
        // click after an earlier test.
        PaymentActivityTest.tap(activity.findViewById(R.id.tv_submit_open_member_success));
        return activity;
    }

    @Test
    public void withNoStoredRightToastsAndFinishes() {
        assertTrue(submit().isFinishing());
        assertEquals("开通成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void actsByTheStoredProfitType() {
        prefs.edit().putString("ProjectUrl", "http://203.0.113.10/api/exchange/36").putInt("profitType", 0)
                .putString("ProjectCode", "AB12CD34EF56").putString("ProjectName", "美食代金券A").commit();
        submit();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("AB12CD34EF56", ((TextView) dialog.findViewById(R.id.tv_show_code_num)).getText().toString());
        assertEquals("美食代金券A", ((TextView) dialog.findViewById(R.id.tv_show_code_name)).getText().toString());
        dialog.findViewById(R.id.tv_liji_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("AB12CD34EF56", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // Copying both fills the clipboard and dismisses the dialog.
        assertFalse(dialog.isShowing());

        // Only the code changes and profitType stays 0, so the same dialog branch now meets "-1"
        // and toasts instead.
        prefs.edit().putString("ProjectCode", "-1").commit();
        submit();
        assertEquals("该权益库存不足，请等待补货！", ShadowToast.getTextOfLatestToast());

        // The profitType 1 branch uses the ProjectUrl committed earlier, and the browser must be
        // registered before the tap so the view intent is started.
        prefs.edit().putInt("profitType", 1).commit();
        browserFor("http://203.0.113.10/api/exchange/36");
        Intent view = shadowOf(submit()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://203.0.113.10/api/exchange/36", view.getDataString());
    }
}
