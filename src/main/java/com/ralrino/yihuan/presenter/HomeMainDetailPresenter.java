/*
 * Holds no state of its own. requestHomeMain subscribes to the model's fetchHomeMain observable
 * and hands the subscription to rxManager. The two consumers then pass the bean to showHomeMain
 * or, on error, call dismissLoading.
 */
package com.ralrino.yihuan.presenter;

import com.ralrino.yihuan.api.HomeDataApiImpl;
import com.ralrino.yihuan.bean.HomeMainBean;
import com.ralrino.yihuan.contract.HomeMainDetailContract;

import io.reactivex.functions.Consumer;

/**
 * Loads the home main detail for a token and app code and hands the bean to the view.
 */
public class HomeMainDetailPresenter extends HomeMainDetailContract.Presenter {

    @Override
    public void requestHomeMain(String token, String appCode) {
        // No request is made unless both the view and the model are present.
        if (view == null || model == null) {
            return;
        }
        // The subscription goes to rxManager rather than into a field here, so this presenter
        // never disposes of it itself.
        rxManager.register(model.fetchHomeMain(token, appCode).subscribe(new Consumer<HomeMainBean>() {
            @Override
            public void accept(HomeMainBean bean) {
                handleResult(bean);
            }

            private void handleResult(HomeMainBean bean) {
                // A result that arrives after the view detached is discarded.
                if (view == null) {
                    return;
                }
                // showHomeMain receives the bean as delivered; its status is not checked first.
                view.showHomeMain(bean);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                handleError(throwable);
            }

            // Errors only dismiss loading; the throwable is not shown.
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
        // Returns a fresh model on every call.
        return createModel();
    }

    /**
     * Nothing to free, because this class holds no fields.
     */
    @Override
    public void release() {

    }

    public HomeMainDetailContract.Model createModel() {
        return HomeDataApiImpl.create();
    }

    public static HomeMainDetailPresenter newInstance() {
        return new HomeMainDetailPresenter();
    }
}
