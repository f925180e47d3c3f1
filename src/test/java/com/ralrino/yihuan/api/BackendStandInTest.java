package com.ralrino.yihuan.api;

import com.ralrino.yihuan.Backend;
import com.ralrino.yihuan.bean.HomeMainNextBean;
import com.ralrino.yihuan.bean.LoginBean;
import com.ralrino.yihuan.bean.MyDataBean;
import com.ralrino.yihuan.bean.SendLoanInfoBean;
import com.ralrino.yihuan.util.RequestBodyUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;

/** The backend stand-in, driven through the app's own ApiImpl classes. */
@RunWith(RobolectricTestRunner.class)
public class BackendStandInTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    /**
     * Only a value ends the wait; a call that errors or emits nothing leaves result null, and
     * waitFor fails after ten seconds.
     */
    private static <T> T answer(Observable<T> call) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        call.subscribe(result::set);
        Backend.waitFor(() -> result.get() != null);
        return result.get();
    }

    /**
     * Arguments alternate key and value, and an odd count throws ArrayIndexOutOfBoundsException.
     * The TreeMap keeps keys sorted, so the same pairs always give the same map order.
     */
    private static RequestBody body(String... keysAndValues) {
        TreeMap<String, String> map = new TreeMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return RequestBodyUtils.buildRequestBody(map);
    }

    @Test
    public void logsInWithTheCodeSent() throws Exception {
        assertEquals(200, answer(LoginApiImpl.create().sendSms("13900000001", "lyyp")).getStatus());
        String code = Backend.server.lastCode("13900000001");
        LoginBean login = answer(LoginApiImpl.create().login(body("accountName", "13900000001", "verifyCode", code)));
        assertEquals(200, login.getStatus());
        assertFalse(login.getResult().getToken().isEmpty());
    }

    @Test
    public void refusesAWrongCodeAndAnUnknownToken() throws Exception {
        answer(LoginApiImpl.create().sendSms("13900000002", "lyyp"));
        // Picks a code that can't equal the issued one: 1111 when the real code is 0000, otherwise
        // 0000.
        String wrong = Backend.server.lastCode("13900000002").equals("0000") ? "1111" : "0000";
        LoginBean login = answer(LoginApiImpl.create().login(body("accountName", "13900000002", "verifyCode", wrong)));
        assertNotEquals(200, login.getStatus());
        assertFalse(login.getMessage().isEmpty());

        // An unknown token still gets an answer, carrying code 1000, so answer returns instead of
        // timing out.
        MyDataBean step = answer(MyDataApiImpl.create().fetchMyData("unknown", body()));
        assertEquals("1000", step.getCode());
    }

    @Test
    public void paymentStaysUnpaidUntilTheOrderIsPaid() throws Exception {
        String token = Backend.login("13900000003");
        answer(BankApiImpl.create().fetchSendBankSms(token, body("realName", "张三", "idCardNo", "110101199001011234",
                "bankCardNo", "6222021234567890", "reservedPhone", "13900000003")));
        answer(ContactsApiImpl.create().fetchCommon(token, body("directContactName", "李四", "directContactPhone", "13900000004",
                "collateralContactName", "王五", "collateralContactPhone", "13900000005")));
        HomeMainNextBean next = answer(ContactsApiImpl.create().fetchHomeMainNext(token, body()));
        // 21 is the order's state before payment, and the payment call must report the same state
        // until the order is paid.
        assertEquals(21, next.getResult().getState());
        String orderId = String.valueOf(next.getResult().getOrderId());

        SendLoanInfoBean pay = answer(SendLoanApiImpl.create().fetchSendLoanInfo(token, body("orderId", orderId)));
        assertEquals(21, pay.getResult().getState());
        Backend.server.markPaid(orderId);
        pay = answer(SendLoanApiImpl.create().fetchSendLoanInfo(token, body("orderId", orderId)));
        assertEquals(22, pay.getResult().getState());
    }
}
