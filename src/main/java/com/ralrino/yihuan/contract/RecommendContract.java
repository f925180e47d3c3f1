package com.ralrino.yihuan.contract;

import com.ralrino.yihuan.bean.CommonBean;
import com.ralrino.yihuan.bean.ResultRecommendBean;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.BaseView;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * requestRecommend pairs with fetchRecommend and showRecommend, and requestCommon with fetchCommon
 * and showCommon. Both take a token and a RequestBody body.
 */
public interface RecommendContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void  requestRecommend(String token, RequestBody body);
        public abstract void  requestCommon(String token, RequestBody body);

    }

    interface Model {
        Observable<ResultRecommendBean> fetchRecommend(String token, RequestBody body);
        Observable<CommonBean> fetchCommon(String token, RequestBody body);
    }

    interface View extends BaseView {
        void  showRecommend(ResultRecommendBean bean);
        void  showCommon(CommonBean commonBean);
        /**
         * Shared by both calls, so it does not tell which request ended.
         */
        void dismissLoading();
    }

}
