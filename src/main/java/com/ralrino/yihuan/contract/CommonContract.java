package com.ralrino.yihuan.contract;

import com.ralrino.yihuan.bean.CommonBean;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.BaseView;

import io.reactivex.j;
import okhttp3.z;

public interface CommonContract {
    abstract class Presenter extends BasePresenter<Model, View2> {
        /**
         * The upload passes a single okhttp3.v.b_2 part instead of a z body, but still shares the
         * key argument.
         */
        public abstract void requestUploadCommon(String key, okhttp3.v.b_2 part);
        public abstract void  requestCommon(String key,z body);
    }

    interface Model {
        j<CommonBean> uploadCommon(String key, okhttp3.v.b_2 part);
        /**
         * Both model calls yield j of CommonBean.
         */
        j<CommonBean> fetchCommon(String key, z body);
    }

    interface View2 extends BaseView {
        void  showCommon(CommonBean bean);
        /**
         * A second CommonBean callback, so two results of the same type can reach the view
         * separately.
         */
        void  showCommonResult(CommonBean bean);
        void dismissLoading();

    }

}
