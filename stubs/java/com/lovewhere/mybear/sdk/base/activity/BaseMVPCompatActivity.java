// Stand-in for the app SDK's BaseMVPCompatActivity: creates the presenter, attaches it to this
// view and its model before initData(), and detaches it in onDestroy.
package com.lovewhere.mybear.sdk.base.activity;

import android.os.Bundle;

import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.BaseView;
import com.lovewhere.mybear.sdk.utils.ToastUtils;

public abstract class BaseMVPCompatActivity<P extends BasePresenter> extends BaseCompatActivity implements BaseView {
    protected P mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = (P) createPresenter();
        if (mPresenter != null) {
            mPresenter.attachMV(mPresenter.getModelObject(), this);
        }
        super.onCreate(savedInstanceState);
    }

    public BasePresenter createPresenter() {
        return initPresenter();
    }

    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachMV();
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showNetworkError() {
    }

    @Override
    public void showLoadFailed() {
    }
}
