/*
 * Drives the login flow for the login contract in two calls: sendSms requests a login SMS using
 * the phone number and app code, then login posts the request body. Both build an ApiService for
 * the fixed base URL and compose the shared default transformer.
 */
package com.ralrino.yihuan.api;

import com.ralrino.yihuan.bean.LoginBean;
import com.ralrino.yihuan.bean.SendSmsBean;
import com.ralrino.yihuan.contract.LoginContract;
import com.ralrino.yihuan.api2.ApiService;
import com.lovewhere.mybear.sdk.base.BaseModel;
import com.lovewhere.mybear.sdk.net.RetrofitClient;
import com.lovewhere.mybear.sdk.net.RxTransformers;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class LoginApiImpl extends BaseModel implements LoginContract.Model {


    public static LoginApiImpl create() {
        return new LoginApiImpl();
    }

    @Override
    public Observable<SendSmsBean> sendSms(String phone,String appCode) {
        return RetrofitClient.create(ApiService.class, "http://203.0.113.10/api/")
                .sendLoginSms(phone,appCode)
                .compose(RxTransformers.defaultTransformer());
    }

    @Override
    public Observable<LoginBean> login(RequestBody body) {
        // No token is passed here; only the body is sent.
        return RetrofitClient.create(ApiService.class, "http://203.0.113.10/api/")
                .login(body)
                .compose(RxTransformers.defaultTransformer());
    }
}
