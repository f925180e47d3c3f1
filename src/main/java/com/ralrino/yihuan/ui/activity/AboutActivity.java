/*
 * About screen that sets an immersive status bar, closes when the title's left view is tapped, and
 * shows the app's version name after a fixed label. Tapping the logo opens TestActivity.
 */
package com.ralrino.yihuan.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.ralrino.yihuan.R;
import com.ralrino.yihuan.ui.view.MyTitleView;
import com.lovewhere.mybear.sdk.base.activity.BaseCompatActivity;
import com.lovewhere.mybear.sdk.utils.AppUtils;

public class AboutActivity extends BaseCompatActivity {
    @BindView(R.id.tv_version_name_about)
    TextView tvVersionNameAbout;
    @BindView(R.id.title_about)
    MyTitleView TitleAbout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        //沉浸式状态栏
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.colorPrimary)
                .init();
        TitleAbout.setLeftViewListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String versionName = AppUtils.getVersionName(this);
        // A null version name would appear as the text null, since string concatenation turns null
        // into that word.
        tvVersionNameAbout.setText("版本号  :"+versionName);
        findViewById(R.id.iv_logo_click).setOnClickListener(view -> {
            startActivity(TestActivity.class);
        });
    }


}
