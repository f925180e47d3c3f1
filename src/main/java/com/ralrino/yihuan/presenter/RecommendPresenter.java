/*
 * Presenter for the recommend screen with two separate requests, fetchRecommend and fetchCommon,
 * each posting a RequestBody with the access token. Both follow one pattern: return early if view
 * or model is missing, subscribe, register the subscription with rxManager, then on success
 * forward the bean to the view and on failure only dismiss loading. A result that arrives after
 * the view is cleared is dropped. The model comes from RecommendApiImpl.
 */
package com.ralrino.yihuan.presenter;

import com.ralrino.yihuan.api.RecommendApiImpl;
import com.ralrino.yihuan.bean.CommonBean;
import com.ralrino.yihuan.bean.ResultRecommendBean;
import com.ralrino.yihuan.contract.RecommendContract;

import io.reactivex.functions.Consumer;
import okhttp3.RequestBody;

public class RecommendPresenter extends RecommendContract.Presenter {

    @Override
    public void requestRecommend(String accessToken, RequestBody request) {
        if (view == null || model == null) {
            return;
        }
        // Errors never reach the view as messages; the view learns of a failure only through
        // dismissLoading.
        rxManager.register(model.fetchRecommend(accessToken, request).subscribe(new Consumer<ResultRecommendBean>() {
            @Override
            public void accept(ResultRecommendBean resultRecommendBean) {
                handleResult(resultRecommendBean);
            }

            private void handleResult(ResultRecommendBean bean) {

                if (view == null) {
                    return;
                }
                view.showRecommend(bean);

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
    public void requestCommon(String accessToken, RequestBody request) {
        if (view == null || model == null) {
            return;
        }
        // Same flow as requestRecommend, but the CommonBean goes to showCommon.
        rxManager.register(model.fetchCommon(accessToken, request).subscribe(new Consumer<CommonBean>() {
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

    @Override
    public void release() {

    }

    /**
     * getModelObject delegates here, so switching the API implementation needs only this line.
     */
    public RecommendContract.Model createModel() {
        return RecommendApiImpl.create();
    }

    public static RecommendPresenter newInstance() {
        return new RecommendPresenter();
    }
}
