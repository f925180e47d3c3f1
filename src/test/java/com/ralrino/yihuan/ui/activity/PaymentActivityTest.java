/*
 * Tests PaymentActivity and holds the static helpers the other activity tests call. post sends
 * JSON with the stored token, order creates a logged-in user with an open order, poll advances an
 * order's status paths, and tap clicks butterknife-bound views. The test shows the order state
 * choosing the next screen. Paying an unpaid order restarts PaymentActivity with the same id, and
 * once the server marks it paid, paying opens WaitingActivity.
 */
package com.ralrino.yihuan.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;

import com.ralrino.yihuan.Backend;
import com.ralrino.yihuan.R;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    /** Posts JSON to the stand-in with the stored token, as the app's requests do. */
    static String post(String path, String json) throws Exception {
        // The token is reread on every call, so requests follow whichever user Backend.login
        // stored last, and they carry an empty token when none is stored.
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("user_info", 0).getString("accessToken", "");
        // execute() blocks the calling thread until the answer arrives, and the whole body is
        // returned as a string.
        return new OkHttpClient().newCall(new Request.Builder().url("http://203.0.113.10/api/" + path).header("Token", token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().body().string();
    }

    /** Logs a new user in, puts in identity, bank card and contacts, and returns the order vest/index/direct opens. */
    static String order(String phone) throws Exception {
        Backend.login(phone);
        post("user/bank/sendSms", "{\"realName\":\"张三\",\"idCardNo\":\"110101199001011234\",\"bankCardNo\":\"6222020000000000\",\"reservedPhone\":\"" + phone + "\"}");
        post("user/contact/save", "{\"directContactName\":\"李四\",\"directContactPhone\":\"13900000001\",\"collateralContactName\":\"王五\",\"collateralContactPhone\":\"13900000002\"}");
        // The regex keeps only the digits after "orderId":, so an answer like
        // {"data":{"orderId":4521}} yields "4521". An answer without orderId comes back unchanged.
        return post("vest/index/direct", "{}").replaceAll(".*\"orderId\":(\\d+).*", "$1");
    }

    /** Polls the stand-in's status path for the order, as the waiting and borrow screens do. */
    static void poll(String path, String orderId, int times) throws Exception {
        // Each post counts as one poll. Callers pass 3 to move an order one status forward.
        for (int i = 0; i < times; i++) {
            post(path, "{\"orderId\":\"" + orderId + "\"}");
        }
    }

    /** Taps a butterknife-bound view; its debouncer stays shut when an earlier test ended before it reopened. */
    static void tap(View view) {
        // Forces butterknife's static enabled flag back on. The debouncer clears this flag after a
        // click and only restores it from a posted task, so without the reset a click could be
        // ignored.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        view.performClick();
    }

    @Test
    public void paysAndOpensTheScreenTheOrderStateNames() throws Exception {
        String id = order("13700000751");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtra("payment_long", Long.parseLong(id));
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        // The original price must be drawn with the strike-through paint flag.
        assertTrue((activity.tvOriginalMoneyPayment.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        tap(activity.tvUserAssessmentAgreement);
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewInfoActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("http://203.0.113.10/docs/assess.html", agreement.getStringExtra("webview_url"));

        // The agreement starts ticked: the first tap clears it, so paying toasts a request to
        // agree. The second tap ticks it again.
        tap(activity.mIvPaymentClick);
        tap(activity.findViewById(R.id.ll_pay_money_payment));
        assertEquals("请同意协议", ShadowToast.getTextOfLatestToast());
        tap(activity.mIvPaymentClick);
        tap(activity.findViewById(R.id.ll_pay_money_payment));
        // Finishing happens only after the server answers, so the test waits instead of asserting
        // at once.
        Backend.waitFor(activity::isFinishing);
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Long.parseLong(id), intent.getLongExtra("payment_long", 0));

        Backend.server.markPaid(id);
        // The restarted intent is reused, so the second activity carries the same payment_long id.
        PaymentActivity again = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        tap(again.findViewById(R.id.ll_pay_money_payment));
        Backend.waitFor(again::isFinishing);
        Intent waiting = shadowOf(again).getNextStartedActivity();
        assertEquals(WaitingActivity.class.getName(), waiting.getComponent().getClassName());
        assertEquals(Long.parseLong(id), waiting.getLongExtra("waiting_long", 0));
    }
}
