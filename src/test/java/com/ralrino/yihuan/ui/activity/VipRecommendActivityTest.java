/*
 * Tests VipRecommendActivity. It lists three products with logos fetched from the server. Tapping
 * a product views its URL and reports the click once for that user and product code. The no-money
 * button starts NoGetMoneyActivity with the same "order" extra and finishes the activity. The
 * second test checks the toasts for a failed answer when no one is logged in, and for a network
 * error while offline.
 */
package com.ralrino.yihuan.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrino.yihuan.Backend;
import com.ralrino.yihuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VipRecommendActivityTest {

    private static VipRecommendActivity open() {
        return Robolectric.buildActivity(VipRecommendActivity.class,
                new Intent().putExtra("order", "100777")).setup().get();
    }

    @Test
    public void listsProductsReportsTheTapAndOpensItsUrl() throws Exception {
        Backend.login("13800080001");
        VipRecommendActivity activity = open();
        RecyclerView list = activity.rvPayVipRecommend;
        // Rows appear only after the product answer arrives and layout runs, so the test waits for
        // all three children.
        Backend.waitFor(() -> list.getChildCount() == 3);
        assertEquals("信用分期", ((TextView) list.getChildAt(1).findViewById(R.id.iv_item_product_name)).getText().toString());
        ImageView logo = list.getChildAt(1).findViewById(R.id.iv_item_product_image);
        Backend.waitFor(() -> logo.getDrawable() != null);
        // The logo for product P002 must have been requested from the server's logo path.
        assertTrue(Backend.server.requests.contains("/api/integrate/file/logo/P002.png"));

        list.getChildAt(1).performClick();
        Intent browse = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("http://203.0.113.10/lyyp/#/product?code=P002", browse.getDataString());
        // The click report is sent asynchronously, and it must be counted exactly once for this
        // user and product.
        Backend.waitFor(() -> Backend.server.clicks("13800080001", "P002") == 1);

        // Runs pending main-looper work left by the product tap before the no-money button is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_no_get_money_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoGetMoneyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("100777", next.getStringExtra("order"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void toastsTheMessageOfAFailedAnswerAndNetworkErrors() throws Exception {
        // After Backend.start with no login, the request is answered with a failure, and its
        // message is the login-expired toast.
        Backend.start();
        open();
        Backend.waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));

        Backend.login("13800080002");
        Backend.offline(true);
        // Offline mode is undone in finally so that a timed-out wait cannot leave later tests
        // without a network.
        try {
            open();
            Backend.waitFor(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            Backend.offline(false);
        }
    }
}
