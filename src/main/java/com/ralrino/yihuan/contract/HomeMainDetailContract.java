package com.ralrino.yihuan.contract;

import com.ralrino.yihuan.bean.HomeMainBean;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.BaseView;

import io.reactivex.Observable;

/**
 * Same fetchHomeMain signature and HomeMainBean as HomeMainContract, but this view redeclares
 * dismissLoading instead of showMessage.
 */
public interface HomeMainDetailContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void  requestHomeMain(String token, String appCode);

    }

    interface Model {
        Observable<HomeMainBean> fetchHomeMain(String token, String appCode);
    }

    interface View extends BaseView {
        void  showHomeMain(HomeMainBean bean);
        void dismissLoading();

    }

}
