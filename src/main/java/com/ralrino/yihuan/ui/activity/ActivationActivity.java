/*
 * Activation screen that shows the loan amount saved under LoanMoney in the user_info preferences
 * and, when the next button is tapped, opens LoanActivity and closes itself. It is an MVP activity
 * whose presenter comes from ProfitPresenter, though no requests are made here. The title's left
 * view finishes the screen.
 */
package com.ralrino.yihuan.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.ralrino.yihuan.R;
import com.ralrino.yihuan.contract.ProfitContract;
import com.ralrino.yihuan.presenter.ProfitPresenter;
import com.ralrino.yihuan.ui.view.MyTitleView;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.activity.BaseMVPCompatActivity;

public class ActivationActivity extends BaseMVPCompatActivity<ProfitContract.Presenter> implements ProfitContract.View {

    @BindView(R.id.title_activation)
    MyTitleView titleActivation;
    @BindView(R.id.tv_money_activi)
    TextView tv_moneyActivi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activation;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //沉浸式状态栏
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.colorPrimary)
                .init();

        titleActivation.setLeftViewListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SharedPreferences preferences = getSharedPreferences("user_info", MODE_PRIVATE);
        // Shows an empty string when no loan amount was saved.
        String loanMoney = preferences.getString("LoanMoney", "");
        tv_moneyActivi.setText(loanMoney);
    }

    @Override
    public BasePresenter createPresenter() {
        return ProfitPresenter.create();
    }

    @OnClick(R.id.tv_next_activation)
   public void onViewClicked(View view) {
        if (view.getId()==R.id.tv_next_activation){
            startNewActivity(LoanActivity.class);
            // Finishing right after starting LoanActivity removes this screen from the back stack,
            // so pressing back in LoanActivity does not return here.
            finish();
        }
    }
}
