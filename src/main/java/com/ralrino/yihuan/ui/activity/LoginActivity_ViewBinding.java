/*
 * Binds LoginActivity's five view fields and sends clicks from four targets to its single
 * onViewClicked handler. The send-code and login views are both fields and click targets, while
 * the two agreement links are click targets only. Each click target is kept here so unbind can
 * detach its listener. unbind may run only once, and it also nulls every field.
 */
package com.ralrino.yihuan.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrino.yihuan.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind, and used as the marker that the bindings are gone.
     */
    private LoginActivity target;

    private View viewSendCode;

    private View viewLogin;

    private View viewPlatformAgreement;

    private View viewPrivateAgreement;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.etPhoneLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_login, "field 'etPhoneLogin'", EditText.class);
        target.etSmsCodeLogin = Utils.findRequiredViewAsType(source, R.id.et_sms_code_login, "field 'etSmsCodeLogin'", EditText.class);
        // Looked up once with findRequiredView and then cast with castView, because the same view
        // supplies both the field and the listener.
        view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
        target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
        viewSendCode = view;
        // The debouncing listener ignores a click that comes right after another, so a quick
        // double tap on send-code gives one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The checkbox has no click binding; LoginActivity attaches its own checked-change
        // listener in initView.
        target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_platform_agreement, "method 'onViewClicked'");
        viewPlatformAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_private_agreement, "method 'onViewClicked'");
        viewPrivateAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws instead of touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhoneLogin = null;
        target.etSmsCodeLogin = null;
        target.tvSendCode = null;
        target.tvLogin = null;
        target.cbSelect = null;

        // Detaching the listeners removes the references these views hold back to the activity.
        viewSendCode.setOnClickListener(null);
        viewSendCode = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewPlatformAgreement.setOnClickListener(null);
        viewPlatformAgreement = null;
        viewPrivateAgreement.setOnClickListener(null);
        viewPrivateAgreement = null;
    }
}
