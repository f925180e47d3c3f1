/*
 * Declares one flow: requestOrderList takes a token and body, fetchOrderList returns an Observable
 * of OrderListBean, and showOrderList receives that bean, with dismissLoading also required of the
 * View.
 */
package com.ralrino.yihuan.contract;

import com.ralrino.yihuan.bean.OrderListBean;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.BaseView;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface OrderListContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void  requestOrderList(String token, RequestBody body);

    }

    interface Model {
        Observable<OrderListBean> fetchOrderList(String token, RequestBody body);
    }

    interface View extends BaseView {
        void  showOrderList(OrderListBean bean);
        void dismissLoading();

    }

}
