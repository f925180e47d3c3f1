/*
 * Presenter that fetches a waiting-status bean for the given token and request body and passes it
 * to the view's showWaitingStatus. The call is skipped when view or model is null, the
 * subscription is registered with rxManager, and an error only dismisses the view's loading state.
 * Both callbacks drop the result if the view was cleared before it arrived. WaitingApiImpl
 * supplies the model.
 */
package com.ralrino.yihuan.presenter;

import com.ralrino.yihuan.api.WaitingApiImpl;
import com.ralrino.yihuan.bean.WaitingStatusBean;
import com.ralrino.yihuan.contract.WaitingStatusContract;

import io.reactivex.functions.Consumer;
import okhttp3.RequestBody;

public class WaitingStatusPresenter extends WaitingStatusContract.Presenter {

    @Override
    public void requestWaitingStatus(String accessToken, RequestBody request) {
        // With no view or model nothing is sent and no callback fires, so a caller that showed a
        // loading indicator first must hide it itself.
        if (view == null || model == null) {
            return;
        }
        rxManager.register(model.fetchWaitingStatus(accessToken, request).subscribe(new Consumer<WaitingStatusBean>() {
            @Override
            public void accept(WaitingStatusBean bean) {
                handleResult(bean);
            }

            private void handleResult(WaitingStatusBean bean) {
                if (view == null) {
                    return;
                }
                view.showWaitingStatus(bean);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                handleError(throwable);
            }

            private void handleError(Throwable throwable) {
                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }
        }));
    }

    @Override
    public Object getModelObject() {
        return createModel();
    }

    @Override
    public void release() {

    }

    public WaitingStatusContract.Model createModel() {
        return WaitingApiImpl.create();
    }

    public static WaitingStatusPresenter newInstance() {
        return new WaitingStatusPresenter();
    }
}
