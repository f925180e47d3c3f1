/*
 * Declares one flow: requestLoanInfo takes a token and body, fetchLoanInfo returns an Observable
 * of LoanInfoBean, and showLoanInfo receives that bean, with dismissLoading also required of the
 * View.
 */
package com.ralrino.yihuan.contract;

import com.ralrino.yihuan.bean.LoanInfoBean;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.BaseView;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface LoanInfoContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void  requestLoanInfo(String token, RequestBody body);

    }

    interface Model {
        Observable<LoanInfoBean> fetchLoanInfo(String token, RequestBody body);
    }

    interface View extends BaseView {
        void  showLoanInfo(LoanInfoBean bean);
        void dismissLoading();

    }

}
