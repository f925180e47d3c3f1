/*
 * Shows activity_test and only styles the status bar with colorPrimary, a dark font and keyboard
 * adjustment off. initView adds no listeners and loads no data.
 */
package com.ralrino.yihuan.ui.activity;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.ralrino.yihuan.R;
import com.lovewhere.mybear.sdk.base.activity.BaseCompatActivity;

/**
 * Plain page opened by tapping the logo on the about screen.
 */
public class TestActivity extends BaseCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.colorPrimary)
                .init();
    }
}
