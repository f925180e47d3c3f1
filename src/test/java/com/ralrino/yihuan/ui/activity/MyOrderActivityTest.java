/*
 * Tests the order list in MyOrderActivity as one order moves through statuses 1, 2 and 3, and what
 * a row tap and its risk-check tap do at each status. The helpers from PaymentActivityTest create
 * and pay the order, and poll the server's status paths to advance it. The screen only sees a new
 * status after a pull-to-refresh, so refresh fires the listener and shown waits for the new
 * status. The second test covers the screen with no orders, with an expired token and while
 * offline.
 */
package com.ralrino.yihuan.ui.activity;

import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.ralrino.yihuan.Backend;
import com.ralrino.yihuan.R;
import com.ralrino.yihuan.adapter.OrderListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    /**
     * Casts the RecyclerView's adapter to OrderListAdapter so both the item count and the order
     * data behind each row can be read.
     */
    private static OrderListAdapter orders(MyOrderActivity activity) {
        return (OrderListAdapter) activity.mRvMyOrderList.getAdapter();
    }

    /** Pulls to refresh and waits for the order's new status. */
    private static View refresh(MyOrderActivity activity, int status) throws Exception {
        // Invokes the listener kept in the layout's private mListener field through reflection,
        // which runs the activity's reload without simulating a swipe gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(activity.mSrlMyOrderRefresh, "mListener").onRefresh();
        return shown(activity, status);
    }

    private static View shown(MyOrderActivity activity, int status) throws Exception {
        // Waits until exactly one order is listed with the wanted status, then advances the main
        // looper by 100 ms so the RecyclerView lays out that row before getChildAt(0) reads it.
        Backend.waitFor(() -> orders(activity).getItemCount() == 1 && orders(activity).getData().get(0).getOrderStatus() == status);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity.mRvMyOrderList.getChildAt(0);
    }

    private static String opened(MyOrderActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getStringExtra("webview_url");
    }

    @Test
    public void listsTheOrdersAndActsByTheirStatus() throws Exception {
        String id = PaymentActivityTest.order("13700000771");
        Backend.server.markPaid(id);
        MyOrderActivity activity = Robolectric.setupActivity(MyOrderActivity.class);
        // The token is read after setup because the login stored it there, and the expected
        // recommend URLs embed it.
        String token = activity.getSharedPreferences("user_info", 0).getString("accessToken", "");
        View row = shown(activity, 1);
        assertEquals("订单号：" + id, ((TextView) row.findViewById(R.id.tv_order_number)).getText().toString());
        row.performClick();
        // At status 1 both taps only toast and start nothing, so no opened() call follows them
        // here.
        assertEquals("订单进行中,请稍等...", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.ll_risk_checking).performClick();
        assertEquals("报告生成中,请稍等...", ShadowToast.getTextOfLatestToast());

        // Three polls of the assess status path move the order to status 2 on the server, and the
        // refresh then waits for that status.
        PaymentActivityTest.poll("vest/assess/status", id, 3);
        row = refresh(activity, 2);
        row.performClick();
        // At status 2 the row opens the recommend page with orderStatus=1, and at status 3 with
        // orderStatus=2, so the query value is one less than the list status. The risk tap opens
        // the report named by the order's reportKey.
        assertEquals("http://203.0.113.10/lyyp/#/recommend?token=" + token + "&orderStatus=1", opened(activity));
        row.findViewById(R.id.ll_risk_checking).performClick();
        assertEquals("http://203.0.113.10/lyyp/#/risk?id=" + orders(activity).getData().get(0).getReportKey(), opened(activity));

        PaymentActivityTest.poll("vest/borrow/status", id, 3);
        refresh(activity, 3).performClick();
        assertEquals("http://203.0.113.10/lyyp/#/recommend?token=" + token + "&orderStatus=2", opened(activity));
    }

    @Test
    public void showsNoDataLoginOrTheErrorWhenThereAreNoOrders() throws Exception {
        Backend.login("13700000772");
        MyOrderActivity activity = Robolectric.setupActivity(MyOrderActivity.class);
        // A fresh user with no orders gets the no-data view, and the refresh layout is hidden
        // rather than shown empty.
        Backend.waitFor(() -> activity.mNdvNodata.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.mSrlMyOrderRefresh.getVisibility());

        // Overwriting the stored token makes the next activity's request fail as unauthorized,
        // which should redirect to LoginActivity with the login-expired toast.
        activity.getSharedPreferences("user_info", 0).edit().putString("accessToken", "expired").commit();
        MyOrderActivity expired = Robolectric.setupActivity(MyOrderActivity.class);
        // The redirect happens only after the asynchronous answer arrives, so the test waits for a
        // started activity before reading it.
        Backend.waitFor(() -> shadowOf(expired).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(expired).getNextStartedActivity().getComponent().getClassName());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        try {
            // Offline mode is undone in finally so that a failed wait cannot leave later tests
            // without a network.
            Backend.offline(true);
            MyOrderActivity offline = Robolectric.setupActivity(MyOrderActivity.class);
            String error = offline.getString(R.string.error_info);
            Backend.waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            Backend.offline(false);
        }
    }
}
