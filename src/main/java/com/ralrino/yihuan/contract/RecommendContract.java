package com.ralrino.yihuan.contract;

import com.ralrino.yihuan.bean.CommonBean;
import com.ralrino.yihuan.bean.ResultRecommendBean;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.BaseView;

import io.reactivex.j;
import okhttp3.z;

/**
 * requestRecommend pairs with fetchRecommend and showRecommend, and requestCommon with fetchCommon
 * and showCommon. Both take a key and a z body.
 */
public interface RecommendContract {
    abstract class Presenter extends BasePresenter<Model, View2> {
        public abstract void  requestRecommend(String key, z body);
        public abstract void  requestCommon(String key, z body);

    }

    interface Model {
        j<ResultRecommendBean> fetchRecommend(String key, z body);
        j<CommonBean> fetchCommon(String key, z body);
    }

    interface View2 extends BaseView {
        void  showRecommend(ResultRecommendBean commonBean);
        void  showCommon(CommonBean commonBean);
        /**
         * Shared by both calls, so it does not tell which request ended.
         */
        void dismissLoading();
    }

}
