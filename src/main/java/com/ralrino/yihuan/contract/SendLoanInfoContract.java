/*
 * Declares one flow: requestSendLoanInfo takes a token and body, fetchSendLoanInfo returns an
 * Observable of SendLoanInfoBean, and showSendLoanInfo receives that bean, with dismissLoading
 * also required of the View.
 */
package com.ralrino.yihuan.contract;

import com.ralrino.yihuan.bean.SendLoanInfoBean;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.BaseView;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface SendLoanInfoContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void  requestSendLoanInfo(String token, RequestBody body);

    }

    interface Model {
        Observable<SendLoanInfoBean> fetchSendLoanInfo(String token, RequestBody body);
    }

    interface View extends BaseView {
        void  showSendLoanInfo(SendLoanInfoBean bean);
        void dismissLoading();

    }

}
