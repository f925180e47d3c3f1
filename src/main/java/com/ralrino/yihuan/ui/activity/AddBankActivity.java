/*
 * Bank card form: the user enters a name, ID number, card number and reserved phone, picks a bank
 * from a list fetched on demand, and requests an SMS code. Sending the code validates the first
 * four fields and posts them with the access token from user_info. A successful reply disables the
 * send button, starts a 60-second countdown and keeps requestNo and smsSendNo. The bank list is
 * cached in bankList, so later taps reopen the picker without a new request. Submitting only opens
 * ActivationActivity and closes this screen.
 */
package com.ralrino.yihuan.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.ralrino.yihuan.R;
import com.ralrino.yihuan.bean.BankSupportBean;
import com.ralrino.yihuan.bean.SendBankSmsBean;
import com.ralrino.yihuan.contract.BankSmsContract;
import com.ralrino.yihuan.presenter.BankCardPresenter;
import com.ralrino.yihuan.ui.view.MyTitleView;
import com.ralrino.yihuan.util.RequestBodyUtils;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.activity.BaseMVPCompatActivity;
import com.lovewhere.mybear.sdk.utils.ToastUtils;

import java.util.List;
import java.util.TreeMap;

public class AddBankActivity extends BaseMVPCompatActivity<BankSmsContract.Presenter> implements BankSmsContract.View {

    @BindView(R.id.title_add_bank)
    MyTitleView titleAddBank;
    @BindView(R.id.et_bank_id_add_bank)
    EditText etBankIdAddBank;
    @BindView(R.id.et_id_card_add_bank)
    EditText etIdCardAddBank;
    @BindView(R.id.et_id_card_type_add_bank)
    TextView mEtIdCardTypeAddBank;
    @BindView(R.id.et_name_add_bank)
    EditText etNameAddBank;
    @BindView(R.id.et_phone_add_bank)
    EditText etPhoneAddBank;
    @BindView(R.id.et_code_add_bank)
    EditText etCodeAddBank;
    @BindView(R.id.tv_send_code_add_bank)
    TextView tvSendCodeAddBank;
    @BindView(R.id.tv_submit_add_bank)
    TextView mTvSubmitAddBank;
    /**
     * Filled from a successful SMS reply and overwritten by each later one; both are null until
     * the first success.
     */
    private String requestNo;
    private String smsSendNo;

    // 为 1 时标题和按钮显示为添加银行卡、提交
    private int contactType;

    /**
     * Banks shown by the picker; null until showBankSupport receives a non-empty list, which is
     * then reused.
     */
    private List<String> bankList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank;
    }

    @Override
    protected void initData() {
        super.initData();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras contactType stays 0, which keeps the layout's default title and
            // button text.
            contactType = bundle.getInt("contact_type");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        //沉浸式状态栏
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.colorPrimary)
                .init();

        titleAddBank.setLeftViewListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (contactType == 1) {
            titleAddBank.setTitleValue("添加银行卡");
            mTvSubmitAddBank.setText("提交");
        }

    }

    @Override
    public void showSendBankSms(SendBankSmsBean sendBankSmsBean) {
        // Status 200 means the code was sent; any other status shows the server message and leaves
        // the button enabled.
        if (sendBankSmsBean.getStatus() == 200) {
            // The button stays disabled until smsTimer.onFinish re-enables it, so no second code
            // can be requested during the countdown.
            tvSendCodeAddBank.setEnabled(false);
            smsTimer.start();
            requestNo = sendBankSmsBean.getResult().getRequestNo();
            smsSendNo = sendBankSmsBean.getResult().getSmsSendNo();
            ToastUtils.showToast("验证码发送成功");
        } else {
            ToastUtils.showToast(sendBankSmsBean.getMessage());
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return BankCardPresenter.create();
    }

    @Override
    public void showBankSupport(BankSupportBean bankSupportBean) {
        // A list is accepted only when status is 200 and the result is non-null, and an empty list
        // shows a no-data toast. Otherwise code 1000 sends the user to LoginActivity, and any
        // other reply only shows its message.
        if (bankSupportBean.getStatus() == 200 && bankSupportBean.getResult() != null) {
            if (bankSupportBean.getResult().size() != 0) {
                this.bankList = bankSupportBean.getResult();
                Log.d("", "1---" + bankList);
                showBankPicker();

            } else {
                ToastUtils.showToast("暂无数据");
            }
        } else if (bankSupportBean.getCode().equals("1000")) {
            startNewActivity(LoginActivity.class);
            ToastUtils.showToast(bankSupportBean.getMessage());
        } else {
            ToastUtils.showToast(bankSupportBean.getMessage());
        }
    }

    @OnClick({R.id.tv_send_code_add_bank, R.id.tv_submit_add_bank, R.id.et_id_card_type_add_bank, R.id.iv_bank_support_hint})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_submit_add_bank:
                startNewActivity(ActivationActivity.class);
                finish();
                break;
            case R.id.tv_send_code_add_bank:

                // checkInput(0) skips the SMS code check because no code has been sent yet; type 1
                // would also require the code.
                if (checkInput(0)) {
                    String name = etNameAddBank.getText().toString().trim();
                    String idCard = etIdCardAddBank.getText().toString().trim();
                    String bankId = etBankIdAddBank.getText().toString().trim();
                    String reserverPhone = etPhoneAddBank.getText().toString().trim();
                    TreeMap<String, Object> paramsMap = new TreeMap<>();
                    paramsMap.put("realName", name);
                    paramsMap.put("idCardNo", idCard);
                    paramsMap.put("bankCardNo", bankId);
                    paramsMap.put("reservedPhone", reserverPhone);

                    SharedPreferences preferences = getSharedPreferences("user_info", MODE_PRIVATE);
                    // The token goes out both as the method argument and, through
                    // buildRequestBody, inside the body as token.
                    String accessToken = preferences.getString("accessToken", "");
                    mPresenter.requestSendBankSms(accessToken, RequestBodyUtils.buildRequestBody(paramsMap));

                }
                break;
            case R.id.et_id_card_type_add_bank:

                // The list is fetched only while none is cached; after a successful fetch
                // showBankSupport opens the picker itself.
                if (bankList != null && bankList.size() != 0) {
                    showBankPicker();
                } else {

                    mPresenter.requestBankSupport("lyyp");
                }
                break;
            case R.id.iv_bank_support_hint:
                startNewActivity(BankSupportActivity.class);
                break;
        }
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a running countdown from updating the views of a destroyed activity.
        smsTimer.cancel();
        smsTimer = null;
    }

    /**
     * Checks fields in order and stops at the first problem, showing one toast: name, ID number,
     * card number, then a phone that must be exactly 11 characters after trimming. For example, a
     * 10-digit phone fails with the phone toast. With type 1, an empty SMS code also fails.
     */
    private boolean checkInput(int type) {
        String name = etNameAddBank.getText().toString().trim();
        String idCard = etIdCardAddBank.getText().toString().trim();
        String bankId = etBankIdAddBank.getText().toString().trim();
        String reserverPhone = etPhoneAddBank.getText().toString().trim();
        String smsCode = etCodeAddBank.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入姓名");
            return false;
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.showToast("请输入身份证号");
            return false;
        }
        if (TextUtils.isEmpty(bankId)) {
            ToastUtils.showToast("请输入银行卡号");
            return false;
        }
        if (TextUtils.isEmpty(reserverPhone) || reserverPhone.length() != 11) {
            ToastUtils.showToast("请输入正确手机号");
            return false;
        }
        if (TextUtils.isEmpty(reserverPhone) || reserverPhone.length() != 11) {
            ToastUtils.showToast("请输入正确手机号");
            return false;
        }
        if (type == 1 && TextUtils.isEmpty(smsCode)) {
            ToastUtils.showToast("请输入正确验证码");
            return false;
        }
        return true;
    }

    /**
     * Counts down 60 s in 1 s ticks and shows the whole seconds left on the send button; for
     * example, 42 500 ms left shows 42s. onFinish restores the label and re-enables the button.
     */
    CountDownTimer smsTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvSendCodeAddBank.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            tvSendCodeAddBank.setEnabled(true);
            tvSendCodeAddBank.setText("获取验证码");
        }
    };

    private void showBankPicker() {
        // Only the first option level is used: the chosen index takes the bank name from bankList
        // into the TextView bound to et_id_card_type_add_bank.
        OptionsPickerView pvBankInfo = new OptionsPickerBuilder(AddBankActivity.this, new OnOptionsSelectListener() {
            //返回的分别是三个级别的选中位置
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mEtIdCardTypeAddBank.setText(bankList.get(options1));

            }
        }
        ).build();
        pvBankInfo.setPicker(bankList);
        pvBankInfo.show();

    }
}
