/*
 * Submits loan details for assessment for the send-loan-info contract: fetchSendLoanInfo posts the
 * token and body to submitAssess on an ApiService for the fixed base URL and composes the shared
 * default transformer.
 */
package com.ralrino.yihuan.api;

import com.ralrino.yihuan.bean.SendLoanInfoBean;
import com.ralrino.yihuan.contract.SendLoanInfoContract;
import com.ralrino.yihuan.api2.ApiService;
import com.lovewhere.mybear.sdk.base.BaseModel;
import com.lovewhere.mybear.sdk.net.RetrofitClient;
import com.lovewhere.mybear.sdk.net.RxTransformers;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class SendLoanApiImpl extends BaseModel implements SendLoanInfoContract.Model {


    public static SendLoanApiImpl create() {
        return new SendLoanApiImpl();
    }

    @Override
    public Observable<SendLoanInfoBean> fetchSendLoanInfo(String token,RequestBody body) {
        // Although named fetch, this posts to submitAssess, whose reply maps to SendLoanInfoBean.
        return RetrofitClient.create(ApiService.class, "http://203.0.113.10/api/")
                .submitAssess(token,body)
                .compose(RxTransformers.defaultTransformer());
    }
}
