package com.ralrino.yihuan.contract;

import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.BaseView;

/**
 * Empty contract. Presenter, Model and View2 add nothing beyond BasePresenter and BaseView.
 */
public interface ProfitContract {
    abstract class Presenter extends BasePresenter<Model, View2> {

    }

    interface Model {

    }

    interface View2 extends BaseView {

    }

}
