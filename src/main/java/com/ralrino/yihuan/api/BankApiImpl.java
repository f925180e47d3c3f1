/*
 * Builds the bank-related network calls for the bank SMS contract: each method obtains an
 * ApiService from RetrofitClient for the fixed API base URL, invokes one endpoint and composes the
 * shared default transformer before returning the Observable. No state is held, so any instance
 * from create() behaves the same.
 */
package com.ralrino.yihuan.api;

import com.ralrino.yihuan.bean.BankSupportBean;
import com.ralrino.yihuan.bean.SendBankSmsBean;
import com.ralrino.yihuan.contract.BankSmsContract;
import com.ralrino.yihuan.api2.ApiService;
import com.lovewhere.mybear.sdk.base.BaseModel;
import com.lovewhere.mybear.sdk.net.RetrofitClient;
import com.lovewhere.mybear.sdk.net.RxTransformers;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class BankApiImpl extends BaseModel implements BankSmsContract.Model {


    public static BankApiImpl create() {
        return new BankApiImpl();
    }

    @Override
    public Observable<SendBankSmsBean> fetchSendBankSms(String token, RequestBody body) {
        // Token and body are forwarded unchanged to sendBankSms.
        return RetrofitClient.create(ApiService.class, "http://203.0.113.10/api/")
                .sendBankSms(token,body)
                .compose(RxTransformers.defaultTransformer());
    }

    @Override
    public Observable<BankSupportBean> fetchBankSupport(String appCode) {
        return RetrofitClient.create(ApiService.class, "http://203.0.113.10/api/")
                .getAvailableBanks(appCode)
                .compose(RxTransformers.defaultTransformer());
    }
}
