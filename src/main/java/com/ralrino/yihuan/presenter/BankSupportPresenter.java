/*
 * Looks up supported banks for an app code through the model that BankSupportApiImpl supplies, and
 * hands the BankSupportBean to the view. The request runs only while both view and model are set,
 * and its subscription is kept in the inherited disposables.
 */
package com.ralrino.yihuan.presenter;

import com.ralrino.yihuan.bean.BankSupportBean;
import com.ralrino.yihuan.contract.BankSupportContract;
import com.ralrino.yihuan.api.BankSupportApiImpl;

import io.reactivex.functions.Consumer;

public class BankSupportPresenter extends BankSupportContract.Presenter {


    @Override
    public void release() {

    }

    public static BankSupportPresenter create() {
        return new BankSupportPresenter();
    }

    public BankSupportContract.Model getModel() {
        return BankSupportApiImpl.create();
    }

    @Override
    public Object getModelObject() {
        // Because this goes through getModel, BankSupportApiImpl.create() runs again on every
        // call.
        return getModel();
    }

    @Override
    public void requestBankSupport(String appCode) {
        if (view == null || model == null) return;
        disposables.add(model.fetchBankSupport(appCode).subscribe(new Consumer<BankSupportBean>() {
            @Override
            public void accept(BankSupportBean bean) {
                // Checked again because the result may arrive after the request call has returned.
                if (view == null) return;
                view.showBankSupport(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (view == null) return;
                // On failure the view gets no bean and no message; only loading is dismissed.
                view.dismissLoading();
            }
        }));
    }
}
