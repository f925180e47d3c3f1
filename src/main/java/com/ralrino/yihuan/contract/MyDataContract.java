package com.ralrino.yihuan.contract;

import com.ralrino.yihuan.bean.MyDataBean;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.BaseView;

import io.reactivex.j;
import okhttp3.z;

/**
 * requestMyData maps to fetchMyData, and the MyDataBean result goes to showMyData.
 */
public interface MyDataContract {
    abstract class Presenter extends BasePresenter<Model, View2> {
        public abstract void  requestMyData(String key, z body);

    }

    interface Model {
        j<MyDataBean> fetchMyData(String key, z body);
    }

    interface View2 extends BaseView {
        void  showMyData(MyDataBean bean);
        /**
         * Takes no argument, so it can close loading on either outcome.
         */
        void dismissLoading();

    }

}
