/*
 * Shows the user's data menu and opens the personal-info or contacts screen in a mode chosen by
 * whether that data is already verified. On startup, and on bus event 10002, it sends the stored
 * access token to the presenter. showMyData then updates the two verification flags that
 * onViewClicked reads. The activity registers on RxBus in initData and unregisters in onDestroy.
 */
package com.ralrino.yihuan.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.ralrino.yihuan.R;
import com.ralrino.yihuan.bean.MyDataBean;
import com.ralrino.yihuan.contract.MyDataContract;
import com.ralrino.yihuan.presenter.MyDataPresenter;
import com.ralrino.yihuan.ui.view.MyTitleView;
import com.ralrino.yihuan.util.RequestBodyUtils;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.activity.BaseMVPCompatActivity;
import com.lovewhere.mybear.sdk.rxbus.RxBus;
import com.lovewhere.mybear.sdk.rxbus.Subscribe;
import com.lovewhere.mybear.sdk.utils.ToastUtils;

import java.util.TreeMap;

public class MyDataActivity extends BaseMVPCompatActivity<MyDataContract.Presenter> implements MyDataContract.View {
    @BindView(R.id.title_my_data)
    MyTitleView titleMyData;
    /**
     * Both flags start false, so a click before the first successful response opens the target
     * screen in mode 2.
     */
    private boolean identityVerified = false ;
    private boolean contactVerified = false ;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_data;
    }

    @Override
    protected void initData() {
        super.initData();
        // Registration comes before the first request so that later 10002 events reload the flags.
        RxBus.get().register(this);
        TreeMap<String, Object> parms = new TreeMap<>();
        SharedPreferences sharedPreferences = getSharedPreferences("user_info", MODE_PRIVATE);
        String token = sharedPreferences.getString("accessToken", "");
        mPresenter.requestMyData( token,RequestBodyUtils.buildRequestBody(parms));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.colorPrimary)
                .init();

        titleMyData.setLeftViewListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    // Reloads the data flags when event 10002 is posted on the bus
    @Subscribe(code = 10002)
    public void rxBusEvent() {
        Log.d("showInfo","----1111");
        TreeMap<String, Object> parms = new TreeMap<>();
        SharedPreferences sharedPreferences = getSharedPreferences("user_info", MODE_PRIVATE);
        String token = sharedPreferences.getString("accessToken", "");
        mPresenter.requestMyData( token,RequestBodyUtils.buildRequestBody(parms));
    }

    @Override
    public void showMyData(MyDataBean myDataBean) {
        // The flags change only when the status is 200 and the result is non-null. Status 200 with
        // a null result falls through to the code check and ends in a toast or a login redirect.
        if (myDataBean.getStatus() ==200&&myDataBean.getResult() != null){
            Log.d("showInfo","----"+myDataBean.getResult().isIdentityFlag()+"----"+ myDataBean.getResult().isContactFlag());
            identityVerified = myDataBean.getResult().isIdentityFlag();
            contactVerified = myDataBean.getResult().isContactFlag();
        }else if (myDataBean.getCode().equals("1000")){
            startActivity(LoginActivity.class);
            ToastUtils.showToast(myDataBean.getMessage());
        } else {
            ToastUtils.showToast(myDataBean.getMessage());
        }
    }

    /**
     * Network failures only show the string resource error_info; the flags are left unchanged.
     */
    @Override
    public void showNetworkError() {
        ToastUtils.showToast(R.string.error_info);
    }

    @Override
    public BasePresenter initPresenter() {
        return MyDataPresenter.create();
    }

    /**
     * Each row passes 1 when its flag is true and 2 otherwise. Personal info goes to
     * LoanInfoActivity under "loaninfo_type", and contacts go to ContactsActivity under
     * "contact_type".
     */
    @OnClick({R.id.ll_my_info_mine, R.id.ll_contacts_info_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_my_info_mine:
                if (identityVerified){
                    Bundle bundle = new Bundle();
                    bundle.putInt("loaninfo_type", 1);
                    startActivity(LoanInfoActivity.class,bundle);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("loaninfo_type", 2);
                    startActivity(LoanInfoActivity.class,bundle);
                }
                break;
            case R.id.ll_contacts_info_mine:
                if (contactVerified) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("contact_type", 1);
                    startActivity(ContactsActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("contact_type", 2);
                    startActivity(ContactsActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }
}
