package com.ralrino.yihuan.api;

import com.ralrino.yihuan.bean.CommonBean;
import com.ralrino.yihuan.contract.CommonContract;
import com.ralrino.yihuan.api2.ApiService;
import com.lovewhere.mybear.sdk.base.BaseModel;
import com.lovewhere.mybear.sdk.net.RetrofitClient;
import com.lovewhere.mybear.sdk.net.RxTransformers;

import io.reactivex.j;
import okhttp3.v;
import okhttp3.z;

public class UploadApiImpl extends BaseModel implements CommonContract.Model {


    public static UploadApiImpl create() {
        return new UploadApiImpl();
    }

    @Override
    public j<CommonBean> uploadFile(String uid, v.b_2 file) {
        return RetrofitClient.create(ApiService.class, "http://203.0.113.10/api/")
                .uploadImage(uid,file)
                .compose(RxTransformers.defaultTransformer());
    }

    @Override
    public j<CommonBean> fetchCommon(String uid, z body) {
        return RetrofitClient.create(ApiService.class, "http://203.0.113.10/api/")
                .submitRefund(uid,body)
                .compose(RxTransformers.defaultTransformer());
    }
}
