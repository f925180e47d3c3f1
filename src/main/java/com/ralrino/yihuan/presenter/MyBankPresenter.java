/*
 * Fetches the user's bank information and sends a second token-authenticated request that yields a
 * CommonBean, both through the model that MyBankApiImpl supplies. Each request returns silently
 * unless both view and model are set, and each adds its subscription to the inherited disposables.
 * Each one delivers its bean to the matching show method. On failure both show the same fixed
 * network-error message and then dismiss loading.
 */
package com.ralrino.yihuan.presenter;

import com.ralrino.yihuan.bean.CommonBean;
import com.ralrino.yihuan.bean.MyBankInfoBean;
import com.ralrino.yihuan.contract.MyBankInfoContract;
import com.ralrino.yihuan.api.MyBankApiImpl;

import io.reactivex.functions.Consumer;
import okhttp3.RequestBody;

public class MyBankPresenter extends MyBankInfoContract.Presenter {


    @Override
    public void release() {

    }

    public static MyBankPresenter create() {
        return new MyBankPresenter();
    }

    public MyBankInfoContract.Model getModel() {
        // MyBankApiImpl.create() runs again each time, including each time it is reached through
        // getModelObject.
        return MyBankApiImpl.create();
    }

    @Override
    public Object getModelObject() {
        return getModel();
    }

    @Override
    public void requestMyBankInfo(String token, RequestBody requestBody) {
        // Returns silently with no view or model attached, so no message and no loading change
        // reach the view.
        if (view == null || model == null) return;
        disposables.add(model.fetchMyBankInfo(token, requestBody).subscribe(new Consumer<MyBankInfoBean>() {
            @Override
            public void accept(MyBankInfoBean bean) {
                // View is read again because the response may arrive after the view has gone; a
                // null view drops the bean.
                if (view == null) return;
                view.showMyBankInfo(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (view == null) return;
                // The message is shown before the loading state is dismissed; the same pair of
                // calls is repeated in requestCommon.
                view.showMessage("网络异常");
                view.dismissLoading();
            }
        }));
    }

    @Override
    public void requestCommon(String token, RequestBody requestBody) {
        // The same guard as in requestMyBankInfo; the two requests run independently and can both
        // be in flight at once.
        if (view == null || model == null) return;
        disposables.add(model.fetchCommon(token, requestBody).subscribe(new Consumer<CommonBean>() {
            @Override
            public void accept(CommonBean bean) {
                if (view == null) return;
                // A successful result always goes to showCommon, whatever content the CommonBean
                // holds.
                view.showCommon(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                if (view == null) return;
                view.showMessage("网络异常");
                view.dismissLoading();
            }
        }));
    }
}
