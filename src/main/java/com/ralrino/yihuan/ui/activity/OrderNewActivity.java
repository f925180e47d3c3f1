/*
 * Three tab-like labels, of which exactly one is highlighted after any tap. onViewClicked first
 * paints all three in the normal gray text and background, then repaints only the tapped one in
 * the selected red and background. Before the first tap, the labels look as the layout defines
 * them; in this code, the choice changes only the labels' look.
 */
package com.ralrino.yihuan.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.ralrino.yihuan.R;
import com.ralrino.yihuan.ui.view.MyTitleView;
import com.lovewhere.mybear.sdk.base.activity.BaseCompatActivity;

public class OrderNewActivity extends BaseCompatActivity {

    @BindView(R.id.tv_yigoumai)
    TextView tvYigoumai;
    @BindView(R.id.tv_daizhifu)
    TextView tvDaizhifu;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.title_order_new)
    MyTitleView titleOrderNew;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_new;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.colorPrimary)
                .init();
        titleOrderNew.setLeftViewListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @OnClick({R.id.tv_yigoumai, R.id.tv_daizhifu, R.id.tv_all})
    public void onViewClicked(View view) {
        // Resetting all three before the switch keeps the previously selected tab from staying
        // highlighted; without it every tapped tab would stay red.
        tvYigoumai.setTextColor(Color.parseColor("#666666"));
        tvYigoumai.setBackgroundResource(R.drawable.member_tab_normal);
        tvDaizhifu.setTextColor(Color.parseColor("#666666"));
        tvDaizhifu.setBackgroundResource(R.drawable.member_tab_normal);
        tvAll.setTextColor(Color.parseColor("#666666"));
        tvAll.setBackgroundResource(R.drawable.member_tab_normal);
        // An id other than the three falls through and leaves every tab in the normal style.
        switch (view.getId()) {
            case R.id.tv_yigoumai:
                tvYigoumai.setTextColor(Color.parseColor("#FD5B5B"));
                tvYigoumai.setBackgroundResource(R.drawable.member_tab_select);
                break;
            case R.id.tv_daizhifu:
                tvDaizhifu.setTextColor(Color.parseColor("#FD5B5B"));
                tvDaizhifu.setBackgroundResource(R.drawable.member_tab_select);
                break;
            case R.id.tv_all:
                tvAll.setTextColor(Color.parseColor("#FD5B5B"));
                tvAll.setBackgroundResource(R.drawable.member_tab_select);
                break;
        }
    }
}
