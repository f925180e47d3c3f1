/*
 * Offers two choices for an order whose id arrives in the "order" extra. The submit button goes on
 * to VipRecommendActivity and the other button to RefundActivity; each gets the same id and closes
 * this screen. The id is read in initView, before any click can happen.
 */
package com.ralrino.yihuan.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.ralrino.yihuan.R;
import com.ralrino.yihuan.ui.view.MyTitleView;
import com.lovewhere.mybear.sdk.base.activity.BaseCompatActivity;

public class NoGetMoneyActivity extends BaseCompatActivity {
    /**
     * Stays null when the activity starts without extras or without an "order" key, and is then
     * passed on as null.
     */
    private String orderId;
    @BindView(R.id.title_no_get_money)
    MyTitleView titleNoGetMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_no_get_money;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            orderId = bundle.getString("order");
        }
        ImmersionBar.with(this).keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.colorPrimary)
                .init();
        titleNoGetMoney.setLeftViewListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.tv_submit_no_get_money, R.id.tv_fangqi_no_get_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit_no_get_money:
                Bundle bundle1 = new Bundle();
                bundle1.putString("order",orderId);
                startNewActivity(VipRecommendActivity.class,bundle1);
                // Finishing removes this choice screen from the back stack, so going back from the
                // next screen skips it.
                finish();
                break;
            case R.id.tv_fangqi_no_get_money:
                Bundle bundle2 = new Bundle();
                bundle2.putString("order",orderId);
                startNewActivity(RefundActivity.class,bundle2);
                finish();
                break;
        }
    }

}
