/*
 * Fetches the borrow state for the borrow-state contract: fetchBorrowState forwards the token and
 * request body to getBorrowStatus on an ApiService for the fixed base URL and composes the shared
 * default transformer.
 */
package com.ralrino.yihuan.api;

import com.ralrino.yihuan.bean.BorrowStateBean;
import com.ralrino.yihuan.contract.BorrowStateContract;
import com.ralrino.yihuan.api2.ApiService;
import com.lovewhere.mybear.sdk.base.BaseModel;
import com.lovewhere.mybear.sdk.net.RetrofitClient;
import com.lovewhere.mybear.sdk.net.RxTransformers;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class BorrowApiImpl extends BaseModel implements BorrowStateContract.Model {


    public static BorrowApiImpl create() {
        return new BorrowApiImpl();
    }

    @Override
    public Observable<BorrowStateBean> fetchBorrowState(String token, RequestBody body) {
        // The class is stateless, so repeated calls each build the same chain with their own
        // arguments.
        return RetrofitClient.create(ApiService.class, "http://203.0.113.10/api/")
                .getBorrowStatus(token,body)
                .compose(RxTransformers.defaultTransformer());
    }
}
