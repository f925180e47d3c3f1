package com.ralrino.yihuan.contract;

import com.ralrino.yihuan.bean.OrderListBean;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.BaseView;

import io.reactivex.j;
import okhttp3.z;

/**
 * requestOrderList maps to fetchOrderList, and the OrderListBean result goes to showOrderList on
 * the view.
 */
public interface OrderListContract {
    abstract class Presenter extends BasePresenter<Model, View2> {
        public abstract void  requestOrderList(String key, z body);

    }

    interface Model {
        j<OrderListBean> fetchOrderList(String key, z body);
    }

    interface View2 extends BaseView {
        void  showOrderList(OrderListBean bean);
        /**
         * No bean argument, so it runs independently of the result.
         */
        void dismissLoading();

    }

}
