/*
 * Signs a user in by phone number and SMS code. Opening the screen clears the saved phone and
 * access token in the "user_info" preferences. The send-code button asks the presenter for a code;
 * when showSendSms reports back, the button disables itself for a 60-second countdown. The login
 * button checks the agreement box, phone and code, then sends a sorted parameter map. On success,
 * showLogin saves the phone and token, posts an event and switches to MainActivity. The two
 * agreement links open WebViewInfoActivity with a URL and a title.
 */
package com.ralrino.yihuan.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrino.yihuan.MainActivity;
import com.ralrino.yihuan.R;
import com.ralrino.yihuan.bean.LoginBean;
import com.ralrino.yihuan.bean.SendSmsBean;
import com.ralrino.yihuan.contract.LoginContract;
import com.ralrino.yihuan.presenter.LoginPresenter;
import com.ralrino.yihuan.util.RequestBodyUtils;
import com.lovewhere.mybear.sdk.base.activity.BaseMVPCompatActivity;
import com.lovewhere.mybear.sdk.rxbus.RxBus;
import com.lovewhere.mybear.sdk.utils.ToastUtils;

import java.util.TreeMap;

public class LoginActivity extends BaseMVPCompatActivity<LoginContract.Presenter> implements LoginContract.View {
    @BindView(R.id.et_phone_login)
    EditText etPhoneLogin;
    @BindView(R.id.et_sms_code_login)
    EditText etSmsCodeLogin;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;

    /**
     * Tracks the checkbox through its listener; login is refused while this is false, but the
     * send-code branch does not check it.
     */
    boolean agreementChecked = false;

    /**
     * Counts 60 s in 1 s ticks, and the label shows whole seconds left by integer division, e.g.
     * 42 700 ms remaining shows 42.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvSendCode.setText(millisUntilFinished/1000 + "s后重新获取");
        }

        @Override
        public void onFinish() {
            // Re-enables the button that showSendSms disabled, so a new code can be requested only
            // after the full minute.
            tvSendCode.setEnabled(true);
            tvSendCode.setText("获取验证码");
        }
    };


    @Override
    protected void initData() {
        super.initData();

        // Blanks both keys every time the login screen initializes, so screens that read the token
        // from these preferences get an empty string until a new login succeeds.
        SharedPreferences sp = getSharedPreferences("user_info", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("phone", "");
        editor.putString("accessToken", "");
        editor.commit();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        etSmsCodeLogin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.d("cbSelect", isChecked + "");
                if (isChecked) {
                    agreementChecked = true;
                } else {
                    agreementChecked = false;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public com.lovewhere.mybear.sdk.base.BasePresenter initPresenter() {
        return LoginPresenter.create();
    }


    @Override
    public void showLogin(LoginBean loginBeanResponse) {
        // Success requires status 200 and a non-null result; otherwise the server message is
        // toasted and the screen stays open.
        if (loginBeanResponse.getStatus() == 200 && loginBeanResponse.getResult() != null) {
            ToastUtils.showToast("登录成功");

            SharedPreferences sp = getSharedPreferences("user_info", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            // The phone is read from the input field when the response arrives, so it stores
            // whatever the field holds at that moment.
            editor.putString("phone", etPhoneLogin.getText().toString().trim());
            editor.putString("accessToken", loginBeanResponse.getResult().getToken());
            editor.commit();

            // event code 10001 is posted after a successful login
            RxBus.getDefault().post(10001);
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            finish();
        } else {
            ToastUtils.showToast(loginBeanResponse.getMessage());
        }
    }

    @Override
    public void showSendSms(SendSmsBean sendSmsBean) {
        // Runs when the presenter reports a sent code; the button stays disabled until the timer's
        // onFinish.
        tvSendCode.setEnabled(false);
        countDownTimer.start();
        ToastUtils.showToast("验证码发送成功");
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Here this shows the generic error string as a toast.
     */
    @Override
    public void dismissLoading() {
        ToastUtils.showToast(R.string.error_info);
    }

    @OnClick({R.id.tv_platform_agreement, R.id.tv_private_agreement, R.id.tv_send_code, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_platform_agreement:
                Bundle params1 = new Bundle();
                params1.putString("webview_url", "http://203.0.113.10/app/register.html");
                params1.putString("webview_title", "用户评估服务协议");
                startNewActivity(WebViewInfoActivity.class, params1);
                break;
            case R.id.tv_private_agreement:
                Bundle params2 = new Bundle();
                params2.putString("webview_url", "http://203.0.113.10/app/privacy.html");
                params2.putString("webview_title", "用户评估服务协议");
                startNewActivity(WebViewInfoActivity.class, params2);
                break;
            case R.id.tv_send_code:
                String phone = etPhoneLogin.getText().toString().trim();

                // Only the length is checked: a trimmed input of exactly 11 characters is sent,
                // and anything else is rejected with a toast.
                if (phone.length() == 11) {
                    mPresenter.requestSendSms(phone, "lyyp");
                } else {
                    ToastUtils.showToast("请输入正确的手机号");
                }
                break;
            case R.id.tv_login:
                phone = etPhoneLogin.getText().toString().trim();
                String smsCode = etSmsCodeLogin.getText().toString().trim();

                // The checks run in the order agreement, phone, code, and the first failure toasts
                // and returns. For example, an unchecked box is reported even when the phone is
                // also wrong.
                if (!agreementChecked) {
                    ToastUtils.showToast("请先同意协议");
                    return;
                }

                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    ToastUtils.showToast("请输入正确的手机号");
                    return;
                }

                if (TextUtils.isEmpty(smsCode) || smsCode.length() != 4) {
                    ToastUtils.showToast("请输入验证码");
                    return;
                }

                // TreeMap iterates keys in sorted order (accountName, loginType, remember,
                // verifyCode), so the body is built in the same key order every time.
                TreeMap<String, String> paraMap = new TreeMap<>();
                paraMap.put("verifyCode", smsCode);
                paraMap.put("accountName", phone);
                paraMap.put("remember", "true");
                paraMap.put("loginType", "1");

                mPresenter.requestLogin(RequestBodyUtils.buildRequestBody(paraMap));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so onTick and onFinish no longer touch the views of a destroyed
        // activity.
        countDownTimer.cancel();
        countDownTimer = null;
    }
}
