/*
 * Sends a bank-card SMS request and a supported-bank lookup through the model that BankApiImpl
 * supplies, and passes each result to the view. Both requests work the same way: they do nothing
 * unless both view and model are set, they add their subscription to the inherited disposables,
 * and they check view again in each callback. On failure the SMS request shows a fixed
 * network-error message and then hides loading, while the bank lookup only hides loading.
 */
package com.ralrino.yihuan.presenter;

import com.ralrino.yihuan.bean.BankSupportBean;
import com.ralrino.yihuan.bean.SendBankSmsBean;
import com.ralrino.yihuan.contract.BankSmsContract;
import com.ralrino.yihuan.api.BankApiImpl;

import io.reactivex.functions.Consumer;
import okhttp3.RequestBody;

public class BankCardPresenter extends BankSmsContract.Presenter {

    @Override
    public void release() {

    }

    public static BankCardPresenter create() {
        return new BankCardPresenter();
    }

    public BankSmsContract.Model getModel() {
        // Each call runs BankApiImpl.create() again; getModelObject below goes through this method
        // too.
        return BankApiImpl.create();
    }

    @Override
    public void requestSendBankSms(String token, RequestBody requestBody) {
        // Returns silently when no view or model is attached, so the caller gets neither a result
        // nor an error callback.
        if (view == null || model == null) return;
        disposables.add(model.fetchSendBankSms(token, requestBody).subscribe(new Consumer<SendBankSmsBean>() {
            @Override
            public void accept(SendBankSmsBean bean) {
                // The response can arrive after this method has returned, so view is read again
                // here; if it is null, the SMS result is dropped.
                if (view == null) return;
                view.showSendBankSms(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (view == null) return;
                // On failure the view gets the message first and then has its loading state
                // dismissed; no SendSmsBean is delivered.
                view.showMessage("网络异常");
                view.dismissLoading();
            }
        }));
    }

    @Override
    public void requestBankSupport(String appCode) {
        if (view == null || model == null) return;
        disposables.add(model.fetchBankSupport(appCode).subscribe(new Consumer<BankSupportBean>() {
            @Override
            public void accept(BankSupportBean bean) {
                if (view == null) return;
                view.showBankSupport(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (view == null) return;
                // A failed bank lookup shows no message and only ends the loading state.
                view.dismissLoading();
            }
        }));
    }

    @Override
    public Object getModelObject() {
        return getModel();
    }

}
