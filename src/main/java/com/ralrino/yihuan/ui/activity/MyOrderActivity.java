/*
 * Shows the user's order list and turns taps on an order into in-app web pages. initData and the
 * swipe-to-refresh listener send the same request through the presenter: an empty parameter map
 * plus the access token from the "user_info" preferences. showOrderList stops the spinner and
 * picks either the list or the no-data view. showOrders installs a fresh adapter whose click
 * listeners look up the tapped row in that adapter's data.
 */
package com.ralrino.yihuan.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.ralrino.yihuan.R;
import com.ralrino.yihuan.adapter.OrderListAdapter;
import com.ralrino.yihuan.bean.OrderListBean;
import com.ralrino.yihuan.contract.OrderListContract;
import com.ralrino.yihuan.presenter.OrderListPresenter;
import com.ralrino.yihuan.ui.view.MyTitleView;
import com.ralrino.yihuan.ui.view.NoDateView;
import com.ralrino.yihuan.util.RequestBodyUtils;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.activity.BaseMVPCompatActivity;
import com.lovewhere.mybear.sdk.utils.ToastUtils;

import java.util.TreeMap;

public class MyOrderActivity extends
        BaseMVPCompatActivity<OrderListContract.Presenter> implements OrderListContract.View {

    @BindView(R.id.rv_my_order_list)
    RecyclerView mRvMyOrderList;
    @BindView(R.id.srl_my_order_refresh)
    SwipeRefreshLayout mSrlMyOrderRefresh;
    @BindView(R.id.title_my_order)
    MyTitleView mTitleMyOrder;
    @BindView(R.id.ndv_nodata_my_order)
    NoDateView mNdvNodata;
    /**
     * Starts as an empty adapter from initView and is replaced on every non-empty load in
     * showOrders. The item listeners read this field, so they always see the rows of the adapter
     * currently shown.
     */
    private OrderListAdapter orderAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initData() {
        super.initData();
        // Left empty, so buildRequestBody gets no parameters; the token is passed to the presenter
        // as a separate argument.
        TreeMap<String, String> params = new TreeMap<>();//将参数按照字母顺序进行排序
        SharedPreferences sharedPreferences = getSharedPreferences("user_info", MODE_PRIVATE);
        // Falls back to an empty string when no token is stored, and the request is still sent.
        String token = sharedPreferences.getString("accessToken", "");
        mPresenter.requestOrderList(token, RequestBodyUtils.buildRequestBody(params));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.colorPrimary)
                .init();
        mTitleMyOrder.setLeftViewListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Gives the RecyclerView an adapter before the first response arrives; showOrders later
        // swaps in a new one.
        orderAdapter = new OrderListAdapter(R.layout.item_order);
        mRvMyOrderList.setAdapter(orderAdapter);
        mRvMyOrderList.setLayoutManager(new LinearLayoutManager(this));
        mSrlMyOrderRefresh.setColorSchemeResources(R.color.color_main_tab_text);
        mSrlMyOrderRefresh.setProgressBackgroundColorSchemeResource(R.color.white);
        // Reads the token again on every pull, so a token stored after the screen opened is used
        // by the next refresh.
        mSrlMyOrderRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                TreeMap<String, String> params = new TreeMap<>();//将参数按照字母顺序进行排序
                SharedPreferences sharedPreferences = getSharedPreferences("user_info", MODE_PRIVATE);
                String token = sharedPreferences.getString("accessToken", "");
                mPresenter.requestOrderList(token, RequestBodyUtils.buildRequestBody(params));
            }
        });

    }

    @Override
    public void showOrderList(OrderListBean orderListBean) {
        // The view fields are set back to null when the bindings are cleared, so a reply arriving
        // after that returns here instead of touching released views.
        if (mSrlMyOrderRefresh == null) {
            return;
        }
        // Stops the spinner for both the first load and a pull-to-refresh, whatever the outcome.
        mSrlMyOrderRefresh.setRefreshing(false);
        // Only status 200 with a non-null result counts as success. Within it, an empty list hides
        // the refresh layout and shows the no-data view instead.
        if (orderListBean.getStatus() == 200 && orderListBean.getResult() != null) {
            if (orderListBean.getResult().size() != 0) {
                mSrlMyOrderRefresh.setVisibility(View.VISIBLE);
                mNdvNodata.setVisibility(View.GONE);
                showOrders(orderListBean);
            } else {
                mSrlMyOrderRefresh.setVisibility(View.GONE);
                mNdvNodata.setVisibility(View.VISIBLE);
            }
        } else {
            // Code "1000" opens LoginActivity and also shows the server message; any other failure
            // only shows the message.
            if (orderListBean.getCode().equals("1000")) {
                navigateTo(LoginActivity.class);
                ToastUtils.showToast(orderListBean.getMessage());
            } else {
                ToastUtils.showToast(orderListBean.getMessage());
            }
        }
    }

    /**
     * Each load builds a new adapter rather than updating the old one, so both listeners are
     * attached again every time. setNewData hands it the result list.
     */
    private void showOrders(OrderListBean orderListBean) {
        orderAdapter = new OrderListAdapter(R.layout.item_order);
        orderAdapter.setNewData(orderListBean.getResult());
        mRvMyOrderList.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Status 1 only shows a wait toast. Statuses 2 and 3 open the recommendation page,
                // with the token read at tap time.
                if (orderAdapter.getData().get(position).getOrderStatus() == 1) {
                    ToastUtils.showToast("订单进行中,请稍等...");
                } else if (orderAdapter.getData().get(position).getOrderStatus() == 2 ||
                        orderAdapter.getData().get(position).getOrderStatus() == 3) {
                    SharedPreferences sharedPreferences = getSharedPreferences("user_info", MODE_PRIVATE);
                    String token = sharedPreferences.getString("accessToken", "");
                    Bundle bundle = new Bundle();
                    // Worked example: a row with status 3 gives 3 != 2, so the URL ends in
                    // orderStatus=2; a row with status 2 gives orderStatus=1.
                    bundle.putString("webview_url", "http://203.0.113.10/lyyp/#/recommend?token=" + token + "&orderStatus=" + (orderAdapter.getData().get(position).getOrderStatus() != 2 ? 2 : 1));
                    bundle.putString("webview_title", "精准推荐服务");
                    openActivity(WebViewInfoActivity.class, bundle);
                } else if (orderAdapter.getData().get(position).getOrderStatus() == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putString("webview_url", "http://203.0.113.10/lyyp/#/risk?id=" + orderAdapter.getData().get(position).getReportKey());
                    bundle.putString("webview_title", "评估报告");
                    openActivity(WebViewInfoActivity.class, bundle);
                    finish();
                }
            }
        });
        // BaseQuickAdapter fires this only for child views the adapter registers. Here only
        // R.id.ll_risk_checking is handled; other ids fall through the switch.
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_risk_checking:
                        // A non-empty report key opens the report page for that key whatever the
                        // status. Without one, status 1 shows the report-in-progress toast, and
                        // any other status opens the recommendation page with the same status
                        // mapping as the item click.
                        if (!TextUtils.isEmpty(orderAdapter.getData().get(position).getReportKey())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("webview_url", "http://203.0.113.10/lyyp/#/risk?id=" + orderAdapter.getData().get(position).getReportKey());
                            bundle.putString("webview_title", "评估报告");
                            openActivity(WebViewInfoActivity.class, bundle);
                        } else {
                            if (orderAdapter.getData().get(position).getOrderStatus() == 1) {
                                ToastUtils.showToast("报告生成中,请稍等...");
                            } else {
                                SharedPreferences sharedPreferences = getSharedPreferences("user_info", MODE_PRIVATE);
                                String token = sharedPreferences.getString("accessToken", "");
                                Bundle bundle = new Bundle();
                                bundle.putString("webview_url", "http://203.0.113.10/lyyp/#/recommend?token=" + token + "&orderStatus=" + (orderAdapter.getData().get(position).getOrderStatus() != 2 ? 2 : 1));
                                bundle.putString("webview_title", "精准推荐服务");
                                openActivity(WebViewInfoActivity.class, bundle);
                            }
                        }

                        break;
                }

            }
        });
    }

    /**
     * Stops the spinner only while the views are still bound, and always shows the error_info
     * string.
     */
    @Override
    public void dismissLoading() {
        if (mSrlMyOrderRefresh != null) {
            mSrlMyOrderRefresh.setRefreshing(false);
        }
        ToastUtils.showToastRes(R.string.error_info);
    }

    @Override
    public BasePresenter initPresenter() {
        return OrderListPresenter.create();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
