/*
 * Declares a Presenter, Model and View that add no methods beyond BasePresenter and BaseView.
 */
package com.ralrino.yihuan.contract;

import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.BaseView;

public interface BlankContract {
    abstract class Presenter extends BasePresenter<Model, View> {
    }

    interface Model {

    }

    interface View extends BaseView {

    }
}
