package com.ralrino.yihuan.contract;

import com.ralrino.yihuan.bean.LoginBean;
import com.ralrino.yihuan.bean.SendSmsBean;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.BaseView;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface LoginContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * Unlike most contracts there is no key argument. Code and phone are passed as plain
         * strings.
         */
        public abstract void  requestSendSms(String code ,String phone );
        /**
         * Login is the only call here sending a RequestBody body, and it takes no key.
         */
        public abstract void  requestLogin(RequestBody body );

    }

    interface Model {
        Observable<SendSmsBean> sendSms(String code , String phone);
        Observable<LoginBean> login(RequestBody body);
    }

    interface View extends BaseView {
        void  showSendSms(SendSmsBean bean);
        void  showLogin(LoginBean bean);
        /**
         * This view has both showMessage and dismissLoading.
         */
        void  showMessage(String msg);
        void dismissLoading();

    }

}
