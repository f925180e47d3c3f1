/*
 * Declares one flow: requestBorrowState takes a token and body, fetchBorrowState returns an
 * Observable of BorrowStateBean, and showBorrowState receives that bean, with dismissLoading also
 * required of the View.
 */
package com.ralrino.yihuan.contract;

import com.ralrino.yihuan.bean.BorrowStateBean;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.BaseView;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface BorrowStateContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void  requestBorrowState(String token, RequestBody body);

    }

    interface Model {
        Observable<BorrowStateBean> fetchBorrowState(String token, RequestBody body);
    }

    interface View extends BaseView {
        void  showBorrowState(BorrowStateBean bean);
        void dismissLoading();

    }

}
