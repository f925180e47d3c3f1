/*
 * ProfitContract presenter that adds no requests. getModelObject hands out whatever getModel
 * returns, create() is the factory, and release has nothing to free.
 */
package com.ralrino.yihuan.presenter;

import com.ralrino.yihuan.contract.ProfitContract;
import com.ralrino.yihuan.api.ProfitApiImpl;

public class ProfitPresenter extends ProfitContract.Presenter {


    @Override
    public Object getModelObject() {
        return getModel();
    }

    @Override
    public void release() {

    }

    public static ProfitPresenter create() {
        return new ProfitPresenter();
    }

    /**
     * Calls ProfitApiImpl.create() on every call; this presenter keeps no model of its own.
     */
    public ProfitContract.Model getModel() {
        return ProfitApiImpl.create();
    }
}
