package com.ralrino.yihuan.contract;

import com.ralrino.yihuan.bean.CommonBean;
import com.ralrino.yihuan.bean.ContactsInfoBean;
import com.ralrino.yihuan.bean.HomeMainNextBean;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.BaseView;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Three calls share one shape, a token string plus a RequestBody body. Each requestX maps to fetchX on the
 * model and showX on the view.
 */
public interface ContactsContract2 {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void  requestCommon(String token, RequestBody body);
        public abstract void  requestHomeMainNext(String token, RequestBody body);
        public abstract void  requestContactsInfo(String token, RequestBody body);
    }

    interface Model {
        Observable<CommonBean> fetchCommon(String token, RequestBody body);
        Observable<HomeMainNextBean> fetchHomeMainNext(String token, RequestBody body);
        Observable<ContactsInfoBean> fetchContactsInfo(String token, RequestBody body);
    }

    interface View extends BaseView {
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
