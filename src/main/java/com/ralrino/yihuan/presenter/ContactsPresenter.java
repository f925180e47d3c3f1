/*
 * Sends three token-authenticated requests through the model that ContactsApiImpl supplies:
 * contacts info, a request that yields a CommonBean, and a request that yields a HomeMainNextBean.
 * Each one returns silently if view or model is missing, adds its subscription to the inherited
 * disposables, and delivers its bean to the matching show method. On failure each one only
 * dismisses loading. The last two also write debug log lines, and one of those lines includes the
 * error text.
 */
package com.ralrino.yihuan.presenter;

import android.util.Log;

import com.ralrino.yihuan.bean.CommonBean;
import com.ralrino.yihuan.bean.ContactsInfoBean;
import com.ralrino.yihuan.bean.HomeMainNextBean;
import com.ralrino.yihuan.contract.ContactsContract2;
import com.ralrino.yihuan.api.ContactsApiImpl;

import io.reactivex.functions.Consumer;
import okhttp3.RequestBody;

public class ContactsPresenter extends ContactsContract2.Presenter {


    @Override
    public void release() {

    }

    public static ContactsPresenter create() {
        return new ContactsPresenter();
    }

    public ContactsContract2.Model getModel() {
        return ContactsApiImpl.create();
    }

    @Override
    public Object getModelObject() {
        return getModel();
    }

    @Override
    public void requestContactsInfo(String token, RequestBody requestBody) {
        if (view == null || model == null) return;
        // This subscription is stored alongside those of the other two requests in the same
        // inherited disposables collection.
        disposables.add(model.fetchContactsInfo(token, requestBody).subscribe(new Consumer<ContactsInfoBean>() {
            @Override
            public void accept(ContactsInfoBean bean) {
                if (view == null) return;
                view.showContactsInfo(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (view == null) return;
                // A failed contacts request shows no message; only loading is dismissed.
                view.dismissLoading();
            }
        }));
    }

    @Override
    public void requestCommon(String token, RequestBody requestBody) {
        // The log call comes before the guard, so it is written even when the request is then
        // skipped.
        Log.d("sendContactinfo","22222");
        if (view == null || model == null) return;
        disposables.add(model.fetchCommon(token, requestBody).subscribe(new Consumer<CommonBean>() {
            @Override
            public void accept(CommonBean bean) {
                if (view == null) return;
                view.showCommon(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (view == null) return;
                view.dismissLoading();
            }
        }));
    }

    @Override
    public void requestHomeMainNext(String token, RequestBody requestBody) {
        // The log call also comes before the guard here, so the line appears even if no request is
        // sent.
        Log.d("NextActivity", "---4444-");
        if (view == null || model == null) return;
        disposables.add(model.fetchHomeMainNext(token, requestBody).subscribe(new Consumer<HomeMainNextBean>() {
            @Override
            public void accept(HomeMainNextBean bean) {
                // Logged before the view check, so the line appears even when the result is then
                // dropped.
                Log.d("NextActivity", "---5555-");
                if (view == null) return;
                view.showHomeMainNext(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // Logs throwable.toString(), which gives the exception class and message, before
                // the view check.
                Log.d("NextActivity", "---6666-"+throwable.toString());
                if (view == null) return;
                view.dismissLoading();
            }
        }));
    }

}
