package com.ralrino.yihuan.contract;

import com.ralrino.yihuan.bean.CommonBean;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.BaseView;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface CommonContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * The upload passes a single MultipartBody.Part part instead of a RequestBody body, but still shares the
         * token argument.
         */
        public abstract void requestUploadCommon(String token, MultipartBody.Part part);
        public abstract void  requestCommon(String token,RequestBody body);
    }

    interface Model {
        Observable<CommonBean> uploadCommon(String token, MultipartBody.Part part);
        /**
         * Both model calls yield Observable of CommonBean.
         */
        Observable<CommonBean> fetchCommon(String token, RequestBody body);
    }

    interface View extends BaseView {
        void  showCommon(CommonBean bean);
        /**
         * A second CommonBean callback, so two results of the same type can reach the view
         * separately.
         */
        void  showCommonResult(CommonBean bean);
        void dismissLoading();

    }

}
