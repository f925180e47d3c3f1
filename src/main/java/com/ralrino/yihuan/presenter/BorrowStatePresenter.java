/*
 * Fetches the borrow state with a token and request body through the model that BorrowApiImpl
 * supplies, and passes the BorrowStateBean to showBorrowState. Failure is reported through the
 * view's network-error display and not through a loading dismissal. Nothing is requested unless
 * both view and model are set, and the subscription is kept in the inherited disposables.
 */
package com.ralrino.yihuan.presenter;

import com.ralrino.yihuan.bean.BorrowStateBean;
import com.ralrino.yihuan.contract.BorrowStateContract;
import com.ralrino.yihuan.api.BorrowApiImpl;

import io.reactivex.functions.Consumer;
import okhttp3.RequestBody;

public class BorrowStatePresenter extends BorrowStateContract.Presenter {


    @Override
    public void release() {

    }

    public static BorrowStatePresenter create() {
        return new BorrowStatePresenter();
    }

    public BorrowStateContract.Model getModel() {
        return BorrowApiImpl.create();
    }

    @Override
    public Object getModelObject() {
        return getModel();
    }

    @Override
    public void requestBorrowState(String token, RequestBody requestBody) {
        // With no view or model attached, neither showBorrowState nor showNetworkError is ever
        // called.
        if (view == null || model == null) return;
        disposables.add(model.fetchBorrowState(token, requestBody).subscribe(new Consumer<BorrowStateBean>() {
            @Override
            public void accept(BorrowStateBean bean) {
                // View is read again when the result arrives; a null view discards the bean.
                if (view == null) return;
                view.showBorrowState(bean);
            }
        }, new Consumer<Throwable>() {
            // On error showBorrowState is skipped and the view shows the network error.
            @Override
            public void accept(Throwable throwable) {
                if (view == null) return;
                view.showNetworkError();
            }
        }));
    }
}
