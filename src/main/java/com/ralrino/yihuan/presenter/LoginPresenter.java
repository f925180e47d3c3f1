/*
 * Handles login and the SMS code request through the model that LoginApiImpl supplies. Each
 * request returns silently without a view or model, stores its subscription in the inherited
 * disposables, and checks view again when the result arrives. Login passes its bean straight to
 * the view. The SMS result is sent on only when the server status is 200; any other status shows
 * the server's message. A network failure in either request only dismisses loading.
 */
package com.ralrino.yihuan.presenter;

import com.ralrino.yihuan.bean.LoginBean;
import com.ralrino.yihuan.bean.SendSmsBean;
import com.ralrino.yihuan.contract.LoginContract;
import com.ralrino.yihuan.api.LoginApiImpl;

import io.reactivex.functions.Consumer;
import okhttp3.RequestBody;

public class LoginPresenter extends LoginContract.Presenter {


    @Override
    public void release() {

    }

    public static LoginPresenter create() {
        return new LoginPresenter();
    }

    public LoginContract.Model getModel() {
        // getModelObject goes through here, so LoginApiImpl.create() runs again on each call.
        return LoginApiImpl.create();
    }

    @Override
    public Object getModelObject() {
        return getModel();
    }

    @Override
    public void requestLogin(RequestBody requestBody) {
        if (view == null || model == null) return;
        // Login sends only the request body; unlike the SMS request it takes no token or app code.
        disposables.add(model.login(requestBody).subscribe(new Consumer<LoginBean>() {
            @Override
            public void accept(LoginBean bean) {
                if (view == null) return;
                view.showLogin(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (view == null) return;
                // On login failure no message is shown; the view only leaves its loading state.
                view.dismissLoading();
            }
        }));
    }

    @Override
    public void requestSendSms(String phone, String appCode) {
        if (view == null || model == null) return;
        disposables.add(model.sendSms(phone, appCode).subscribe(new Consumer<SendSmsBean>() {
            @Override
            public void accept(SendSmsBean bean) {
                if (view == null) return;
                // Only a status of exactly 200 counts as success; any other status, for example
                // 400, sends bean.getMessage() to the view instead of the bean, and loading is not
                // dismissed on that path.
                if (bean.getStatus() == 200) {
                    view.showSendSms(bean);
                } else {
                    view.showMessage(bean.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (view == null) return;
                // A transport failure is handled apart from a non-200 status: it shows no message
                // and only dismisses loading.
                view.dismissLoading();
            }
        }));
    }
}
