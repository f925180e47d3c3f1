package com.ralrino.yihuan.contract;

import com.ralrino.yihuan.bean.BankSupportBean;
import com.ralrino.yihuan.bean.SendBankSmsBean;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.BaseView;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Each presenter request pairs with one model fetch and one view show method: bank support by
 * app code, and the sms send by token and body.
 */
public interface BankSmsContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void  requestBankSupport(String appCode);
        public abstract void  requestSendBankSms(String token, RequestBody body);
    }

    interface Model {
        Observable<BankSupportBean> fetchBankSupport(String appCode);
        Observable<SendBankSmsBean> fetchSendBankSms(String token,RequestBody body);
    }

    interface View extends BaseView {
        void  showBankSupport(BankSupportBean bean);
        void  showSendBankSms(SendBankSmsBean bean);
        /**
         * A separate callback, so the loading state can be closed without passing a result bean.
         */
        void dismissLoading();
    }

}
