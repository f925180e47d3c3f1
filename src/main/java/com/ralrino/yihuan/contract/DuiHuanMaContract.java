/*
 * Declares one flow: requestDuiHuanMa takes a token and body, fetchDuiHuanMa returns an Observable
 * of DuiHUnanMaBean, and showDuiHuanMa receives that bean, with dismissLoading also required of
 * the View.
 */
package com.ralrino.yihuan.contract;

import com.ralrino.yihuan.bean.DuiHUnanMaBean;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.BaseView;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface DuiHuanMaContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void  requestDuiHuanMa(String token, RequestBody body);

    }

    interface Model {
        Observable<DuiHUnanMaBean> fetchDuiHuanMa(String token, RequestBody body);
    }

    interface View extends BaseView {
        void  showDuiHuanMa(DuiHUnanMaBean bean);
        void dismissLoading();
    }
}
