/*
 * Fetches loan information with a token and request body through the model that LoanApiImpl
 * supplies, and hands the LoanInfoBean to showLoanInfo. The request runs only while both view and
 * model are set, and its subscription is kept in the inherited disposables. Failure only dismisses
 * loading.
 */
package com.ralrino.yihuan.presenter;

import com.ralrino.yihuan.bean.LoanInfoBean;
import com.ralrino.yihuan.contract.LoanInfoContract;
import com.ralrino.yihuan.api.LoanApiImpl;

import io.reactivex.functions.Consumer;
import okhttp3.RequestBody;

public class LoanInfoPresenter extends LoanInfoContract.Presenter {


    @Override
    public void release() {

    }

    public static LoanInfoPresenter create() {
        return new LoanInfoPresenter();
    }

    public LoanInfoContract.Model getModel() {
        // Runs LoanApiImpl.create() again on every call, including calls made through
        // getModelObject.
        return LoanApiImpl.create();
    }

    @Override
    public Object getModelObject() {
        return getModel();
    }

    @Override
    public void requestLoanInfo(String token, RequestBody requestBody) {
        // With no view or model attached, this returns without any callback to the view.
        if (view == null || model == null) return;
        disposables.add(model.fetchLoanInfo(token, requestBody).subscribe(new Consumer<LoanInfoBean>() {
            @Override
            public void accept(LoanInfoBean bean) {
                if (view == null) return;
                view.showLoanInfo(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (view == null) return;
                // A failed request delivers no bean and no message; only loading is dismissed.
                view.dismissLoading();
            }
        }));
    }
}
