/*
 * Shows a form of name, ID code and highest degree in one of three modes chosen by the launching
 * intent. initData reads the mode and fills the degree list; initView then sets up the title and
 * widgets for that mode. In mode 1, initView also asks the presenter for stored data, which comes
 * back through showLoanInfo to fill the fields. The degree row opens a single-column picker over
 * the fixed degree list, and the submit button moves on to ContactsActivity.
 */
package com.ralrino.yihuan.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gyf.immersionbar.ImmersionBar;
import com.ralrino.yihuan.R;
import com.ralrino.yihuan.bean.LoanInfoBean;
import com.ralrino.yihuan.contract.LoanInfoContract;
import com.ralrino.yihuan.presenter.LoanInfoPresenter;
import com.ralrino.yihuan.ui.view.MyTitleView;
import com.ralrino.yihuan.util.RequestBodyUtils;
import com.lovewhere.mybear.sdk.base.activity.BaseMVPCompatActivity;
import com.lovewhere.mybear.sdk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class LoanInfoActivity extends BaseMVPCompatActivity<LoanInfoContract.Presenter> implements LoanInfoContract.View {
    @BindView(R.id.title_loan_info)
    MyTitleView titleLoanInfo;
    @BindView(R.id.et_name_loan_info)
    EditText etNameLoanInfo;
    @BindView(R.id.et_id_code_loan_info)
    EditText etIdCodeLoanInfo;
    @BindView(R.id.tv_education_loan_info)
    TextView tvEducationLoanInfo;
    @BindView(R.id.rl_top_tip_loan_info)
    RelativeLayout rlTopTipLoanInfo;
    @BindView(R.id.iv_select_edu_next)
    ImageView ivSelectEduNext;
    @BindView(R.id.tv_submit_loan_info)
    TextView tvSubmitLoanInfo;

    /**
     * Stays 0 when the intent has no extras, and Bundle.getInt also gives 0 for an absent key. 1
     * is a read-only display of fetched data and 2 is the editable form with a changed button
     * label; any other value leaves the layout as inflated.
     */
    private int loanInfoType = 0;

    /**
     * The picker returns an index into this same list, so the order here is both the display order
     * and what showEducationPicker relies on.
     */
    private List<String> degreeOptions = new ArrayList<>();


    @Override
    protected void initData() {
        super.initData();

        Bundle bundle = this.getIntent().getExtras();
        if (null != bundle) {
            loanInfoType = bundle.getInt("loaninfo_type");
        }

        degreeOptions.add("博士");
        degreeOptions.add("硕士");
        degreeOptions.add("本科");
        degreeOptions.add("大专");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.colorPrimary)
                .init();

        titleLoanInfo.setLeftViewListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Mode 1 hides the tip, the picker arrow and the submit button, and makes both text fields
        // unfocusable so nothing can be typed.
        if (loanInfoType == 1) {
            titleLoanInfo.setTitleValue("身份信息");
            rlTopTipLoanInfo.setVisibility(View.GONE);
            ivSelectEduNext.setVisibility(View.GONE);
            tvSubmitLoanInfo.setVisibility(View.GONE);

            etNameLoanInfo.setFocusable(false);
            etNameLoanInfo.setFocusableInTouchMode(false);
            etIdCodeLoanInfo.setFocusable(false);
            etIdCodeLoanInfo.setFocusableInTouchMode(false);
            // The view is already bound at this point (the fields above are in use), so this drops
            // the click listener that would open the degree picker.
            tvEducationLoanInfo.setOnClickListener(null);

            // The request sends no parameters; the user is identified by the token that
            // LoginActivity stores in "user_info", or an empty string if none was stored.
            TreeMap<String, String> paraMap = new TreeMap<>();
            SharedPreferences sp = getSharedPreferences("user_info", Context.MODE_PRIVATE);
            String token = sp.getString("accessToken", "");

            mPresenter.requestLoanInfo(token, RequestBodyUtils.buildRequestBody(paraMap));
        } else if (loanInfoType == 2) {
            titleLoanInfo.setTitleValue("身份信息");
            rlTopTipLoanInfo.setVisibility(View.GONE);
            tvSubmitLoanInfo.setText("保存");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_info;
    }

    @Override
    public com.lovewhere.mybear.sdk.base.BasePresenter initPresenter() {
        return LoanInfoPresenter.create();
    }

    @Override
    public void showLoanInfo(LoanInfoBean loanInfoBean) {
        // Only a 200 status with a non-null result fills the fields; anything else, including 200
        // with no result, just toasts the server message.
        if (loanInfoBean.getStatus() == 200 && loanInfoBean.getResult() != null) {
            etNameLoanInfo.setText(loanInfoBean.getResult().getRealName());
            etIdCodeLoanInfo.setText(loanInfoBean.getResult().getIdCardNo());
            tvEducationLoanInfo.setText(loanInfoBean.getResult().getHighestDegree());
        } else {
            ToastUtils.showToast(loanInfoBean.getMessage());
        }
    }

    @Override
    public void showLoading() {

    }

    @OnClick({R.id.tv_education_loan_info, R.id.tv_submit_loan_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_education_loan_info:
                this.showEducationPicker();
                break;
            // Opens ContactsActivity and finishes this screen; in mode 1 the button is GONE, so
            // this branch cannot be reached there.
            case R.id.tv_submit_loan_info:
                startNewActivity(ContactsActivity.class);
                finish();
                break;
        }
    }

    /**
     * Builds a new picker on each click; with a single list only options1 matters, e.g. picking
     * the third entry gives options1 = 2 and the label becomes degreeOptions.get(2).
     */
    private void showEducationPicker() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvEducationLoanInfo.setText(degreeOptions.get(options1));
            }
        })
                .build();
        //选项的数据
        pvOptions.setPicker(degreeOptions);
        //显示
        pvOptions.show();
    }
}
