/*
 * Fetches the order list with a token and request body through the model that OrderApiImpl
 * supplies, and hands the OrderListBean to showOrderList. Nothing is requested unless both view
 * and model are set, and the subscription is kept in the inherited disposables. A failure only
 * dismisses loading.
 */
package com.ralrino.yihuan.presenter;

import com.ralrino.yihuan.bean.OrderListBean;
import com.ralrino.yihuan.contract.OrderListContract;
import com.ralrino.yihuan.api.OrderApiImpl;

import io.reactivex.functions.Consumer;
import okhttp3.RequestBody;

public class OrderListPresenter extends OrderListContract.Presenter {


    @Override
    public void release() {

    }

    public static OrderListPresenter create() {
        return new OrderListPresenter();
    }

    public OrderListContract.Model getModel() {
        // OrderApiImpl.create() runs again on each call, including calls made through
        // getModelObject.
        return OrderApiImpl.create();
    }

    @Override
    public Object getModelObject() {
        return getModel();
    }

    @Override
    public void requestOrderList(String token, RequestBody requestBody) {
        // With no view or model attached, this returns and the view gets no callback at all.
        if (view == null || model == null) return;
        disposables.add(model.fetchOrderList(token, requestBody).subscribe(new Consumer<OrderListBean>() {
            @Override
            public void accept(OrderListBean bean) {
                if (view == null) return;
                view.showOrderList(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (view == null) return;
                // A failed request delivers no list and no message; the view only leaves its
                // loading state.
                view.dismissLoading();
            }
        }));
    }
}
