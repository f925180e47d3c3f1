package com.ralrino.yihuan.presenter;

import com.ralrino.yihuan.contract.PlaceholderContract;
import com.ralrino.yihuan.api.CouponApiImpl;

/**
 * Presenter for PlaceholderContract; its model comes from CouponApiImpl and it issues no requests of
 * its own.
 */
public class ProtocolPresenter extends PlaceholderContract.Presenter {


    @Override
    public void release() {

    }

    public static ProtocolPresenter create() {
        return new ProtocolPresenter();
    }

    public PlaceholderContract.Model getModel() {
        return CouponApiImpl.create();
    }

    @Override
    public Object getModelObject() {
        return getModel();
    }

}
