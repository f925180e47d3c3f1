/*
 * Waits for an order to be processed by polling its status every three seconds while a frame
 * animation plays. initData reads the order id from the "waiting_long" extra. initView starts the
 * animation and a Timer whose task sends the status request through the presenter.
 * showWaitingStatus handles each reply: it keeps waiting while the status is 0, and otherwise
 * stops the timer and opens the recommendation page in WebViewInfoActivity. The reply handler and
 * onDestroy share the timer field, and either one may cancel it and set it to null.
 */
package com.ralrino.yihuan.ui.activity;

import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.ralrino.yihuan.R;
import com.ralrino.yihuan.bean.WaitingStatusBean;
import com.ralrino.yihuan.contract.WaitingStatusContract;
import com.ralrino.yihuan.presenter.WaitingStatusPresenter;
import com.ralrino.yihuan.ui.view.MyTitleView;
import com.ralrino.yihuan.util.RequestBodyUtils;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.activity.BaseMVPCompatActivity;
import com.lovewhere.mybear.sdk.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

/**
 * Des: 待发放
 */
public class WaitingActivity extends BaseMVPCompatActivity<WaitingStatusContract.Presenter> implements WaitingStatusContract.View {
    @BindView(R.id.title_waiting)
    MyTitleView titleWaiting;
    @BindView(R.id.iv_loading_waiting)
    ImageView ivLoadingWaiting;
    /**
     * Null once polling has been stopped by a finished order or by onDestroy.
     */
    private Timer pollTimer;
    /**
     * Stays 0 when no extras are present, since getLong returns 0 for a missing key; 0 is then
     * sent as the order id.
     */
    private long orderId;
    private AnimationDrawable loadingAnimation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waiting;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderId = bundle.getLong("waiting_long");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(true)  //解决软件盘弹出和底部导航栏冲突
                .statusBarDarkFont(true)  //状态栏字体为深色
                .statusBarColor(R.color.colorPrimary)// 状态栏颜色
                .init();
        titleWaiting.setLeftViewListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The cast requires the image's background to be an AnimationDrawable; any other drawable
        // throws ClassCastException here.
        loadingAnimation = (AnimationDrawable) ivLoadingWaiting.getBackground();
        loadingAnimation.start();
        pollTimer = new Timer();
        // 每3秒轮询一次订单状态
        pollTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                TreeMap<String, String> pollingMap = new TreeMap<>();
                // Appending "" turns the long into decimal text, for example 42 becomes "42".
                pollingMap.put("orderId", orderId + "");
                String token = getSharedPreferences("user_info", MODE_PRIVATE).getString("accessToken", "");
                mPresenter.requestWaitingStatus(token, RequestBodyUtils.buildRequestBody(pollingMap));
            }
        }, 0, 3000);

    }

    @Override
    public BasePresenter initPresenter() {
        return WaitingStatusPresenter.newInstance();
    }

    @Override
    public void showWaitingStatus(WaitingStatusBean waitingStatusBean) {
        if (waitingStatusBean.getStatus() == 200) {
            // Any result status other than 0 ends the wait. A 0 shows the toast below on every
            // poll, which means one toast every three seconds.
            if (waitingStatusBean.getResult().getStatus() != 0) {
                //关闭轮询
                if (pollTimer != null) {
                    pollTimer.cancel();
                    pollTimer = null;
                }
                SharedPreferences login = getSharedPreferences("user_info", MODE_PRIVATE);
                String token = login.getString("accessToken", "");
                Bundle bundle = new Bundle();
                // The current token travels in the page's query string together with
                // orderStatus=1.
                bundle.putString("webview_url", "http://203.0.113.10/lyyp/#/recommend?token=" + token + "&orderStatus=1");
                bundle.putString("webview_title", "精准推荐服务");
                startNewActivity(WebViewInfoActivity.class, bundle);
                // Finishing this screen means Back skips it; onDestroy then finds the timer
                // already null.
                finish();
            } else {
                ToastUtils.showToast("进行中,请稍等...");
            }
        } else {
            ToastUtils.showToast(waitingStatusBean.getMessage());
        }
    }

    @Override
    public void dismissLoading() {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingAnimation != null && loadingAnimation.isRunning()) {
            loadingAnimation.stop();
        }
        // cancel() stops future runs, but a request already being sent by the timer thread may
        // still finish.
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer = null;
        }
    }
}
