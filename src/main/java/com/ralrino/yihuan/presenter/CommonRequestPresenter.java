/*
 * Presenter for the common contract that turns two model calls, a request-body fetch and a
 * multipart file upload, into view updates. Each request is skipped when the view or model is not
 * attached, and its subscription is handed to rxManager. On success the bean goes to the view; on
 * error only the view's loading state is dismissed and the throwable goes no further. The model is
 * built by UploadApiImpl through getModelObject.
 */
package com.ralrino.yihuan.presenter;

import com.ralrino.yihuan.api.UploadApiImpl;
import com.ralrino.yihuan.bean.CommonBean;
import com.ralrino.yihuan.contract.CommonContract;

import io.reactivex.functions.Consumer;
import okhttp3.RequestBody;
import okhttp3.MultipartBody;

public class CommonRequestPresenter extends CommonContract.Presenter {

    @Override
    public void requestCommon(String accessToken, RequestBody request) {
        if (view == null || model == null) {
            return;
        }
        // The view is checked again inside each callback, because the callbacks run later and the
        // view may have been cleared by then.
        rxManager.register(model.fetchCommon(accessToken, request).subscribe(new Consumer<CommonBean>() {
            @Override
            public void accept(CommonBean bean) {
                handleResult(bean);
            }

            private void handleResult(CommonBean bean) {
                if (view == null) {
                    return;
                }
                view.showCommonResult(bean);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                handleError(throwable);
            }

            private void handleError(Throwable throwable) {
                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }
        }));
    }

    @Override
    public void requestUploadCommon(String accessToken, MultipartBody.Part filePart) {
        if (view == null || model == null) {
            return;
        }
        // A successful upload goes to showCommon, while requestCommon's result goes to
        // showCommonResult, so the view tells the two results apart by which method is called.
        rxManager.register(model.uploadCommon(accessToken, filePart).subscribe(new Consumer<CommonBean>() {
            @Override
            public void accept(CommonBean bean) {
                handleResult(bean);
            }

            private void handleResult(CommonBean bean) {
                if (view == null) {
                    return;
                }
                view.showCommon(bean);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                handleError(throwable);
            }

            private void handleError(Throwable throwable) {
                if (view == null) {
                    return;
                }
                view.dismissLoading();
            }
        }));
    }

    @Override
    public Object getModelObject() {
        return createModel();
    }

    /**
     * Holds nothing of its own to free beyond the subscriptions already registered with rxManager.
     */
    @Override
    public void release() {

    }

    public CommonContract.Model createModel() {
        return UploadApiImpl.create();
    }

    public static CommonRequestPresenter newInstance() {
        return new CommonRequestPresenter();
    }
}
