/*
 * Drives LoginActivity through its views under Robolectric and checks toasts, the send button, the
 * saved preferences and the screen opened next. Each test gets Backend.start() and a freshly
 * set-up activity. The tap helper clicks and then drains the main looper, and sendCode clears old
 * toasts and then waits for the next toast, whether it comes from a local check or from the
 * server. Counting "/api/message/sms-login" in Backend.server.requests before and after a send
 * shows whether the number was refused locally or actually sent.
 */
package com.ralrino.yihuan.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.lovewhere.mybear.sdk.rxbus.RxBus;
import com.lovewhere.mybear.sdk.rxbus.Subscribe;
import com.ralrino.yihuan.Backend;
import com.ralrino.yihuan.MainActivity;
import com.ralrino.yihuan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity activity;
    private SharedPreferences prefs;

    /**
     * RxBus subscriber that counts posts of code 10001; the last test registers it only around the
     * correct-code login, so count must end at exactly 1.
     */
    public static class LoginEvents {
        int count;

        @Subscribe(code = 10001)
        public void loggedIn() {
            count++;
        }
    }

    @Before
    public void setUp() throws Exception {
        Backend.start();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // This is the same "user_info" file the activity uses, and the last test seeds phone and
        // accessToken in it and then checks them.
        prefs = activity.getSharedPreferences("user_info", Context.MODE_PRIVATE);
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        // Runs the work the click posted to the main looper, so toasts and view changes are in
        // place before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static int smsAsked() {
        return Collections.frequency(Backend.server.requests, "/api/message/sms-login");
    }

    private void sendCode(String phone) throws Exception {
        // Without the reset, a toast left from an earlier step would satisfy the wait at once and
        // the assertion would read stale text.
        ShadowToast.reset();
        type(R.id.et_phone_login, phone);
        tap(R.id.tv_send_code);
        Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void sendsTheCodeAndCountsDown() throws Exception {
        TextView button = activity.findViewById(R.id.tv_send_code);
        int asked = smsAsked();
        // Ten digits fail the local check: the toast appears and the request count stays the same.
        sendCode("1380013800");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(asked, smsAsked());

        sendCode("13800138001");
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.server.lastCode("13800138001") != null);
        assertFalse(button.isEnabled());
        // The countdown starts from 60: 1.5 s in, one tick has passed and the label reads 59s; 59
        // s more (60.5 s in all) brings back the original label and re-enables the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("59s后重新获取", button.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals("获取验证码", button.getText().toString());
        assertTrue(button.isEnabled());
    }

    @Test
    public void showsTheStandInsMessageWhenTheCodeIsRefused() throws Exception {
        int asked = smsAsked();
        // Eleven characters with a letter pass the local check, so the count rises by one and the
        // same phone-number toast now comes back from the server's refusal; the button is left
        // enabled.
        sendCode("1380013800x");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(asked + 1, smsAsked());
        assertTrue(((TextView) activity.findViewById(R.id.tv_send_code)).isEnabled());
    }

    @Test
    public void checksAgreementPhoneAndCodeInOrder() throws Exception {
        // With nothing filled in, each tap's toast names the first unmet check: agreement box,
        // then phone number, then code.
        tap(R.id.tv_login);
        assertEquals("请先同意协议", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.cb_select).performClick();
        tap(R.id.tv_login);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(R.id.et_phone_login, "13800138002");
        tap(R.id.tv_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logsInWithTheSentCodeOnly() throws Exception {
        // Seeds an old login, then builds a second activity: creating LoginActivity blanks both
        // values to "" rather than removing them.
        prefs.edit().putString("phone", "13800000000").putString("accessToken", "old").commit();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("", prefs.getString("phone", null));
        assertEquals("", prefs.getString("accessToken", null));

        String phone = "13800138003";
        sendCode(phone);
        String code = Backend.server.lastCode(phone);
        activity.findViewById(R.id.cb_select).performClick();
        ShadowToast.reset();
        // Chooses a code that surely differs from the one sent: "4321" when the sent code is
        // "1234", otherwise "1234".
        type(R.id.et_sms_code_login, code.equals("1234") ? "4321" : "1234");
        tap(R.id.tv_login);
        Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", prefs.getString("accessToken", null));
        assertNull(shadowOf(activity).getNextStartedActivity());

        LoginEvents events = new LoginEvents();
        // Registered only now, so the event counted comes from the correct-code login alone.
        RxBus.getDefault().register(events);
        type(R.id.et_sms_code_login, code);
        tap(R.id.tv_login);
        // The wait covers both the finish and the 10001 event before the stored values and the
        // next screen are checked.
        Backend.waitFor(() -> activity.isFinishing() && events.count > 0);
        RxBus.getDefault().unregister(events);
        assertEquals(phone, prefs.getString("phone", null));
        assertFalse(prefs.getString("accessToken", "").isEmpty());
        assertEquals(1, events.count);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
