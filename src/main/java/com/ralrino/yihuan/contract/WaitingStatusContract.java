package com.ralrino.yihuan.contract;

import com.ralrino.yihuan.bean.WaitingStatusBean;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.BaseView;

import io.reactivex.j;
import okhttp3.z;

/**
 * requestWaitingStatus maps to fetchWaitingStatus, and the WaitingStatusBean result goes to
 * showWaitingStatus on the view.
 */
public interface WaitingStatusContract {
    abstract class Presenter extends BasePresenter<Model, View2> {
        public abstract void  requestWaitingStatus(String key, z body);

    }

    interface Model {
        j<WaitingStatusBean> fetchWaitingStatus(String key, z body);
    }

    interface View2 extends BaseView {
        void  showWaitingStatus(WaitingStatusBean bean);
        /**
         * Takes no argument, so it can close loading regardless of whether a bean arrived.
         */
        void dismissLoading();
    }
}
