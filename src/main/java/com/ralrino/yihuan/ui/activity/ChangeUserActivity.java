/*
 * Returns the activity_change_user layout id and, in initView, styles the status bar and then
 * wires the title's back view. TitleChange is bound from title_change, so that id must exist in
 * the layout.
 */
package com.ralrino.yihuan.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.ralrino.yihuan.R;
import com.ralrino.yihuan.ui.view.MyTitleView;
import com.lovewhere.mybear.sdk.base.activity.BaseCompatActivity;

/**
 * Edit-profile screen. The back view of the title closes it.
 */
public class ChangeUserActivity extends BaseCompatActivity {
    @BindView(R.id.title_change)
    MyTitleView TitleChange;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_user;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Colours the status bar with colorPrimary and asks for dark status-bar text and icons;
        // keyboardEnable(false) leaves keyboard adjustment off.
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.colorPrimary)
                .init();
        TitleChange.setLeftViewListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
