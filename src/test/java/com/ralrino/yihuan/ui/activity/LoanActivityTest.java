package com.ralrino.yihuan.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrino.yihuan.Backend;
import com.ralrino.yihuan.R;
import com.ralrino.yihuan.ui.view.LoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoanActivityTest {

    @Test
    public void eachCardOpensTheSmsDialogAndACodeOpensTheMembership() throws Exception {
        LoanActivity activity = Robolectric.setupActivity(LoanActivity.class);
        Dialog dialog = null;
        // Each card is tried in turn, and each run closes its dialog before the next card.
        for (int row : new int[]{R.id.ll_yueka, R.id.ll_jika, R.id.ll_bannianka, R.id.ll_nianka}) {
            PaymentActivityTest.tap(activity.findViewById(row));
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            TextView countdown = dialog.findViewById(R.id.tv_daojishi);
            // 59 is accepted because one tick may already have passed when the text is read.
            assertTrue(countdown.isShown() && countdown.getText().toString().matches("(60|59)s"));
            // Running the looper 60 seconds ahead lets the countdown end and brings back the
            // button with the resend text.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
            TextView getSms = dialog.findViewById(R.id.tv_get_sms);
            assertEquals("重新获取", getSms.getText().toString());
            assertEquals(View.VISIBLE, getSms.getVisibility());
            dialog.findViewById(R.id.ll_open_member_sms_close).performClick();
            assertFalse(dialog.isShowing());
        }
        PaymentActivityTest.tap(activity.findViewById(R.id.ll_yueka));
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_pay_next_open_sms).performClick();
        // An empty code only shows a prompt; nothing is stored or started.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_open_member_sms)).setText("1234");
        dialog.findViewById(R.id.tv_pay_next_open_sms).performClick();
        // This is the same flag HomeFragmentTest sets by hand to change what the opening button
        // shows.
        assertTrue(activity.getSharedPreferences("user_info", 0).getBoolean("OpenSuccess", false));
        assertEquals(OpenMemberSuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static LoanActivity borrow(String orderId) {
        // The order id goes in as a long extra; a non-numeric id fails in Long.parseLong before
        // the activity exists.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoanActivity.class).putExtra("payment_order", Long.parseLong(orderId));
        return Robolectric.buildActivity(LoanActivity.class, intent).setup().get();
    }

    @Test
    public void pollsTheBorrowStatusUntilAuditedThenOpensTheOrders() throws Exception {
        String id = PaymentActivityTest.order("13700000731");
        Backend.server.markPaid(id);
        PaymentActivityTest.poll("vest/assess/status", id, 3);
        PaymentActivityTest.poll("vest/borrow/status", id, 1);
        LoanActivity activity = borrow(id);
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog is up while polling, and it must be gone by the time the activity
        // finishes.
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());
        Backend.waitFor(activity::isFinishing);
        assertFalse(loading.isShowing());
        assertEquals(MyOrderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedAnswerOrNetworkStopsThePollingWithAMessage() throws Exception {
        Backend.login("13700000732");
        LoanActivity activity = borrow("1");
        Backend.waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The timer field is read by reflection; null means polling stopped and its timer was
        // released.
        assertNull(ReflectionHelpers.getField(activity, "timer"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        try {
            Backend.offline(true);
            LoanActivity offline = borrow("1");
            String error = offline.getString(R.string.error_info);
            Backend.waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
            assertNull(ReflectionHelpers.getField(offline, "timer"));
        } finally {
            Backend.offline(false);
        }
    }
}
