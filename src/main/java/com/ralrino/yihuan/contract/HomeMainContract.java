package com.ralrino.yihuan.contract;

import com.ralrino.yihuan.bean.HomeMainBean;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.BaseView;

import io.reactivex.Observable;

public interface HomeMainContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * Takes type as a String rather than a z body. HomeMainDetailContract shares this exact
         * signature.
         */
        public abstract void  requestHomeMain(String key,String type);

    }

    interface Model {
        Observable<HomeMainBean> fetchHomeMain(String key,String type);
    }

    interface View extends BaseView {
        void  showHomeMain(HomeMainBean bean);
        /**
         * This view has showMessage but no dismissLoading, unlike HomeMainDetailContract.
         */
        void showMessage(String msg);

    }
}
