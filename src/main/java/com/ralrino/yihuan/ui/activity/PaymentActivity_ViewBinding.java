/*
 * Connects PaymentActivity's annotated fields to views in the given source layout and sends clicks
 * on four views to its onViewClicked. Each required lookup fails, naming the quoted field or
 * method, when the id is missing or has the wrong view type. unbind clears the same fields and
 * listeners and may run only once. The retained view references exist so that their listeners can
 * be detached then.
 */
package com.ralrino.yihuan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrino.yihuan.R;
import com.ralrino.yihuan.ui.view.MyTitleView;

public class PaymentActivity_ViewBinding implements Unbinder {
    /**
     * Set to null on unbind, which is how a second unbind call is detected.
     */
    private PaymentActivity target;

    /**
     * These four references are kept only so unbind can remove the click listener from each view.
     */
    private View viewUserAgreement;
    private View viewPhoneAgreement;
    private View viewPaymentClick;
    private View viewPayMoney;

    public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
        this.target = target;

        View view;
        target.titlePayment = Utils.findRequiredViewAsType(source, R.id.title_payment, "field 'titlePayment'", MyTitleView.class);
        view = Utils.findRequiredView(source, R.id.tv_user_assessment_agreement, "field 'tvUserAssessmentAgreement' and method 'onViewClicked'");
        target.tvUserAssessmentAgreement = Utils.castView(view, R.id.tv_user_assessment_agreement, "field 'tvUserAssessmentAgreement'", TextView.class);
        viewUserAgreement = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that follows another too
        // closely, and otherwise forwards it through doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone_assessment_agreement, "field 'tvPhoneAssessmentAgreement' and method 'onViewClicked'");
        target.tvPhoneAssessmentAgreement = Utils.castView(view, R.id.tv_phone_assessment_agreement, "field 'tvPhoneAssessmentAgreement'", TextView.class);
        viewPhoneAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvMoneyPayment = Utils.findRequiredViewAsType(source, R.id.tv_money_payment, "field 'tvMoneyPayment'", TextView.class);
        target.tvOriginalMoneyPayment = Utils.findRequiredViewAsType(source, R.id.tv_original_money_payment, "field 'tvOriginalMoneyPayment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_payment_click, "field 'mIvPaymentClick' and method 'onViewClicked'");
        target.mIvPaymentClick = Utils.castView(view, R.id.iv_payment_click, "field 'mIvPaymentClick'", ImageView.class);
        viewPaymentClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The pay area has no field, only a click binding, so the activity reaches it through this
        // listener alone.
        view = Utils.findRequiredView(source, R.id.ll_pay_money_payment, "method 'onViewClicked'");
        viewPayMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PaymentActivity target = this.target;
        if (target == null) {
            // A second unbind throws here instead of reaching the view references below, which are
            // already null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titlePayment = null;
        target.tvUserAssessmentAgreement = null;
        target.tvPhoneAssessmentAgreement = null;
        target.tvMoneyPayment = null;
        target.tvOriginalMoneyPayment = null;
        target.mIvPaymentClick = null;

        // Removing the listeners stops the views from keeping a reference to the released
        // activity.
        viewUserAgreement.setOnClickListener(null);
        viewUserAgreement = null;
        viewPhoneAgreement.setOnClickListener(null);
        viewPhoneAgreement = null;
        viewPaymentClick.setOnClickListener(null);
        viewPaymentClick = null;
        viewPayMoney.setOnClickListener(null);
        viewPayMoney = null;
    }
}
