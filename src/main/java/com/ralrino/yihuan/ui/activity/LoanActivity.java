package com.ralrino.yihuan.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.ralrino.yihuan.R;
import com.ralrino.yihuan.bean.BorrowStateBean;
import com.ralrino.yihuan.contract.BorrowStateContract;
import com.ralrino.yihuan.presenter.BorrowStatePresenter;
import com.ralrino.yihuan.ui.view.LoadingDialog;
import com.ralrino.yihuan.util.RequestBodyUtils;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.activity.BaseMVPCompatActivity;
import com.lovewhere.mybear.sdk.rxbus.RxBus;
import com.lovewhere.mybear.sdk.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

public class LoanActivity extends BaseMVPCompatActivity<BorrowStateContract.Presenter> implements BorrowStateContract.View {

    private long paymentOrder;
    private Dialog smsDialog;
    // 按钮控制成员
    private EditText etSmsCode;
    private TextView tvGetSms, tvCountdown, tvCountdownTitle;
    private boolean canGetSms = true;
    private Timer timer;
    private int lastState = 0;
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan;
    }

    @Override
    protected void initData() {
        super.initData();
        TreeMap<String, String> paramsMap = new TreeMap<>();
        String accessToken = getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accessToken", "");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentStatusBar().keyboardEnable(false).statusBarDarkFont(false).init();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            paymentOrder = bundle.getLong("payment_order");
            if (!TextUtils.isEmpty(paymentOrder + "")) {
                Log.d("mPayment_order", paymentOrder + "");
                navigateByState(24, paymentOrder);
            }
        }
    }

    /**
     * 接口回调
     */
    @Override
    public void showBorrowState(BorrowStateBean responseBody) {
        if (responseBody.getStatus() == 200) { // 成功
            if (responseBody.getResult().getAuditStatus() == 1 || responseBody.getResult().getAuditStatus() == 2) {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                startActivity(MyOrderActivity.class);
                finish();
            }
        } else {
            if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            ToastUtils.showToast(responseBody.getMessage());
        }
    }

    @Override
    public void showNetworkError() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        ToastUtils.showToast(R.string.error_info);
    }

    @Override
    public BasePresenter createPresenter() {
        return BorrowStatePresenter.create();
    }

    @OnClick({R.id.ll_bannianka, R.id.ll_nianka, R.id.ll_jika, R.id.ll_yueka})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bannianka:
            case R.id.ll_nianka:
            case R.id.ll_jika:
            case R.id.ll_yueka:
                showSmsDialog();
                break;
        }
    }

    /**
     * 计时器
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            canGetSms = false;
            tvCountdown.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            canGetSms = true;
            tvGetSms.setVisibility(View.VISIBLE);
            tvCountdown.setVisibility(View.GONE);
            tvCountdownTitle.setVisibility(View.GONE);
            tvGetSms.setEnabled(true);
            tvGetSms.setText("重新获取");
        }
    };

    private void showSmsDialog() {
        smsDialog = new Dialog(this, R.style.Custom_Dialog_Dim);
        View dialogView = View.inflate(this, R.layout.dialog_open_member_sms, null);
        smsDialog.setContentView(dialogView);
        smsDialog.show();
        smsDialog.setCancelable(false);
        etSmsCode = dialogView.findViewById(R.id.et_open_member_sms);
        tvGetSms = dialogView.findViewById(R.id.tv_get_sms);
        tvCountdown = dialogView.findViewById(R.id.tv_daojishi);
        tvCountdownTitle = dialogView.findViewById(R.id.tv_daojishi_title);
        TextView tvSmsContentInfo = dialogView.findViewById(R.id.tv_sms_content_info);
        if (canGetSms) {
            TreeMap<String, String> paramsMap = new TreeMap<>();
            String accessToken = getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accessToken", "");
            tvGetSms.setEnabled(false);
            tvGetSms.setVisibility(View.GONE);
            tvCountdown.setVisibility(View.VISIBLE);
            tvCountdownTitle.setVisibility(View.VISIBLE);
            countDownTimer.start();
        }
        // 关闭弹窗
        dialogView.findViewById(R.id.ll_open_member_sms_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                smsDialog.dismiss();
            }
        });
        tvGetSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // 提交验证码
        dialogView.findViewById(R.id.tv_pay_next_open_sms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(etSmsCode.getText().toString().trim())) {
                    ToastUtils.showToast("请输入验证码");
                } else {
                    SharedPreferences.Editor edit = getSharedPreferences("user_info", Context.MODE_PRIVATE).edit();
                    edit.putBoolean("OpenSuccess", true);
                    edit.commit();
                    smsDialog.dismiss();
                    startNewActivity(OpenMemberSuccessActivity.class);
                    finish();
                }
            }
        });
    }

    /**
     * 根据状态码跳转到指定的页面
     *
     * @param state   状态码
     * @param orderId 订单号
     */
    private void navigateByState(int state, long orderId) {
        Log.d("NextActivity", "----" + state + "----" + orderId);
        Bundle bundle = new Bundle();
        switch (state) {
            case 1:
                startActivity(MyOrderActivity.class);
                finish();
                break;
            case 10:
                bundle.putInt("loaninfo_type", 0);
                startNewActivity(LoanInfoActivity.class, bundle);
                break;
            case 11:
                bundle.putInt("contact_type", 0);
                startNewActivity(ContactsActivity.class, bundle);
                break;
            case 12:
                bundle.putInt("contact_type", 0);
                startNewActivity(AddBankActivity.class, bundle);
                break;
            case 13:
            case 14:
            case 15:
                break;
            case 20:
            case 23:
                startActivity(LoanActivity.class);
                break;
            case 21:
                bundle.putLong("payment_long", orderId);
                startActivity(PaymentActivity.class, bundle);
                finish();
                break;
            case 22:
                bundle.putLong("waiting_long", orderId);
                startActivity(WaitingActivity.class, bundle);
                finish();
                break;
            case 24:
                loadingDialog = new LoadingDialog(this);
                loadingDialog.show();
                timer = new Timer();
                // 每3秒查询一次订单状态
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        TreeMap<String, String> paramsMap = new TreeMap<>();
                        paramsMap.put("orderId", "" + orderId);
                        String accessToken = LoanActivity.this.getSharedPreferences("user_info", Context.MODE_PRIVATE)
                                .getString("accessToken", "");
                        mPresenter.requestBorrowState(accessToken, RequestBodyUtils.buildRequestBody(paramsMap));
                    }
                }, 0L, 3000L);
                break;
            case 25:
            case 26:
            case 27:
                break;
            default:
                bundle.putInt("loaninfo_type", 0);
                startNewActivity(LoanInfoActivity.class, bundle);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        countDownTimer.cancel();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
