/*
 * Groups an abstract presenter typed on its own Model and View; the View adds nothing to BaseView
 * and the Model declares nothing.
 */
package com.ralrino.yihuan.contract;

import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.BaseView;

/**
 * Empty contract. The nested interfaces are implicitly static members.
 */
public interface SettingContract {
    abstract class Presenter extends BasePresenter<Model, View> {
    }

    interface Model {

    }

    interface View extends BaseView {

    }
}
