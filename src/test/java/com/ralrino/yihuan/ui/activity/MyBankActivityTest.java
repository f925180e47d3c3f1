/*
 * Exercises the bank-card screens: MyBankActivity showing, refusing to change and unbinding a
 * card; AddBankActivity validating fields, sending the code and counting down; and
 * BankSupportActivity listing banks. It borrows the static helpers of MyDataActivityTest, so every
 * screen is built through start into the shared STARTED list and torn down by end(). Tests log in
 * with their own phone number via Backend.login and shape that user's server data with post before
 * opening a screen, while request counts in Backend.server.requests show when the bank list is
 * fetched again.
 */
package com.ralrino.yihuan.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralrino.yihuan.Backend;
import com.ralrino.yihuan.R;
import com.ralrino.yihuan.bean.BankSupportBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;


import static com.ralrino.yihuan.ui.activity.MyDataActivityTest.CARD;
import static com.ralrino.yihuan.ui.activity.MyDataActivityTest.next;
import static com.ralrino.yihuan.ui.activity.MyDataActivityTest.post;
import static com.ralrino.yihuan.ui.activity.MyDataActivityTest.start;
import static com.ralrino.yihuan.ui.activity.MyDataActivityTest.tap;
import static com.ralrino.yihuan.ui.activity.MyDataActivityTest.tapUntil;
import static com.ralrino.yihuan.ui.activity.MyDataActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My bank card and the add-card and supported-banks screens it leads to. */
@RunWith(RobolectricTestRunner.class)
public class MyBankActivityTest {

    @After
    public void tearDown() {
        MyDataActivityTest.end();
    }

    /**
     * Sets the text directly; no idle is needed because no click is involved.
     */
    private static void type(AddBankActivity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /** Taps "获取验证码" and answers the toast shown at once. */
    private static String send(AddBankActivity activity) {
        ShadowToast.reset();
        tap(activity, R.id.tv_send_code_add_bank);
        // Only a toast shown during the click itself is returned, which covers the local field
        // checks; a server reply comes later and must be waited for separately.
        return ShadowToast.getTextOfLatestToast();
    }

    private static int banksAsked() {
        return Collections.frequency(Backend.server.requests, "/api/pay/bank/available");
    }

    @Test
    public void aBoundCardIsShownMaskedAndDeleted() throws Exception {
        String token = Backend.login("13600060401");
        // Binds CARD to this user on the server before the screen opens, so the screen loads a
        // bound card.
        post(token, "user/bank/sendSms", CARD);
        MyBankActivity activity = start(MyBankActivity.class, null, 0);
        // The masked number keeps the first five and last four digits of CARD's 6222021234567890:
        // 62220 and 7890.
        Backend.waitFor(() -> text(activity, R.id.tv_id_my_bank).equals("62220 **** *** **** 7890"));
        assertEquals("中国工商银行", text(activity, R.id.tv_name_my_bank));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_add_bank_info).getVisibility());
        // While a card is bound, the change row only toasts and starts nothing.
        tap(activity, R.id.tv_change_bank_my_bank);
        assertEquals("请先删除银行卡", ShadowToast.getTextOfLatestToast());
        tap(activity, R.id.tv_detale_my_bank);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("删除银行卡?", ((TextView) dialog.findViewById(R.id.tv_message_confirm)).getText().toString());
        dialog.findViewById(R.id.tv_confirm_confirm).performClick();
        // The confirm click starts the unbind; after its success toast the add row is shown again
        // and the server's query no longer returns a cardId.
        Backend.waitFor(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_add_bank_info).getVisibility());
        assertFalse(post(token, "user/bank/query", "{}").contains("cardId"));
        // With no card the change row opens AddBankActivity with contact_type 1; tapUntil repeats
        // the tap until that intent appears.
        tapUntil(activity, R.id.tv_change_bank_my_bank, AddBankActivity.class, "contact_type", 1);
    }

    @Test
    public void noCardShowsTheAddRowAndCode1000OpensLogin() throws Exception {
        Backend.login("13600060402");
        MyBankActivity activity = start(MyBankActivity.class, null, 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_add_bank_info).getVisibility());
        tap(activity, R.id.ll_add_bank_info);
        assertEquals(1, next(activity, AddBankActivity.class).getIntExtra("contact_type", 0));
        // Clearing "user_info" removes the saved token, so the second MyBankActivity loads without
        // a login and answers by starting LoginActivity.
        activity.getSharedPreferences("user_info", 0).edit().clear().commit();
        MyBankActivity loggedOut = start(MyBankActivity.class, null, 0);
        Backend.waitFor(() -> shadowOf(loggedOut).peekNextStartedActivity() != null);
        next(loggedOut, LoginActivity.class);
    }

    @Test
    public void addBankSendsTheCodeBindsTheCardAndCountsDown() throws Exception {
        String token = Backend.login("13600060403");
        // With contact_type 1 the screen shows the add-card title and a submit label.
        AddBankActivity activity = start(AddBankActivity.class, "contact_type", 1);
        assertEquals("添加银行卡", text(activity, R.id.tv_title_my_title));
        assertEquals("提交", text(activity, R.id.tv_submit_add_bank));
        type(activity, R.id.et_name_add_bank, "张三");
        type(activity, R.id.et_id_card_add_bank, "11010519900307001X");
        type(activity, R.id.et_bank_id_add_bank, "6228481234567890");
        type(activity, R.id.et_phone_add_bank, "13800000000");
        // The returned toast is ignored: the success toast arrives later from the server, hence
        // the wait below.
        send(activity);
        Backend.waitFor(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.findViewById(R.id.tv_send_code_add_bank).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // 30 s into the countdown the label reads 29s or 30s depending on where the tick boundary
        // falls; 31 s more, 61 s in all, ends it and restores the label.
        assertTrue(text(activity, R.id.tv_send_code_add_bank).matches("(29|30)s"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(activity.findViewById(R.id.tv_send_code_add_bank).isEnabled());
        assertEquals("获取验证码", text(activity, R.id.tv_send_code_add_bank));
        // The server already holds the card with its bank name after the code step, before submit
        // is tapped.
        assertTrue(post(token, "user/bank/query", "{}").contains("\"bankName\":\"中国农业银行\""));
        tap(activity, R.id.tv_submit_add_bank);
        next(activity, ActivationActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addBankChecksTheFieldsInOrderAndShowsARefusal() throws Exception {
        Backend.login("13600060404");
        AddBankActivity activity = start(AddBankActivity.class, null, 0);
        // With every field empty, the toasts walk the checks in order: name, ID number, card
        // number, then an 11-digit phone; each is local, so send sees it at once.
        assertEquals("请输入姓名", send(activity));
        type(activity, R.id.et_name_add_bank, "张三");
        assertEquals("请输入身份证号", send(activity));
        type(activity, R.id.et_id_card_add_bank, "11010519900307001X");
        assertEquals("请输入银行卡号", send(activity));
        // This card number passes the local checks, but the server refuses its bank, and the
        // refusal leaves the send button enabled.
        type(activity, R.id.et_bank_id_add_bank, "6200001234567890");
        type(activity, R.id.et_phone_add_bank, "1380000000");
        assertEquals("请输入正确手机号", send(activity));
        type(activity, R.id.et_phone_add_bank, "13800000000");
        send(activity);
        Backend.waitFor(() -> "暂不支持该银行".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.findViewById(R.id.tv_send_code_add_bank).isEnabled());
    }

    @Test
    public void addBankPickerAsksOnceAndTheHintOpensTheSupportedBanks() throws Exception {
        Backend.login("13600060405");
        AddBankActivity activity = start(AddBankActivity.class, null, 0);
        int asked = banksAsked();
        // The first tap fetches the bank list and shows it as a picker dialog.
        tap(activity, R.id.et_id_card_type_add_bank);
        Backend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(Arrays.asList("中国工商银行", "中国农业银行", "中国银行", "中国建设银行", "招商银行"),
                Arrays.asList(shadowOf(picker).getItems()));
        // Index 3 is the fourth item, 中国建设银行, which fills the field.
        shadowOf(picker).clickOnItem(3);
        assertEquals("中国建设银行", text(activity, R.id.et_id_card_type_add_bank));
        tap(activity, R.id.et_id_card_type_add_bank);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != picker);
        // The second tap shows a new picker without another fetch: one request in all, so the list
        // is kept after the first answer.
        assertEquals(asked + 1, banksAsked());
        tap(activity, R.id.iv_bank_support_hint);
        next(activity, BankSupportActivity.class);
    }

    @Test
    public void supportedBanksInTwoColumnsAndPullAsksAgain() throws Exception {
        Backend.start();
        BankSupportActivity activity = start(BankSupportActivity.class, null, 0);
        RecyclerView list = activity.findViewById(R.id.rv_bank_support_list);
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        int asked = banksAsked();
        // SwipeRefreshLayout keeps its listener in the private field mListener; reading it by
        // reflection fires onRefresh without a swipe gesture, and a rename of that field would
        // break this line.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.srl_bank_support_refresh))).onRefresh();
        Backend.waitFor(() -> banksAsked() == asked + 1);
    }

    @Test
    public void supportedBanksEmptyShowsNoDataAndAFailureToastsTheError() throws Exception {
        Backend.start();
        BankSupportActivity activity = start(BankSupportActivity.class, null, 0);
        // Feeds an empty result straight into showBankSupport: the no-data view shows and the
        // refresh list hides.
        activity.showBankSupport(new Gson().fromJson("{\"status\":200,\"code\":\"200\",\"result\":[]}", BankSupportBean.class));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ndv_nodata_bank_support).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.srl_bank_support_refresh).getVisibility());
        // Offline mode is turned back off in finally, so a failing wait cannot leave later tests
        // offline.
        Backend.offline(true);
        try {
            start(BankSupportActivity.class, null, 0);
            String error = activity.getString(R.string.error_info);
            Backend.waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            Backend.offline(false);
        }
    }
}
