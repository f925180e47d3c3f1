package com.ralrino.yihuan.contract;

import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.BaseView;

/**
 * Empty contract. Presenter, Model and View add nothing beyond BasePresenter and BaseView.
 */
public interface ProfitContract {
    abstract class Presenter extends BasePresenter<Model, View> {

    }

    interface Model {

    }

    interface View extends BaseView {

    }

}
