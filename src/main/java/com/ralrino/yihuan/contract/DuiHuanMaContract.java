package com.ralrino.yihuan.contract;

import com.ralrino.yihuan.bean.DuiHUnanMaBean;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.BaseView;

import io.reactivex.j;
import okhttp3.z;

/**
 * requestDuiHuanMa maps to fetchDuiHuanMa, and the result comes back as DuiHUnanMaBean, spelled as
 * that class is named.
 */
public interface DuiHuanMaContract {
    abstract class Presenter extends BasePresenter<Model, View2> {
        public abstract void  requestDuiHuanMa(String key, z body);

    }

    interface Model {
        j<DuiHUnanMaBean> fetchDuiHuanMa(String key, z body);
    }

    interface View2 extends BaseView {
        void  showDuiHuanMa(DuiHUnanMaBean bean);
        /**
         * Takes no argument, so it works for success and failure alike.
         */
        void dismissLoading();
    }
}
