package com.ralrino.yihuan.presenter;

import com.ralrino.yihuan.contract.ProtocolContract;
import com.ralrino.yihuan.api.CouponApiImpl;

/**
 * Presenter for ProtocolContract; its model comes from CouponApiImpl and it issues no requests of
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
        return CouponApiImpl.create();
    }

    @Override
    public Object getModelObject() {
        return getModel();
    }

}
