/*
 * Shows activity_service_center with the same status-bar styling as the other screens. The title
 * is found with findViewById inside initView instead of being bound by annotation.
 */
package com.ralrino.yihuan.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.ralrino.yihuan.R;
import com.ralrino.yihuan.ui.view.MyTitleView;
import com.lovewhere.mybear.sdk.base.activity.BaseCompatActivity;

/**
 * Service centre page opened from the mine tab. The back view of the title closes it.
 */
public class ServiceCenterActivity extends BaseCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_center;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.colorPrimary)
                .init();
        // findViewById returns null if the layout lacks title_service_center, and the next line
        // would then throw.
        MyTitleView titleServiceCenter = findViewById(R.id.title_service_center);
        titleServiceCenter.setLeftViewListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
