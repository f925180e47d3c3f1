package com.ralrino.yihuan.presenter;

import com.ralrino.yihuan.api.BlankApiImpl;
import com.ralrino.yihuan.contract.BlankContract;

/**
 * Presenter with no requests of its own. It only supplies a model built by BlankApiImpl.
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
        return BlankApiImpl.create();
    }

    public static EmptyPresenter newInstance() {
        return new EmptyPresenter();
    }
}
