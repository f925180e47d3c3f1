/*
 * Binds a LoanInfoActivity's seven view fields and its click handler. The constructor finds each
 * field by id in the root view and checks its type. The education and submit views also get a
 * debouncing listener that calls onViewClicked, and are kept here so unbind can detach them.
 * unbind may run only once; it nulls the activity reference, every bound field and both listeners.
 */
package com.ralrino.yihuan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrino.yihuan.R;
import com.ralrino.yihuan.ui.view.MyTitleView;

public class LoanInfoActivity_ViewBinding implements Unbinder {
    private LoanInfoActivity target;

    private View viewEducation;

    private View viewSubmit;

    public LoanInfoActivity_ViewBinding(final LoanInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class, so a mismatched layout fails here at bind time.
        target.titleLoanInfo = Utils.findRequiredViewAsType(source, R.id.title_loan_info, "field 'titleLoanInfo'", MyTitleView.class);
        target.etNameLoanInfo = Utils.findRequiredViewAsType(source, R.id.et_name_loan_info, "field 'etNameLoanInfo'", EditText.class);
        target.etIdCodeLoanInfo = Utils.findRequiredViewAsType(source, R.id.et_id_code_loan_info, "field 'etIdCodeLoanInfo'", EditText.class);
        // This view serves as both a field and a click target, so it is looked up once and then
        // cast, rather than found twice.
        view = Utils.findRequiredView(source, R.id.tv_education_loan_info, "field 'tvEducationLoanInfo' and method 'onViewClicked'");
        target.tvEducationLoanInfo = Utils.castView(view, R.id.tv_education_loan_info, "field 'tvEducationLoanInfo'", TextView.class);
        viewEducation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlTopTipLoanInfo = Utils.findRequiredViewAsType(source, R.id.rl_top_tip_loan_info, "field 'rlTopTipLoanInfo'", RelativeLayout.class);
        target.ivSelectEduNext = Utils.findRequiredViewAsType(source, R.id.iv_select_edu_next, "field 'ivSelectEduNext'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit_loan_info, "field 'tvSubmitLoanInfo' and method 'onViewClicked'");
        target.tvSubmitLoanInfo = Utils.castView(view, R.id.tv_submit_loan_info, "field 'tvSubmitLoanInfo'", TextView.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LoanInfoActivity target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding on to its view tree after unbinding.
        target.titleLoanInfo = null;
        target.etNameLoanInfo = null;
        target.etIdCodeLoanInfo = null;
        target.tvEducationLoanInfo = null;
        target.rlTopTipLoanInfo = null;
        target.ivSelectEduNext = null;
        target.tvSubmitLoanInfo = null;

        // Both click targets keep their own references here, since they need their listeners
        // removed in addition to the field being nulled.
        viewEducation.setOnClickListener(null);
        viewEducation = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
