/*
 * Shows a screen of three agreement rows and, when one is tapped, opens WebViewInfoActivity with
 * that agreement's address and title packed in a Bundle. The presenter comes from
 * ProtocolPresenter.create() and the layout from activity_agreement_list. initView styles the
 * status bar and makes the title's left view close the screen.
 */
package com.ralrino.yihuan.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.ralrino.yihuan.R;
import com.ralrino.yihuan.contract.ProtocolContract;
import com.ralrino.yihuan.presenter.ProtocolPresenter;
import com.ralrino.yihuan.ui.view.MyTitleView;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.activity.BaseMVPCompatActivity;

public class AgreementListActivity extends BaseMVPCompatActivity<ProtocolContract.Presenter> implements ProtocolContract.View {
    @BindView(R.id.title_agreement_list)
    MyTitleView titleAgreementList;
    @BindView(R.id.rv_agreement_list)
    RecyclerView mRvAgreementList;

    /**
     * Called by the base activity to obtain mPresenter. No method shown in this class uses the
     * presenter afterwards.
     */
    @Override
    public BasePresenter createPresenter() {
        return ProtocolPresenter.create();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement_list;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The status bar gets colorPrimary with dark icons and text, and ImmersionBar's keyboard
        // adjustment is turned off.
        ImmersionBar.with(this)
            .keyboardEnable(false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.colorPrimary)
            .init();
        titleAgreementList.setLeftViewListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * The binding class attaches a debouncing listener for these three ids. Any other id falls to
     * default and does nothing.
     */
    @OnClick({R.id.ll_xieyiyi, R.id.ll_xieyier, R.id.ll_xieyisan})
    public void onViewClicked(View view) {
        // A fresh Bundle is built for each tap. The receiving screen gets only the two keys
        // webview_url and webview_title, so they must match the names it reads.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_xieyiyi:
                //VIP专享服务协议
                bundle.putString("webview_url", "http://203.0.113.10/lyyp/vipax.html#/apply");
                bundle.putString("webview_title", "VIP专享服务协议");
                openActivityWithBundle(WebViewInfoActivity.class, bundle);
                break;
            case R.id.ll_xieyier:
                //平台用户注册服务协议
                bundle.putString("webview_url", "http://203.0.113.10/lyyp/registerax.html#/apply");
                bundle.putString("webview_title", "平台用户注册服务协议");
                openActivityWithBundle(WebViewInfoActivity.class, bundle);
                break;
            case R.id.ll_xieyisan:
                //隐私政策
                bundle.putString("webview_url", "http://203.0.113.10/lyyp/privacyax.html#/apply");
                bundle.putString("webview_title", "隐私政策");
                openActivityWithBundle(WebViewInfoActivity.class, bundle);
                break;
            default:
                break;
        }
    }

}
