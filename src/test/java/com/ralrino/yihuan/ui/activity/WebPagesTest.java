/*
 * Checks, under Robolectric with the test backend started before every test, that the login and
 * agreement-list screens open WebViewInfoActivity with the expected "webview_url" and
 * "webview_title" extras. It also checks that the web page screen shows that title, loads that
 * URL, drives its progress bar from the chrome client and closes from the title's left view. The
 * helper open clicks a view, drains the main looper, checks the next started activity and returns
 * its intent, so a test can launch the page with the same extras.
 */
package com.ralrino.yihuan.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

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
public class WebPagesTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    /**
     * Needs a view with this id in from's layout; findViewById returning null would make
     * performClick throw a NullPointerException.
     */
    private static Intent open(Activity from, int id, String url, String title) {
        from.findViewById(id).performClick();
        // Runs the tasks queued on the main looper, so work the click handler posted has run
        // before the started-activity record is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so several open calls on the same
        // activity each see only their own click's intent; if nothing was started it is null and
        // the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(WebViewInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("webview_url"));
        assertEquals(title, intent.getStringExtra("webview_title"));
        return intent;
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Both login links expect the same title string; only their URLs differ.
        open(login, R.id.tv_platform_agreement, "http://203.0.113.10/app/register.html", "用户评估服务协议");
        open(login, R.id.tv_private_agreement, "http://203.0.113.10/app/privacy.html", "用户评估服务协议");
        Activity list = Robolectric.buildActivity(AgreementListActivity.class).setup().get();
        // The three list rows each open a different path on the same test host, each with its own
        // title.
        open(list, R.id.ll_xieyiyi, "http://203.0.113.10/lyyp/vipax.html#/apply", "VIP专享服务协议");
        open(list, R.id.ll_xieyier, "http://203.0.113.10/lyyp/registerax.html#/apply", "平台用户注册服务协议");
        open(list, R.id.ll_xieyisan, "http://203.0.113.10/lyyp/privacyax.html#/apply", "隐私政策");
    }

    @Test
    public void webPageShowsTitleUrlAndProgress() {
        Activity list = Robolectric.buildActivity(AgreementListActivity.class).setup().get();
        Intent intent = open(list, R.id.ll_xieyisan, "http://203.0.113.10/lyyp/privacyax.html#/apply", "隐私政策");
        // Launching with the captured intent gives the page exactly the extras the list screen
        // sent.
        WebViewInfoActivity page = Robolectric.buildActivity(WebViewInfoActivity.class, intent).setup().get();
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.tv_title_my_title)).getText().toString());
        WebView web = page.findViewById(R.id.web_view);
        // The shadow records the last URL passed to loadUrl, so this proves the page loaded the
        // extra's URL unchanged.
        assertEquals("http://203.0.113.10/lyyp/privacyax.html#/apply", shadowOf(web).getLastLoadedUrl());
        ProgressBar bar = page.findViewById(R.id.progress_bar);
        // Calls the registered chrome client directly to simulate loading: at 40 the bar must be
        // visible and show 40, and at 100 it must be gone.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(40, bar.getProgress());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, bar.getVisibility());
        // Clicking the title's left view must finish the page; isFinishing is true as soon as
        // finish() has been called.
        page.findViewById(R.id.tv_left_my_title).performClick();
        assertTrue(page.isFinishing());
    }
}
