/*
 * Queries loan information for the loan-info contract: fetchLoanInfo sends the token and request
 * body to queryLoanInfo on an ApiService for the fixed base URL and composes the shared default
 * transformer.
 */
package com.ralrino.yihuan.api;

import com.ralrino.yihuan.bean.LoanInfoBean;
import com.ralrino.yihuan.contract.LoanInfoContract;
import com.ralrino.yihuan.api2.ApiService;
import com.lovewhere.mybear.sdk.base.BaseModel;
import com.lovewhere.mybear.sdk.net.RetrofitClient;
import com.lovewhere.mybear.sdk.net.RxTransformers;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class LoanApiImpl extends BaseModel implements LoanInfoContract.Model {


    public static LoanApiImpl create() {
        return new LoanApiImpl();
    }

    @Override
    public Observable<LoanInfoBean> fetchLoanInfo(String token, RequestBody body) {
        // The fields in the body are decided entirely by the caller; this method adds none.
        return RetrofitClient.create(ApiService.class, "http://203.0.113.10/api/")
                .queryLoanInfo(token,body)
                .compose(RxTransformers.defaultTransformer());
    }
}
