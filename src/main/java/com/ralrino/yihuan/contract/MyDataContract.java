/*
 * Declares one flow: requestMyData takes a token and body, fetchMyData returns an Observable of
 * MyDataBean, and showMyData receives that bean, with dismissLoading also required of the View.
 */
package com.ralrino.yihuan.contract;

import com.ralrino.yihuan.bean.MyDataBean;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.BaseView;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface MyDataContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void  requestMyData(String token, RequestBody body);

    }

    interface Model {
        Observable<MyDataBean> fetchMyData(String token, RequestBody body);
    }

    interface View extends BaseView {
        void  showMyData(MyDataBean bean);
        void dismissLoading();

    }

}
