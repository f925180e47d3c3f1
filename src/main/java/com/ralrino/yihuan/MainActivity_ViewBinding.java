/*
 * Wires MainActivity's layout to its fields and tab clicks. The constructor finds each required
 * view in source, casts it and stores it on the target, and gives the four tab rows a debouncing
 * listener that forwards to onViewClicked. It keeps the target and the four tab views so that
 * unbind can null the fields and detach those listeners. unbind may run only once.
 */
package com.ralrino.yihuan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View homeView;
    private View orderView;
    private View loanView;
    private View mineView;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // findRequired* throws IllegalStateException naming the field when the id is absent from
        // source, so a layout missing any of these ids fails at bind time instead of later with a
        // null field.
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
        target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
        homeView = view;
        // Debouncing drops further clicks until a re-enable posted to the main thread runs, so a
        // fast double tap switches tabs only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onViewClicked'");
        target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
        orderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_loan, "field 'llLoan' and method 'onViewClicked'");
        target.llLoan = Utils.castView(view, R.id.ll_loan, "field 'llLoan'", LinearLayout.class);
        loanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine, "field 'llMine' and method 'onViewClicked'");
        target.llMine = Utils.castView(view, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
        mineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.dlRoot = Utils.findRequiredViewAsType(source, R.id.dl_root, "field 'dlRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // Nulling target first makes a second unbind throw instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flContainer = null;
        target.llHome = null;
        target.llOrder = null;
        target.llLoan = null;
        target.llMine = null;
        target.dlRoot = null;

        // Clears the listeners through the kept views, because each anonymous listener captured
        // the target and would otherwise still reference it.
        homeView.setOnClickListener(null);
        homeView = null;
        orderView.setOnClickListener(null);
        orderView = null;
        loanView.setOnClickListener(null);
        loanView = null;
        mineView.setOnClickListener(null);
        mineView = null;
    }
}
