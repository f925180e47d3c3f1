/*
 * Loads home-screen data for the home contract by passing the token and app code to getHomeMain on
 * an ApiService for the fixed base URL, then composing the shared default transformer.
 */
package com.ralrino.yihuan.api;

import com.ralrino.yihuan.bean.HomeMainBean;
import com.ralrino.yihuan.contract.HomeMainContract;
import com.ralrino.yihuan.api2.ApiService;
import com.lovewhere.mybear.sdk.base.BaseModel;
import com.lovewhere.mybear.sdk.net.RetrofitClient;
import com.lovewhere.mybear.sdk.net.RxTransformers;

import io.reactivex.Observable;

public class HomeApiImpl extends BaseModel implements HomeMainContract.Model {


    public static HomeApiImpl create() {
        return new HomeApiImpl();
    }

    @Override
    public Observable<HomeMainBean> fetchHomeMain(String token, String appCode) {
        // Both arguments are plain strings rather than a request body.
        return RetrofitClient.create(ApiService.class, "http://203.0.113.10/api/")
                .getHomeMain(token,appCode)
                .compose(RxTransformers.defaultTransformer());
    }
}
