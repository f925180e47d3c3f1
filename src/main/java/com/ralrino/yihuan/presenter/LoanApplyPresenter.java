/*
 * Submits loan information with a token and request body through the model that SendLoanApiImpl
 * supplies, and passes the SendLoanInfoBean to showSendLoanInfo. The call is skipped unless both
 * view and model are set, and its subscription goes into the inherited disposables. A failure only
 * dismisses loading.
 */
package com.ralrino.yihuan.presenter;

import com.ralrino.yihuan.bean.SendLoanInfoBean;
import com.ralrino.yihuan.contract.SendLoanInfoContract;
import com.ralrino.yihuan.api.SendLoanApiImpl;

import io.reactivex.functions.Consumer;
import okhttp3.RequestBody;

public class LoanApplyPresenter extends SendLoanInfoContract.Presenter {


    @Override
    public void release() {

    }

    public static LoanApplyPresenter create() {
        return new LoanApplyPresenter();
    }

    public SendLoanInfoContract.Model getModel() {
        // getModelObject delegates here, so SendLoanApiImpl.create() runs again each time.
        return SendLoanApiImpl.create();
    }

    @Override
    public Object getModelObject() {
        return getModel();
    }

    @Override
    public void requestSendLoanInfo(String token, RequestBody requestBody) {
        if (view == null || model == null) return;
        disposables.add(model.fetchSendLoanInfo(token, requestBody).subscribe(new Consumer<SendLoanInfoBean>() {
            @Override
            public void accept(SendLoanInfoBean bean) {
                // Checked again because the view may be gone by the time the response arrives.
                if (view == null) return;
                view.showSendLoanInfo(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (view == null) return;
                // No message is shown on failure; the loading state is ended and nothing else
                // happens.
                view.dismissLoading();
            }
        }));
    }
}
