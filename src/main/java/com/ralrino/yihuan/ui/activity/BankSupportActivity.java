/*
 * Lists supported banks in a two-column grid, fetching them through the presenter when the screen
 * starts and again on each pull-to-refresh. The presenter answers through showBankSupport. That
 * method stops the spinner and then shows either the list or an empty-state view, sends the user
 * to login on code 1000, or toasts the server message. dismissLoading handles a failed request.
 */
package com.ralrino.yihuan.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.ralrino.yihuan.R;
import com.ralrino.yihuan.adapter.BankSupportAdapter;
import com.ralrino.yihuan.bean.BankSupportBean;
import com.ralrino.yihuan.contract.BankSupportContract;
import com.ralrino.yihuan.presenter.BankSupportPresenter;
import com.ralrino.yihuan.ui.view.MyTitleView;
import com.ralrino.yihuan.ui.view.NoDateView;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.activity.BaseMVPCompatActivity;
import com.lovewhere.mybear.sdk.utils.ToastUtils;

public class BankSupportActivity extends BaseMVPCompatActivity<BankSupportContract.Presenter> implements BankSupportContract.View {

    @BindView(R.id.rv_bank_support_list)
    RecyclerView mRvBankSupportList;
    @BindView(R.id.srl_bank_support_refresh)
    SwipeRefreshLayout mSrlBankSupportRefresh;
    @BindView(R.id.title_bank_support)
    MyTitleView mTitleBankSupport;
    @BindView(R.id.ndv_nodata_bank_support)
    NoDateView mNdvNodata;

    /**
     * refreshList replaces this on each successful non-empty response, so the instance made in
     * initView is shown only until the first data arrives.
     */
    private BankSupportAdapter adapter;

    @Override
    public BasePresenter createPresenter() {
        return BankSupportPresenter.create();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_support;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load sends the same argument as a refresh but shows no spinner. Only later
        // pulls display it.
        mPresenter.requestBankSupport("lyyp");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
            .keyboardEnable(false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.colorPrimary)
            .init();
        mTitleBankSupport.setLeftViewListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        adapter = new BankSupportAdapter(R.layout.item_bank_support);
        mRvBankSupportList.setAdapter(adapter);

        // Two columns per row, so the banks fill the grid left to right.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRvBankSupportList.setLayoutManager(gridLayoutManager);

        // The spinner arrow takes the color color_main_tab_text.
        mSrlBankSupportRefresh.setColorSchemeResources(R.color.color_main_tab_text);
        mSrlBankSupportRefresh.setProgressBackgroundColorSchemeResource(R.color.white);//设置圆圈的背景色
        mSrlBankSupportRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each pull sends a new request. The spinner stays until showBankSupport or
                // dismissLoading turns refreshing off.
                mPresenter.requestBankSupport("lyyp");
            }
        });
    }

    @Override
    public void showBankSupport(BankSupportBean bankSupportBean) {
        // The spinner stops whatever the outcome. A response arriving after unbind() has cleared
        // the views is dropped.
        if (mSrlBankSupportRefresh == null) {
            return;
        }
        mSrlBankSupportRefresh.setRefreshing(false);
        //处理请求数据
        if (bankSupportBean.getStatus() == 200 && bankSupportBean.getResult() != null) {
            if (bankSupportBean.getResult().size() != 0) {
                mSrlBankSupportRefresh.setVisibility(View.VISIBLE);
                mNdvNodata.setVisibility(View.GONE);
                refreshList(bankSupportBean);
            } else {
                mSrlBankSupportRefresh.setVisibility(View.GONE);
                mNdvNodata.setVisibility(View.VISIBLE);
            }
        } else if (bankSupportBean.getCode().equals("1000")) {
            openActivity(LoginActivity.class);
            ToastUtils.showToast(bankSupportBean.getMessage());
        } else {
            ToastUtils.showToast(bankSupportBean.getMessage());
        }
    }

    /**
     * 刷新list
     *
     * @param bankSupportBean 数据
     */
    private void refreshList(BankSupportBean bankSupportBean) {
        // A new adapter is built and attached instead of the existing one being updated, so the
        // list shows exactly this response's items.
        adapter = new BankSupportAdapter(R.layout.item_bank_support);
        Log.d("BankSupportAdapter1--", "---" + bankSupportBean.getResult());
        adapter.setNewData(bankSupportBean.getResult());

        mRvBankSupportList.setAdapter(adapter);
    }

    @Override
    public void dismissLoading() {
        if (mSrlBankSupportRefresh != null) {
            mSrlBankSupportRefresh.setRefreshing(false);
        }
        ToastUtils.showToastRes(R.string.error_info);
    }

}
