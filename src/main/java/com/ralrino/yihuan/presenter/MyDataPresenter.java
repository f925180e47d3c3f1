/*
 * Fetches the user's data with a token and request body through the model that MyDataApiImpl
 * supplies, and passes the MyDataBean to showMyData. The request is skipped unless both view and
 * model are set, and its subscription goes into the inherited disposables. Failure only dismisses
 * loading.
 */
package com.ralrino.yihuan.presenter;

import com.ralrino.yihuan.bean.MyDataBean;
import com.ralrino.yihuan.contract.MyDataContract;
import com.ralrino.yihuan.api.MyDataApiImpl;

import io.reactivex.functions.Consumer;
import okhttp3.RequestBody;

public class MyDataPresenter extends MyDataContract.Presenter {


    @Override
    public void release() {

    }

    public static MyDataPresenter create() {
        return new MyDataPresenter();
    }

    public MyDataContract.Model getModel() {
        // Runs MyDataApiImpl.create() again on every call, including calls made through
        // getModelObject.
        return MyDataApiImpl.create();
    }

    @Override
    public Object getModelObject() {
        return getModel();
    }

    @Override
    public void requestMyData(String token, RequestBody requestBody) {
        if (view == null || model == null) return;
        disposables.add(model.fetchMyData(token, requestBody).subscribe(new Consumer<MyDataBean>() {
            @Override
            public void accept(MyDataBean bean) {
                // Checked again because the callback may run after the request call has returned.
                if (view == null) return;
                view.showMyData(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (view == null) return;
                // No message is shown on failure; only the loading state ends.
                view.dismissLoading();
            }
        }));
    }
}
