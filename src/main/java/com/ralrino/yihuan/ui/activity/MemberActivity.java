/*
 * Shows a membership offer with two selectable plans and a scrolling line of messages. initData
 * starts the marquee with three fixed strings, and initView sets up the status bar and the back
 * button. Clicking either plan card records the choice in selectedPlan and restyles both cards,
 * the two price labels and six text rows. The screen implements the loan-info contract, but its
 * callbacks leave the screen unchanged.
 */
package com.ralrino.yihuan.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.ralrino.yihuan.R;
import com.ralrino.yihuan.bean.LoanInfoBean;
import com.ralrino.yihuan.contract.LoanInfoContract;
import com.ralrino.yihuan.presenter.LoanInfoPresenter;
import com.ralrino.yihuan.ui.view.MyTitleView;
import com.lovewhere.mybear.sdk.base.activity.BaseMVPCompatActivity;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;

public class MemberActivity extends BaseMVPCompatActivity<LoanInfoContract.Presenter> implements LoanInfoContract.View {
    @BindView(R.id.title_member)
    MyTitleView titleMember;
    @BindView(R.id.ll_member_half_year_select)
    LinearLayout llMemberHalfYearSelect;
    @BindView(R.id.ll_member_year_select)
    LinearLayout llMemberYearSelect;
    @BindView(R.id.tv_user_select_member)
    TextView tvUserSelectMember;
    @BindView(R.id.tv_member_day_money)
    TextView tvMemberDayMoney;
    @BindView(R.id.tv_member_text1)
    TextView tvMemberText1;
    @BindView(R.id.tv_member_text2)
    TextView tvMemberText2;
    @BindView(R.id.tv_member_text3)
    TextView tvMemberText3;
    @BindView(R.id.tv_member_text4)
    TextView tvMemberText4;
    @BindView(R.id.tv_member_text5)
    TextView tvMemberText5;
    @BindView(R.id.tv_member_text6)
    TextView tvMemberText6;
    @BindView(R.id.ll_member_open_botton)
    LinearLayout llMemberOpenBotton;
    @BindView(R.id.tv_member_horn_info)
    MarqueeView tvMemberHornInfo;

    /**
     * Holds the fixed lines that initData hands to the marquee view.
     */
    List<String> hornMessages = new ArrayList<>();

    /**
     * Starts at 0, which the year card also sets; the half-year card sets 1.
     */
    private int selectedPlan = 0;

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = this.getIntent().getExtras();

        hornMessages.add("某某用户成功借款10000元");
        hornMessages.add("某某用户成功借款20000元");
        hornMessages.add("某某用户成功借款30000元");
        // Passes the three strings to the marquee view for display.
        tvMemberHornInfo.startWithList(hornMessages);
    }

    @Override
    protected void initView(Bundle bundle) {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.colorPrimary)
                .init();

        // The title's left view closes the screen.
        titleMember.setLeftViewListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member;
    }

    @Override
    public com.lovewhere.mybear.sdk.base.BasePresenter initPresenter() {
        return LoanInfoPresenter.create();
    }

    @Override
    public void showLoanInfo(LoanInfoBean loanInfoBean) {

    }

    @Override
    public void showLoading() {

    }

    @OnClick({R.id.ll_member_half_year_select, R.id.ll_member_year_select})
    public void onViewClicked(View view) {
        // Both branches set the same widgets, so the screen reflects whichever card was tapped
        // last.
        switch (view.getId()) {
            case R.id.ll_member_half_year_select:
                selectedPlan = 1;
                llMemberYearSelect.setBackgroundResource(R.mipmap.member_shop_half_year);
                llMemberHalfYearSelect.setBackgroundResource(R.mipmap.member_shop_year);

                tvUserSelectMember.setText("半年度会员129元/年");
                tvMemberDayMoney.setText("0.71元/天");

                // Each branch sets all six colors explicitly rather than toggling them, so tapping
                // the same card again leaves the display as it is. Rows 1–3 and 4–6 swap the two
                // colors between the branches.
                tvMemberText1.setTextColor(Color.parseColor("#FDF3CF"));
                tvMemberText2.setTextColor(Color.parseColor("#FDF3CF"));
                tvMemberText3.setTextColor(Color.parseColor("#FDF3CF"));
                tvMemberText4.setTextColor(Color.parseColor("#23221E"));
                tvMemberText5.setTextColor(Color.parseColor("#23221E"));
                tvMemberText6.setTextColor(Color.parseColor("#23221E"));
                break;
            case R.id.ll_member_year_select:
                selectedPlan = 0;
                llMemberYearSelect.setBackgroundResource(R.mipmap.member_shop_year);
                llMemberHalfYearSelect.setBackgroundResource(R.mipmap.member_shop_half_year);

                tvUserSelectMember.setText("全年度会员199元/年");
                tvMemberDayMoney.setText("0.54元/天");

                tvMemberText1.setTextColor(Color.parseColor("#23221E"));
                tvMemberText2.setTextColor(Color.parseColor("#23221E"));
                tvMemberText3.setTextColor(Color.parseColor("#23221E"));
                tvMemberText4.setTextColor(Color.parseColor("#FDF3CF"));
                tvMemberText5.setTextColor(Color.parseColor("#FDF3CF"));
                tvMemberText6.setTextColor(Color.parseColor("#FDF3CF"));
                break;
        }
    }
}
