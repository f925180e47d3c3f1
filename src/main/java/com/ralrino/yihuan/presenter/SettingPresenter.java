/*
 * Presenter whose model comes from ProfileApiImpl; it issues no requests of its own, and each call
 * to getModelObject runs ProfileApiImpl.create() again.
 */
package com.ralrino.yihuan.presenter;

import com.ralrino.yihuan.contract.SettingContract;
import com.ralrino.yihuan.api.ProfileApiImpl;

public class SettingPresenter extends SettingContract.Presenter {

    @Override
    public void release() {

    }

    public static SettingPresenter create() {
        return new SettingPresenter();
    }

    public SettingContract.Model getModel() {
        return ProfileApiImpl.create();
    }

    @Override
    public Object getModelObject() {
        return getModel();
    }
}
