/*
 * Loads home-screen data for a token and app code through the model that HomeApiImpl supplies, and
 * gives the HomeMainBean to the view. Nothing is requested unless both view and model are set, and
 * the subscription is kept in the inherited disposables.
 */
package com.ralrino.yihuan.presenter;

import com.ralrino.yihuan.bean.HomeMainBean;
import com.ralrino.yihuan.contract.HomeMainContract;
import com.ralrino.yihuan.api.HomeApiImpl;

import io.reactivex.functions.Consumer;

public class HomeMainPresenter extends HomeMainContract.Presenter {

    @Override
    public void release() {

    }

    public static HomeMainPresenter create() {
        return new HomeMainPresenter();
    }

    public HomeMainContract.Model getModel() {
        return HomeApiImpl.create();
    }

    @Override
    public Object getModelObject() {
        return getModel();
    }

    @Override
    public void requestHomeMain(String token, String appCode) {
        if (view == null || model == null) return;
        // Both arguments are passed straight to the model; no request body is built here.
        disposables.add(model.fetchHomeMain(token, appCode).subscribe(new Consumer<HomeMainBean>() {
            @Override
            public void accept(HomeMainBean bean) {
                if (view == null) return;
                view.showHomeMain(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (view == null) return;
                // On failure the view is sent the literal text loadHomeInfo as its message, and no
                // dismissLoading call follows.
                view.showMessage("loadHomeInfo");
            }
        }));
    }
}
