/*
 * Wires four layout rows of a LoanActivity to its onViewClicked handler, and undoes that wiring on
 * unbind. The constructor finds each row by id in the given root view and keeps a reference to it.
 * It gives each row a debouncing click listener that passes the clicked view along, so the
 * activity tells the rows apart by view id. No activity fields are assigned here. unbind may run
 * only once; it drops the activity reference and detaches every listener.
 */
package com.ralrino.yihuan.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrino.yihuan.R;

public class LoanActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses null as its "already cleared"
     * marker.
     */
    private LoanActivity target;

    private View viewYueka;

    private View viewJika;

    private View viewBannianka;

    private View viewNianka;

    public LoanActivity_ViewBinding(final LoanActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, naming the handler in the
        // message, so a layout without this row fails at bind time rather than on first click.
        view = Utils.findRequiredView(source, R.id.ll_yueka, "method 'onViewClicked'");
        viewYueka = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_jika, "method 'onViewClicked'");
        viewJika = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bannianka, "method 'onViewClicked'");
        viewBannianka = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_nianka, "method 'onViewClicked'");
        viewNianka = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LoanActivity target = this.target;
        // A second unbind call fails here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the listeners removes the references these views hold back to the activity.
        viewYueka.setOnClickListener(null);
        viewYueka = null;
        viewJika.setOnClickListener(null);
        viewJika = null;
        viewBannianka.setOnClickListener(null);
        viewBannianka = null;
        viewNianka.setOnClickListener(null);
        viewNianka = null;
    }
}
