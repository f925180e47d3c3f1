// Stand-in for the app SDK's BaseView: the view calls shared by every contract view.
package com.lovewhere.mybear.sdk.base;

public interface BaseView {
    void showMessage(String msg);

    void showLoading();

    void dismissLoading();

    void showNetworkError();

    void showLoadFailed();
}
