package com.ralrino.yihuan.presenter;

import com.ralrino.yihuan.contract.ProfitContract;
import com.ralrino.yihuan.api.AuthApiImpl;

public class HomePresenter extends ProfitContract.Presenter {


    @Override
    public Object getModelObject() {
        return getModel();
    }

    @Override
    public void release() {

    }

    public static HomePresenter create() {
        return new HomePresenter();
    }

    /**
     * Calls AuthApiImpl.create() on every call; this presenter keeps no model of its own.
     */
    public ProfitContract.Model getModel() {
        return AuthApiImpl.create();
    }
}
