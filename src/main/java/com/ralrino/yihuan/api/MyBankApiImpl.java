/*
 * Manages the user's bound banks for the bank-info contract: fetchMyBankInfo queries them through
 * queryBankInfo and fetchCommon removes one through deleteBank. Each call builds an ApiService for
 * the fixed base URL, passes the caller's token and body, and composes the shared default
 * transformer.
 */
package com.ralrino.yihuan.api;

import com.ralrino.yihuan.bean.CommonBean;
import com.ralrino.yihuan.bean.MyBankInfoBean;
import com.ralrino.yihuan.contract.MyBankInfoContract;
import com.ralrino.yihuan.api2.ApiService;
import com.lovewhere.mybear.sdk.base.BaseModel;
import com.lovewhere.mybear.sdk.net.RetrofitClient;
import com.lovewhere.mybear.sdk.net.RxTransformers;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class MyBankApiImpl extends BaseModel implements MyBankInfoContract.Model {


    public static MyBankApiImpl create() {
        return new MyBankApiImpl();
    }

    @Override
    public Observable<MyBankInfoBean> fetchMyBankInfo(String token, RequestBody body) {
        return RetrofitClient.create(ApiService.class, "http://203.0.113.10/api/")
                .queryBankInfo(token,body)
                .compose(RxTransformers.defaultTransformer());
    }

    @Override
    public Observable<CommonBean> fetchCommon(String token, RequestBody body) {
        // fetchCommon is the delete path, so its reply is a CommonBean rather than bank data.
        return RetrofitClient.create(ApiService.class, "http://203.0.113.10/api/")
                .deleteBank(token,body)
                .compose(RxTransformers.defaultTransformer());
    }
}
