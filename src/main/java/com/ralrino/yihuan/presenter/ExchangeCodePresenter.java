/*
 * Submits the DuiHuanMa request with a token and request body, and passes the resulting
 * DuiHUnanMaBean to the view's showDuiHuanMa. The request is skipped unless both view and model
 * are set, and its subscription goes into the inherited disposables. Failure only dismisses
 * loading.
 */
package com.ralrino.yihuan.presenter;

import com.ralrino.yihuan.bean.DuiHUnanMaBean;
import com.ralrino.yihuan.contract.DuiHuanMaContract;
import com.ralrino.yihuan.api.ExchangeCodeApiImpl;

import io.reactivex.functions.Consumer;
import okhttp3.RequestBody;

/**
 * Presenter for DuiHuanMaContract; its model comes from ExchangeCodeApiImpl.
 */
public class ExchangeCodePresenter extends DuiHuanMaContract.Presenter {


    @Override
    public void release() {

    }

    public static ExchangeCodePresenter create() {
        return new ExchangeCodePresenter();
    }

    public DuiHuanMaContract.Model getModel() {
        // ExchangeCodeApiImpl.create() runs again on each call, including each call made through
        // getModelObject.
        return ExchangeCodeApiImpl.create();
    }

    @Override
    public Object getModelObject() {
        return getModel();
    }

    @Override
    public void requestDuiHuanMa(String token, RequestBody requestBody) {
        // Returns silently with no view or model attached; the view then receives no bean and no
        // loading change.
        if (view == null || model == null) return;
        disposables.add(model.fetchDuiHuanMa(token, requestBody).subscribe(new Consumer<DuiHUnanMaBean>() {
            @Override
            public void accept(DuiHUnanMaBean bean) {
                // View is read again because the callback may run after the request call has
                // returned.
                if (view == null) return;
                view.showDuiHuanMa(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (view == null) return;
                // On failure no message is shown; the view only leaves its loading state.
                view.dismissLoading();
            }
        }));
    }
}
