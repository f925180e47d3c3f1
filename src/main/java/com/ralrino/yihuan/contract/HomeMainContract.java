package com.ralrino.yihuan.contract;

import com.ralrino.yihuan.bean.HomeMainBean;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.BaseView;

import io.reactivex.Observable;

public interface HomeMainContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * Takes appCode as a String rather than a RequestBody body. HomeMainDetailContract shares this exact
         * signature.
         */
        public abstract void  requestHomeMain(String token,String appCode);

    }

    interface Model {
        Observable<HomeMainBean> fetchHomeMain(String token,String appCode);
    }

    interface View extends BaseView {
        void  showHomeMain(HomeMainBean bean);
        /**
         * This view redeclares showMessage and inherits dismissLoading from BaseView.
         */
        void showMessage(String msg);

    }
}
