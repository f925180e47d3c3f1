/*
 * Shows a list of recommended products for an order and lets the user open one or move on.
 * initView reads the order number from the launching intent and the access token from the
 * "user_info" preferences, then asks the presenter for recommendations with orderStatus 1. The
 * presenter answers through showRecommend, which fills the list only on a 200 reply with at least
 * one item. Tapping an item reports that product's code to the presenter and opens its URL with an
 * ACTION_VIEW intent. The button handled by onViewClicked passes the saved order number on to
 * NoGetMoneyActivity and closes this screen.
 */
package com.ralrino.yihuan.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.ralrino.yihuan.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrino.yihuan.adapter.RecommendProductAdapter;
import com.ralrino.yihuan.bean.CommonBean;
import com.ralrino.yihuan.bean.ResultRecommendBean;
import com.ralrino.yihuan.contract.RecommendContract;
import com.ralrino.yihuan.presenter.RecommendPresenter;
import com.ralrino.yihuan.ui.view.MyTitleView;
import com.ralrino.yihuan.util.RequestBodyUtils;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.activity.BaseMVPCompatActivity;
import com.lovewhere.mybear.sdk.utils.ToastUtils;

import java.util.TreeMap;

/**
 * Des: 会员推荐
 */
public class VipRecommendActivity extends BaseMVPCompatActivity<RecommendContract.Presenter> implements RecommendContract.View {
    @BindView(R.id.tv_time_vip_recomment)
    TextView tvTimeVipRecomment;
    @BindView(R.id.title_vip_recommend)
    MyTitleView titleVipRecommend;
    @BindView(R.id.rv_pay_vip_recommend)
    RecyclerView rvPayVipRecommend;
    @BindView(R.id.nsv_loaded_vip_recommend)
    NestedScrollView nsvLoadedVipRecommend;
    //商品列表适配器
    private RecommendProductAdapter adapter;
    /**
     * Set in initView from the "order" extra and read only by onViewClicked; it stays null when
     * the activity was started without extras, and that null is passed on.
     */
    private String orderNo;

    /**
     * Called through the generated binding; finish() after starting NoGetMoneyActivity keeps Back
     * from returning to this list.
     */
    @OnClick({R.id.tv_no_get_money_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_no_get_money_button:
                Bundle bundle = new Bundle();
                bundle.putString("order", orderNo);
                startActivity(NoGetMoneyActivity.class, bundle);
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_recommend;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)  //状态栏字体为深色
                .statusBarColor(R.color.colorPrimary)// 状态栏颜色
                .init();
        titleVipRecommend.setLeftViewListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderNo = bundle.getString("order");
        }
        // A missing token falls back to an empty string, and the request is still sent with it.
        SharedPreferences login = getSharedPreferences("user_info", MODE_PRIVATE);
        String token = login.getString("accessToken", "");

        //设置请求条件
        TreeMap<String, String> map = new TreeMap<>();
        map.put("orderStatus", "1");
        mPresenter.requestRecommend(token, RequestBodyUtils.buildRequestBody(map));
        // An empty adapter is attached first so the list has one before any reply;
        // showRecommendList later swaps in a new adapter instead of filling this one.
        adapter = new RecommendProductAdapter(R.layout.item_vip_recommend);
        rvPayVipRecommend.setAdapter(adapter);
        rvPayVipRecommend.setLayoutManager(new LinearLayoutManager(mContext));
        // With nested scrolling off, the list moves with the surrounding NestedScrollView rather
        // than scrolling on its own.
        rvPayVipRecommend.setNestedScrollingEnabled(false);
    }

    @Override
    public BasePresenter initPresenter() {
        return RecommendPresenter.newInstance();
    }

    /**
     * Replies to the product-code report sent on item click are ignored.
     */
    @Override
    public void showCommon(CommonBean commonBean) {
    }

    @Override
    public void showRecommend(ResultRecommendBean resultRecommendBean) {
        // A 200 reply with an empty result is treated like an error: the server message is shown
        // as a toast and the list is left as it was.
        if (resultRecommendBean.getStatus() == 200 && resultRecommendBean.getResult().size() != 0) {
            showRecommendList(resultRecommendBean);
        } else {
            ToastUtils.showToast(resultRecommendBean.getMessage());
        }
    }

    /**
     * Each reply builds and attaches a fresh adapter, so a second reply replaces the items rather
     * than appending to them.
     */
    private void showRecommendList(ResultRecommendBean resultRecommendBean) {
        adapter = new RecommendProductAdapter(R.layout.item_vip_recommend);
        adapter.setNewData(resultRecommendBean.getResult());
        rvPayVipRecommend.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                SharedPreferences login = getSharedPreferences("user_info", MODE_PRIVATE);
                String token = login.getString("accessToken", "");

                //设置请求条件
                TreeMap<String, String> map = new TreeMap<>();
                // The item is looked up by position in the adapter field, which holds the adapter
                // this listener was set on.
                map.put("productCode", adapter.getData().get(position).getProductCode());
                // The report is fired and the browser opened straight away, without waiting for
                // the reply.
                mPresenter.requestCommon(token, RequestBodyUtils.buildRequestBody(map));
                Uri uri = Uri.parse(adapter.getData().get(position).getProductUrl());
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
            }
        });

    }

    /**
     * Every dismissLoading call from the presenter shows a network-error toast here.
     */
    @Override
    public void dismissLoading() {
        ToastUtils.showToast("网络异常");
    }
}
