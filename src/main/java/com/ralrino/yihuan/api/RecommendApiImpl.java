/*
 * Serves the recommend contract with two calls: fetchRecommend loads the recommendation list via
 * getRecommendList, and fetchCommon reports a click on a recommendation via clickRecommend. Each
 * builds an ApiService for the fixed base URL, forwards the token and body, and composes the
 * shared default transformer.
 */
package com.ralrino.yihuan.api;

import com.ralrino.yihuan.bean.CommonBean;
import com.ralrino.yihuan.bean.ResultRecommendBean;
import com.ralrino.yihuan.contract.RecommendContract;
import com.ralrino.yihuan.api2.ApiService;
import com.lovewhere.mybear.sdk.base.BaseModel;
import com.lovewhere.mybear.sdk.net.RetrofitClient;
import com.lovewhere.mybear.sdk.net.RxTransformers;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class RecommendApiImpl extends BaseModel implements RecommendContract.Model {


    public static RecommendApiImpl create() {
        return new RecommendApiImpl();
    }

    @Override
    public Observable<ResultRecommendBean> fetchRecommend(String token, RequestBody body) {
        return RetrofitClient.create(ApiService.class, "http://203.0.113.10/api/")
                .getRecommendList(token,body)
                .compose(RxTransformers.defaultTransformer());
    }

    @Override
    public Observable<CommonBean> fetchCommon(String token, RequestBody body) {
        // fetchCommon posts the click through clickRecommend, so callers get a CommonBean, not a
        // ResultRecommendBean.
        return RetrofitClient.create(ApiService.class, "http://203.0.113.10/api/")
                .clickRecommend(token,body)
                .compose(RxTransformers.defaultTransformer());
    }
}
