/*
 * Shows the payment screen for one order and sends that order's id to the server when the pay area
 * is tapped. The order id comes from the launching intent's "payment_long" extra, read in
 * initData. The tick image flips agreementChecked, and the request goes out only while it is true.
 * The presenter's reply arrives in showSendLoanInfo. Its result state picks the next screen in
 * routeByState, which then closes this one.
 */
package com.ralrino.yihuan.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.ralrino.yihuan.R;
import com.ralrino.yihuan.bean.SendLoanInfoBean;
import com.ralrino.yihuan.contract.SendLoanInfoContract;
import com.ralrino.yihuan.presenter.LoanApplyPresenter;
import com.ralrino.yihuan.ui.view.MyTitleView;
import com.ralrino.yihuan.util.RequestBodyUtils;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.activity.BaseMVPCompatActivity;
import com.lovewhere.mybear.sdk.utils.ToastUtils;

import java.util.Map;
import java.util.TreeMap;

public class PaymentActivity extends BaseMVPCompatActivity<SendLoanInfoContract.Presenter> implements SendLoanInfoContract.View {

    @BindView(R.id.title_payment)
    MyTitleView titlePayment;
    @BindView(R.id.tv_user_assessment_agreement)
    TextView tvUserAssessmentAgreement;
    @BindView(R.id.tv_phone_assessment_agreement)
    TextView tvPhoneAssessmentAgreement;
    @BindView(R.id.tv_money_payment)
    TextView tvMoneyPayment;
    @BindView(R.id.tv_original_money_payment)
    TextView tvOriginalMoneyPayment;
    @BindView(R.id.iv_payment_click)
    ImageView mIvPaymentClick;

    /**
     * Starts true, so a first tap on the pay area sends the request without the tick being
     * touched. Each tap on iv_payment_click flips the flag and swaps the image to match.
     */
    private boolean agreementChecked = true;

    /**
     * Stays 0 when the intent carries no extras, and is then still sent. It goes into the request
     * as a decimal string, e.g. 12345 becomes "12345".
     */
    private long orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getLong returns 0 when the key is absent from a non-null bundle.
            orderId = bundle.getLong("payment_long");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.colorPrimary)
                .init();
        titlePayment.setLeftViewListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // setFlags replaces the paint's whole flag set with this one flag rather than adding it to
        // the flags already set.
        tvOriginalMoneyPayment.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        tvUserAssessmentAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvPhoneAssessmentAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
    }

    @Override
    public void showSendLoanInfo(SendLoanInfoBean bean) {
        // Only status 200 carries a result to route on. Any other status shows the server message
        // and leaves the screen open for another try.
        if (bean.getStatus() == 200){
            routeByState(bean.getResult().getState(), bean.getResult().getOrderId());
        } else {
            ToastUtils.showToast(bean.getMessage());
        }
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public BasePresenter initPresenter() {
        return LoanApplyPresenter.create();
    }

    /**
     * A single handler serves all four bound views and branches on the clicked view's id.
     */
    @OnClick({R.id.tv_user_assessment_agreement, R.id.tv_phone_assessment_agreement, R.id.iv_payment_click, R.id.ll_pay_money_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_user_assessment_agreement:
                Bundle bundle = new Bundle();
                bundle.putString("webview_url", "http://203.0.113.10/docs/assess.html");
                bundle.putString("webview_title", "用户评估服务协议");
                openActivity(WebViewInfoActivity.class, bundle);
                break;
            case R.id.tv_phone_assessment_agreement:
                break;
            case R.id.iv_payment_click:
                // Each branch flips the flag and sets the image that matches the new value: the
                // empty box when false, the ticked one when true.
                if (agreementChecked) {
                    agreementChecked = !agreementChecked;
                    mIvPaymentClick.setImageResource(R.mipmap.payment_no_gou);
                } else {
                    agreementChecked = !agreementChecked;
                    mIvPaymentClick.setImageResource(R.mipmap.payment_gou);
                }
                break;
            case R.id.ll_pay_money_payment:
                // Nothing is sent while the box is unticked. A toast asks the user to accept the
                // agreement instead.
                if (!agreementChecked) {
                    ToastUtils.showToast("请同意协议");
                    return;
                }
                // A TreeMap iterates its keys in sorted order, so the parameters reach
                // buildRequestBody sorted by name.
                Map<String, String> params = new TreeMap<>();
                params.put("orderId", orderId + "");

                SharedPreferences preferences = getSharedPreferences("user_info", Context.MODE_PRIVATE);
                // An empty token is sent when nothing has been stored under "accessToken".
                String accessToken = preferences.getString("accessToken", "");
                mPresenter.requestSendLoanInfo(accessToken, RequestBodyUtils.buildRequestBody(params));
                break;
            default:
                break;
        }
    }

    /**
     * Maps a server state code to the next screen, then finishes this one whatever the code. For
     * example, state 21 opens a fresh payment screen for the returned orderId and closes the
     * current copy.
     */
    private void routeByState(int state, long orderId) {
        Log.d("NextActivity","----" + state);
        Bundle bundle;
        switch (state) {
            case 1:
                startActivity(MyOrderActivity.class);
                break;
            case 10:
                bundle = new Bundle();
                bundle.putInt("loaninfo_type", 0);
                openActivity(LoanInfoActivity.class, bundle);
                break;
            case 11:
                bundle = new Bundle();
                bundle.putInt("contact_type", 0);
                openActivity(ContactsActivity.class, bundle);
                break;
            // These codes, like 25 to 27 further down, open nothing; only the finish after the
            // switch runs.
            case 13:
            case 14:
            case 15:
                break;
            case 12:
                bundle = new Bundle();
                bundle.putInt("contact_type", 0);
                openActivity(AddBankActivity.class, bundle);
                break;
            case 20:
                openActivity(LoanActivity.class);
                break;
            case 21:
                //跳转到支付页面
                bundle = new Bundle();
                bundle.putLong("payment_long", orderId);
                openActivity(PaymentActivity.class, bundle);
                break;
            case 22:
                bundle = new Bundle();
                bundle.putLong("waiting_long", orderId);
                startActivity(WaitingActivity.class, bundle);
                break;
            case 23:
            case 24:
                openActivity(LoanActivity.class);
                break;
            case 25:
            case 27:
                break;
            case 26:
                break;
            // Any code not listed, such as 0 or 2, goes to the loan info form just as state 10
            // does.
            default:
                bundle = new Bundle();
                bundle.putInt("loaninfo_type", 0);
                openActivity(LoanInfoActivity.class, bundle);
                break;
        }
        // Runs for every state, so after a 200 reply the payment screen is always removed.
        finish();
    }
}
