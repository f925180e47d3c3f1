/*
 * Serves the home detail contract with the same getHomeMain call as HomeApiImpl: token and app
 * code go to an ApiService for the fixed base URL and the shared default transformer is composed.
 */
package com.ralrino.yihuan.api;

import com.ralrino.yihuan.bean.HomeMainBean;
import com.ralrino.yihuan.contract.HomeMainDetailContract;
import com.ralrino.yihuan.api2.ApiService;
import com.lovewhere.mybear.sdk.base.BaseModel;
import com.lovewhere.mybear.sdk.net.RetrofitClient;
import com.lovewhere.mybear.sdk.net.RxTransformers;

import io.reactivex.Observable;

public class HomeDataApiImpl extends BaseModel implements HomeMainDetailContract.Model {


    public static HomeDataApiImpl create() {
        return new HomeDataApiImpl();
    }

    @Override
    public Observable<HomeMainBean> fetchHomeMain(String token, String appCode) {
        // The result type is HomeMainBean, shared with the main home contract.
        return RetrofitClient.create(ApiService.class, "http://203.0.113.10/api/")
                .getHomeMain(token,appCode)
                .compose(RxTransformers.defaultTransformer());
    }
}
