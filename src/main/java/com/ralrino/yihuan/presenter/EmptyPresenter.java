package com.ralrino.yihuan.presenter;

import com.ralrino.yihuan.api.RecommendQueryApiImpl;
import com.ralrino.yihuan.contract.BlankContract;

/**
 * Presenter with no requests of its own. It only supplies a model built by RecommendQueryApiImpl.
 */
public class EmptyPresenter extends BlankContract.Presenter {

    @Override
    public Object getModelObject() {
        return createModel();
    }

    @Override
    public void release() {

    }

    public BlankContract.Model createModel() {
        return RecommendQueryApiImpl.create();
    }

    public static EmptyPresenter newInstance() {
        return new EmptyPresenter();
    }
}
