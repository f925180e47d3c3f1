/*
 * Model for the exchange-code contract. fetchDuiHuanMa builds a Retrofit ApiService for a fixed
 * base URL on each call and returns that service's getProfitInfo request, passing token and body
 * through unchanged.
 */
package com.ralrino.yihuan.api;

import com.ralrino.yihuan.bean.DuiHUnanMaBean;
import com.ralrino.yihuan.contract.DuiHuanMaContract;
import com.ralrino.yihuan.api2.ApiService;
import com.lovewhere.mybear.sdk.base.BaseModel;
import com.lovewhere.mybear.sdk.net.RetrofitClient;
import com.lovewhere.mybear.sdk.net.RxTransformers;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class ExchangeCodeApiImpl extends BaseModel implements DuiHuanMaContract.Model {


    public static ExchangeCodeApiImpl create() {
        return new ExchangeCodeApiImpl();
    }

    @Override
    public Observable<DuiHUnanMaBean> fetchDuiHuanMa(String token, RequestBody body) {
        // Callers subscribe to the stream only after RxTransformers.defaultTransformer() has been
        // applied to it.
        return RetrofitClient.create(ApiService.class, "http://203.0.113.10/api/")
                .getProfitInfo(token,body)
                .compose(RxTransformers.defaultTransformer());
    }
}
