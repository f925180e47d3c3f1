// Stand-in for the app SDK's BaseMVPCompatFragment: creates the presenter, attaches it to this
// view and its model before the view is built, and detaches it in onDestroy.
package com.lovewhere.mybear.sdk.base.fragment;

import android.os.Bundle;

import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.BaseView;
import com.lovewhere.mybear.sdk.utils.ToastUtils;

public abstract class BaseMVPCompatFragment<P extends BasePresenter> extends BaseCompatFragment implements BaseView {
    protected P mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = (P) createPresenter();
        if (mPresenter != null) {
            mPresenter.attachMV(mPresenter.getModelObject(), this);
        }
    }

    public abstract BasePresenter createPresenter();

    @Override
    public void onDestroy() {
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
