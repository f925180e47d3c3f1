/*
 * The Presenter is bound to this file's Model and View through the generic parameters of
 * BasePresenter, so an implementation must supply both fetch methods and all three View methods.
 */
package com.ralrino.yihuan.contract;

import com.ralrino.yihuan.bean.CommonBean;
import com.ralrino.yihuan.bean.MyBankInfoBean;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.BaseView;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Two calls with the same token and RequestBody body shape, returning MyBankInfoBean and CommonBean
 * respectively.
 */
public interface MyBankInfoContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void  requestMyBankInfo(String token, RequestBody body);
        /**
         * Same name and signature as requestCommon in the Common, Recommend and ContactsContract2
         * contracts, but it is bound to this contract's Model and View.
         */
        public abstract void  requestCommon(String token, RequestBody body);

    }

    interface Model {
        Observable<MyBankInfoBean> fetchMyBankInfo(String token, RequestBody body);
        Observable<CommonBean> fetchCommon(String token, RequestBody body);
    }

    /**
     * Besides the two show methods, implementers must also provide dismissLoading.
     */
    interface View extends BaseView {
        void  showMyBankInfo(MyBankInfoBean bean);
        void  showCommon(CommonBean bean);
        void dismissLoading();

    }

}
