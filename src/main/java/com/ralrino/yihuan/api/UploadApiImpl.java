/*
 * Handles the common contract's two writes: uploadCommon sends one multipart file part to
 * uploadImage, and fetchCommon posts a body to submitRefund. Both build an ApiService for the
 * fixed base URL, pass the token along and compose the shared default transformer, yielding a
 * CommonBean.
 */
package com.ralrino.yihuan.api;

import com.ralrino.yihuan.bean.CommonBean;
import com.ralrino.yihuan.contract.CommonContract;
import com.ralrino.yihuan.api2.ApiService;
import com.lovewhere.mybear.sdk.base.BaseModel;
import com.lovewhere.mybear.sdk.net.RetrofitClient;
import com.lovewhere.mybear.sdk.net.RxTransformers;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadApiImpl extends BaseModel implements CommonContract.Model {


    public static UploadApiImpl create() {
        return new UploadApiImpl();
    }

    @Override
    public Observable<CommonBean> uploadCommon(String token, MultipartBody.Part file) {
        // The caller must already have wrapped the file as a MultipartBody.Part.
        return RetrofitClient.create(ApiService.class, "http://203.0.113.10/api/")
                .uploadImage(token,file)
                .compose(RxTransformers.defaultTransformer());
    }

    @Override
    public Observable<CommonBean> fetchCommon(String token, RequestBody body) {
        return RetrofitClient.create(ApiService.class, "http://203.0.113.10/api/")
                .submitRefund(token,body)
                .compose(RxTransformers.defaultTransformer());
    }
}
