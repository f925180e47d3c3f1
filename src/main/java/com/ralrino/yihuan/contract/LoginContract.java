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
         * Unlike most contracts there is no token argument. Phone and app code are passed as plain
         * strings.
         */
        public abstract void  requestSendSms(String phone ,String appCode );
        /**
         * Login is the only call here sending a RequestBody body, and it takes no token.
         */
        public abstract void  requestLogin(RequestBody body );

    }

    interface Model {
        Observable<SendSmsBean> sendSms(String phone , String appCode);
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
