package com.ralrino.yihuan.presenter;

import com.ralrino.yihuan.contract.ProtocolContract;
import com.ralrino.yihuan.api.ProtocolApiImpl;

/**
 * Presenter for ProtocolContract; its model comes from ProtocolApiImpl and it issues no requests of
 * its own.
 */
public class ProtocolPresenter extends ProtocolContract.Presenter {


    @Override
    public void release() {

    }

    public static ProtocolPresenter create() {
        return new ProtocolPresenter();
    }

    public ProtocolContract.Model getModel() {
        return ProtocolApiImpl.create();
    }

    @Override
    public Object getModelObject() {
        return getModel();
    }

}
