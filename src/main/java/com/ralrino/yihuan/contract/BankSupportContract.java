package com.ralrino.yihuan.contract;

import com.ralrino.yihuan.bean.BankSupportBean;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.BaseView;

import io.reactivex.Observable;

/**
 * One call: requestBankSupport maps to fetchBankSupport and then showBankSupport, all keyed by a
 * single app code string.
 */
public interface BankSupportContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void  requestBankSupport(String appCode);

    }

    interface Model {
        Observable<BankSupportBean> fetchBankSupport(String appCode);
    }

    interface View extends BaseView {
        void  showBankSupport(BankSupportBean bean);
        /**
         * Takes no bean, so it can run on either outcome.
         */
        void dismissLoading();

    }
}
