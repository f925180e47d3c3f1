package com.ralrino.yihuan.contract;

import com.ralrino.yihuan.bean.CommonBean;
import com.ralrino.yihuan.bean.ContactsInfoBean;
import com.ralrino.yihuan.bean.HomeMainNextBean;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.BaseView;

import io.reactivex.j;
import okhttp3.z;

/**
 * Three calls share one shape, a key string plus a z body. Each requestX maps to fetchX on the
 * model and showX on the view.
 */
public interface ContactsContract2 {
    abstract class Presenter extends BasePresenter<Model, View2> {
        public abstract void  requestCommon(String key, z body);
        public abstract void  requestHomeMainNext(String key, z body);
        public abstract void  requestContactsInfo(String key, z body);
    }

    interface Model {
        j<CommonBean> fetchCommon(String key, z body);
        j<HomeMainNextBean> fetchHomeMainNext(String key, z body);
        j<ContactsInfoBean> fetchContactsInfo(String key, z body);
    }

    interface View2 extends BaseView {
        void  showCommon(CommonBean bean);
        void  showHomeMainNext(HomeMainNextBean bean);
        void  showContactsInfo(ContactsInfoBean bean);
        /**
         * A single dismissLoading serves all three calls, so one loading state covers any request
         * in flight.
         */
        void dismissLoading();
    }

}
