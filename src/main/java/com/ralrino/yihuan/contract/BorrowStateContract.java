package com.ralrino.yihuan.contract;

import com.ralrino.yihuan.bean.BorrowStateBean;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.BaseView;

import io.reactivex.j;
import okhttp3.z;

/**
 * requestBorrowState maps to fetchBorrowState, and the resulting BorrowStateBean goes to
 * showBorrowState.
 */
public interface BorrowStateContract {
    abstract class Presenter extends BasePresenter<Model, View2> {
        public abstract void  requestBorrowState(String key, z body);

    }

    interface Model {
        j<BorrowStateBean> fetchBorrowState(String key, z body);
    }

    interface View2 extends BaseView {
        void  showBorrowState(BorrowStateBean bean);
        /**
         * No bean argument, so it can be called whether or not a result arrived.
         */
        void dismissLoading();

    }

}
