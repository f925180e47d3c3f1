/*
 * Butter Knife binding for ActivationActivity. The constructor fills the title and money fields
 * and wires the next button to onViewClicked through a debouncing listener. It keeps the button in
 * nextButton so that unbind can detach the listener. unbind clears the fields and the listener,
 * and throws if it is called twice.
 */
package com.ralrino.yihuan.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrino.yihuan.R;
import com.ralrino.yihuan.ui.view.MyTitleView;

public class ActivationActivity_ViewBinding implements Unbinder {
    private ActivationActivity target;
    private View nextButton;

    @UiThread
    public ActivationActivity_ViewBinding(final ActivationActivity target, View source) {
        this.target = target;

        target.titleActivation = Utils.findRequiredViewAsType(source, R.id.title_activation, "field 'titleActivation'", MyTitleView.class);
        target.tv_moneyActivi = Utils.findRequiredViewAsType(source, R.id.tv_money_activi, "field 'tv_moneyActivi'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_next_activation, "method 'onViewClicked'");
        nextButton = view;
        // DebouncingOnClickListener drops taps that arrive before the previous one has been
        // handled, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ActivationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleActivation = null;
        target.tv_moneyActivi = null;

        nextButton.setOnClickListener(null);
        nextButton = null;
    }
}
