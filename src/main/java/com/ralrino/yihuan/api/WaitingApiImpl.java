/*
 * Checks assessment progress for the waiting-status contract: fetchWaitingStatus sends the token
 * and body to getAssessStatus on an ApiService for the fixed base URL and composes the shared
 * default transformer.
 */
package com.ralrino.yihuan.api;

import com.ralrino.yihuan.bean.WaitingStatusBean;
import com.ralrino.yihuan.contract.WaitingStatusContract;
import com.ralrino.yihuan.api2.ApiService;
import com.lovewhere.mybear.sdk.base.BaseModel;
import com.lovewhere.mybear.sdk.net.RetrofitClient;
import com.lovewhere.mybear.sdk.net.RxTransformers;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class WaitingApiImpl extends BaseModel implements WaitingStatusContract.Model {


    public static WaitingApiImpl create() {
        return new WaitingApiImpl();
    }

    @Override
    public Observable<WaitingStatusBean> fetchWaitingStatus(String token, RequestBody body) {
        // Each call builds its own chain, and nothing links one status result to the next.
        return RetrofitClient.create(ApiService.class, "http://203.0.113.10/api/")
                .getAssessStatus(token,body)
                .compose(RxTransformers.defaultTransformer());
    }
}
