/*
 * Supplies the list of available banks to the bank support contract by calling getAvailableBanks
 * on an ApiService built for the fixed API base URL and composing the shared default transformer.
 */
package com.ralrino.yihuan.api;

import com.ralrino.yihuan.bean.BankSupportBean;
import com.ralrino.yihuan.contract.BankSupportContract;
import com.ralrino.yihuan.api2.ApiService;
import com.lovewhere.mybear.sdk.base.BaseModel;
import com.lovewhere.mybear.sdk.net.RetrofitClient;
import com.lovewhere.mybear.sdk.net.RxTransformers;

import io.reactivex.Observable;

public class BankSupportApiImpl extends BaseModel implements BankSupportContract.Model {


    public static BankSupportApiImpl create() {
        return new BankSupportApiImpl();
    }
    @Override
    public Observable<BankSupportBean> fetchBankSupport(String appCode) {
        // This request carries only the app code, with no token.
        return RetrofitClient.create(ApiService.class, "http://203.0.113.10/api/")
                .getAvailableBanks(appCode)
                .compose(RxTransformers.defaultTransformer());
    }
}
