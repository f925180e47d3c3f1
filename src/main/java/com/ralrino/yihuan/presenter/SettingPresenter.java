package com.ralrino.yihuan.presenter;

import com.ralrino.yihuan.contract.StubContract;
import com.ralrino.yihuan.api.ProfileApiImpl;

/**
 * Presenter for StubContract; its model comes from ProfileApiImpl and it issues no requests of
 * its own.
 */
public class SettingPresenter extends StubContract.Presenter {

    @Override
    public void release() {

    }

    public static SettingPresenter create() {
        return new SettingPresenter();
    }

    public StubContract.Model getModel() {
        return ProfileApiImpl.create();
    }

    @Override
    public Object getModelObject() {
        return getModel();
    }
}
