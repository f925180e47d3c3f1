/*
 * Declares one flow: requestWaitingStatus takes a token and body, fetchWaitingStatus returns an
 * Observable of WaitingStatusBean, and showWaitingStatus receives that bean, with dismissLoading
 * also required of the View, which extends BaseView.
 */
package com.ralrino.yihuan.contract;

import com.ralrino.yihuan.bean.WaitingStatusBean;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.BaseView;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface WaitingStatusContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void  requestWaitingStatus(String token, RequestBody body);

    }

    interface Model {
        Observable<WaitingStatusBean> fetchWaitingStatus(String token, RequestBody body);
    }

    interface View extends BaseView {
        void  showWaitingStatus(WaitingStatusBean bean);
        void dismissLoading();
    }
}
