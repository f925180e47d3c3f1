/*
 * Binds the presenter to this contract's own Model and View through BasePresenter's type
 * arguments; ProtocolApiImpl implements the Model.
 */
package com.ralrino.yihuan.contract;

import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.BaseView;

/**
 * Empty contract. Presenter is implicitly public and static as a member of an interface.
 */
public interface ProtocolContract {
    abstract class Presenter extends BasePresenter<Model, View> {
    }

    interface Model {

    }

    interface View extends BaseView {

    }
}
