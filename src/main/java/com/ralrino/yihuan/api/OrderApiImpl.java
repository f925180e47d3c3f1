/*
 * Loads the order list for the order-list contract: fetchOrderList forwards token and body to
 * getOrderList on an ApiService for the fixed base URL and composes the shared default
 * transformer.
 */
package com.ralrino.yihuan.api;

import com.ralrino.yihuan.bean.OrderListBean;
import com.ralrino.yihuan.contract.OrderListContract;
import com.ralrino.yihuan.api2.ApiService;
import com.lovewhere.mybear.sdk.base.BaseModel;
import com.lovewhere.mybear.sdk.net.RetrofitClient;
import com.lovewhere.mybear.sdk.net.RxTransformers;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class OrderApiImpl extends BaseModel implements OrderListContract.Model {


    public static OrderApiImpl create() {
        return new OrderApiImpl();
    }

    @Override
    public Observable<OrderListBean> fetchOrderList(String token,RequestBody body) {
        // The caller's body is sent as is; nothing is added here.
        return RetrofitClient.create(ApiService.class, "http://203.0.113.10/api/")
                .getOrderList(token,body)
                .compose(RxTransformers.defaultTransformer());
    }
}
