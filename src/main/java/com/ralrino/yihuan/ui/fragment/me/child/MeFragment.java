/*
 * Shows the account page from the phone and accessToken values stored in the "user_info"
 * SharedPreferences. With a phone stored it shows the number and the logout row; otherwise it
 * hides the logout row and shows a log-in prompt. The same refresh runs in loadUserInfo and again
 * when RxBus posts code 10001, using a subscription registered in initData and removed in
 * onDestroy. Clicks check the cached accessToken: entries that need an account open LoginActivity
 * when it is empty and their own screen otherwise, while logout clears the stored values and opens
 * LoginActivity.
 */
package com.ralrino.yihuan.ui.fragment.me.child;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrino.yihuan.R;
import com.ralrino.yihuan.contract.SettingContract;
import com.ralrino.yihuan.presenter.SettingPresenter;
import com.ralrino.yihuan.ui.activity.AboutActivity;
import com.ralrino.yihuan.ui.activity.AgreementListActivity;
import com.ralrino.yihuan.ui.activity.ChangeUserActivity;
import com.ralrino.yihuan.ui.activity.LoginActivity;
import com.ralrino.yihuan.ui.activity.MyBankActivity;
import com.ralrino.yihuan.ui.activity.OrderNewActivity;
import com.ralrino.yihuan.ui.activity.ServiceCenterActivity;
import com.lovewhere.mybear.sdk.base.fragment.BaseMVPCompatFragment;
import com.lovewhere.mybear.sdk.rxbus.RxBus;
import com.lovewhere.mybear.sdk.rxbus.Subscribe;
import com.lovewhere.mybear.sdk.utils.ToastUtils;

import java.util.TreeMap;

public class MeFragment extends BaseMVPCompatFragment<SettingContract.Presenter> implements SettingContract.View{
    @BindView(R.id.ll_mine_login_out)
    LinearLayout llMineLoginOut;
    @BindView(R.id.tv_phone_name)
    TextView tvPhone_name;

    /**
     * Cached copy of the stored token, refreshed by loadUserInfo, rxBusEvent and a click on
     * tv_phone_name; click checks read this copy, so a change saved elsewhere is seen only after
     * one of those refreshes.
     */
    private String accessToken;
    private boolean loggedIn = false;

    public static MeFragment newInstance() {
        Bundle args = new Bundle();
        MeFragment fragment = new MeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void initData() {
        super.initData();
        // Pairs with the unregister in onDestroy; without it rxBusEvent would not receive code
        // 10001 events.
        RxBus.getInstance().register(this);
    }

    @Override
    public void loadUserInfo() {
        super.loadUserInfo();
        SharedPreferences sp = getContext().getSharedPreferences("user_info", Context.MODE_PRIVATE);
        String phone = sp.getString("phone","");
        accessToken = sp.getString("accessToken",""); //如果查不到为空字符串
        // trim makes a phone of only spaces count as absent: "  " becomes "", so the prompt is
        // shown.
        if (!TextUtils.isEmpty(phone.trim())) {
            llMineLoginOut.setVisibility(View.VISIBLE);
            tvPhone_name.setVisibility(View.VISIBLE);
            tvPhone_name.setText(phone);
        } else {
            llMineLoginOut.setVisibility(View.GONE);
            // tvPhone_name stays visible in both branches because it also serves as the log-in
            // entry: a click on it opens LoginActivity when no phone is stored.
            tvPhone_name.setVisibility(View.VISIBLE);
            tvPhone_name.setText("立即登录，查看更多信息");
        }
    }

    /**
     * Called by RxBus for code 10001 and repeats the loadUserInfo refresh, so the header and the
     * token follow values saved to preferences elsewhere.
     */
    @Subscribe(code = 10001)
    public void rxBusEvent() {
        SharedPreferences sp = getContext().getSharedPreferences("user_info", Context.MODE_PRIVATE);
        String phone = sp.getString("phone","");
        accessToken = sp.getString("accessToken","");
        if (!TextUtils.isEmpty(phone.trim())) {
            llMineLoginOut.setVisibility(View.VISIBLE);
            tvPhone_name.setVisibility(View.VISIBLE);
            tvPhone_name.setText(phone);
            TreeMap<String, String> params = new TreeMap<>();
        } else {
            llMineLoginOut.setVisibility(View.GONE);
            tvPhone_name.setVisibility(View.VISIBLE);
            tvPhone_name.setText("立即登录，查看更多信息");
        }
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {

    }

    @Override
    public com.lovewhere.mybear.sdk.base.BasePresenter createPresenter() {
        return SettingPresenter.create();
    }

    @OnClick({R.id.ll_order_new, R.id.ll_customer_phone, R.id.tv_bianji, R.id.tv_phone_name,
            R.id.ll_mine_order, R.id.ll_mine_service_center, R.id.ll_mine_look_agreement,
            R.id.ll_mine_about, R.id.ll_mine_login_out})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_phone_name:
                // The token is read again here, but only the phone decides whether LoginActivity
                // opens; with a phone stored, the click does nothing.
                SharedPreferences sp = getContext().getSharedPreferences("user_info", Context.MODE_PRIVATE);
                String phone = sp.getString("phone","");
                accessToken = sp.getString("accessToken",""); //如果查不到为空字符串
                if (TextUtils.isEmpty(phone.trim())){
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.tv_bianji:
                startActivity(ChangeUserActivity.class);
                break;
            case R.id.ll_customer_phone:
                // Empty covers both a missing key, because getString defaults to "", and a logout,
                // which stores "".
                if (TextUtils.isEmpty(accessToken)) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(ServiceCenterActivity.class);
                }
                break;
            case R.id.ll_order_new:
                if (TextUtils.isEmpty(accessToken)) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(OrderNewActivity.class);
                }
                break;
            case R.id.ll_mine_order:
                if (TextUtils.isEmpty(accessToken)) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(MyBankActivity.class);
                }
                break;
            case R.id.ll_mine_service_center:
                if (TextUtils.isEmpty(accessToken)) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(ServiceCenterActivity.class);
                }
                break;
            case R.id.ll_mine_look_agreement:
                if (TextUtils.isEmpty(accessToken)) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(AgreementListActivity.class);
                }
                break;
            // About opens without an account, unlike the entries above that check accessToken.
            case R.id.ll_mine_about:
                startActivity(AboutActivity.class);
                break;
            case R.id.ll_mine_login_out:
                // Overwrites the three keys with empty strings instead of removing them, which
                // this page reads the same as missing keys; commit writes synchronously, so the
                // cleared values are saved before LoginActivity starts.
                SharedPreferences.Editor editor = mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit();
                editor.putString("accessToken",""); //修改accessToken的值
                editor.putString("phone",""); //修改phone的值
                editor.putString("LoanMoney",""); //修改LoanMoney的值
                editor.commit();
                startActivity(LoginActivity.class);
                llMineLoginOut.setVisibility(View.GONE);
                ToastUtils.showToast("退出登录");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops RxBus from calling rxBusEvent on a destroyed fragment, where getContext() may
        // return null.
        RxBus.getInstance().unregister(this);
    }
}
