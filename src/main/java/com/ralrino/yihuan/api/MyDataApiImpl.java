/*
 * Fetches the user's data for the my-data contract by posting the token and body to queryUserStep
 * on an ApiService for the fixed base URL and composing the shared default transformer.
 */
package com.ralrino.yihuan.api;

import com.ralrino.yihuan.bean.MyDataBean;
import com.ralrino.yihuan.contract.MyDataContract;
import com.ralrino.yihuan.api2.ApiService;
import com.lovewhere.mybear.sdk.base.BaseModel;
import com.lovewhere.mybear.sdk.net.RetrofitClient;
import com.lovewhere.mybear.sdk.net.RxTransformers;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class MyDataApiImpl extends BaseModel implements MyDataContract.Model {


    public static MyDataApiImpl create() {
        return new MyDataApiImpl();
    }

    @Override
    public Observable<MyDataBean> fetchMyData(String token, RequestBody body) {
        // The endpoint is queryUserStep, and its reply maps to MyDataBean.
        return RetrofitClient.create(ApiService.class, "http://203.0.113.10/api/")
                .queryUserStep(token,body)
                .compose(RxTransformers.defaultTransformer());
    }
}
