/*
 * Connects LoanAllFragment to its inflated layout: the constructor finds each required view by id,
 * stores it in the fragment's fields, and gives the money, category and time headers debouncing
 * click listeners that forward to onViewClicked. unbind undoes this by nulling the fragment's view
 * fields and removing the listeners from the three clickable views it kept. Binding must come
 * before any click, and unbind may run only once after it.
 */
package com.ralrino.yihuan.ui.fragment.loanall.child;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrino.yihuan.R;

public class LoanAllFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings were already released.
   */
  private LoanAllFragment target;

  /**
   * The three clickable views are kept only so unbind can detach their listeners.
   */
  private View viewLoanAllMoney;

  private View viewLoanAllCategory;

  private View viewLoanAllTime;

  public LoanAllFragment_ViewBinding(final LoanAllFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails here at bind time.
    target.mRvLoanAllList = Utils.findRequiredViewAsType(source, R.id.rv_loan_all_list, "field 'mRvLoanAllList'", RecyclerView.class);
    target.tvLoanAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_loan_all_money, "field 'tvLoanAllMoney'", TextView.class);
    target.tvLoanAllCategory = Utils.findRequiredViewAsType(source, R.id.tv_loan_all_category, "field 'tvLoanAllCategory'", TextView.class);
    target.tvLoanAllTime = Utils.findRequiredViewAsType(source, R.id.tv_loan_all_time, "field 'tvLoanAllTime'", TextView.class);
    // The money header is both a field and a click target, so it is found once, then cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_loan_all_money, "field 'LlLoanAllMoney' and method 'onViewClicked'");
    target.LlLoanAllMoney = Utils.castView(view, R.id.ll_loan_all_money, "field 'LlLoanAllMoney'", LinearLayout.class);
    viewLoanAllMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSelectAll = Utils.findRequiredViewAsType(source, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    // The category and time headers have no field in the fragment; only their listeners are bound.
    view = Utils.findRequiredView(source, R.id.ll_loan_all_category, "method 'onViewClicked'");
    viewLoanAllCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_loan_all_time, "method 'onViewClicked'");
    viewLoanAllTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoanAllFragment target = this.target;
    // A second call throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvLoanAllList = null;
    target.tvLoanAllMoney = null;
    target.tvLoanAllCategory = null;
    target.tvLoanAllTime = null;
    target.LlLoanAllMoney = null;
    target.llSelectAll = null;

    // Removing the listeners stops these views from holding the fragment through the forwarding
    // listeners.
    viewLoanAllMoney.setOnClickListener(null);
    viewLoanAllMoney = null;
    viewLoanAllCategory.setOnClickListener(null);
    viewLoanAllCategory = null;
    viewLoanAllTime.setOnClickListener(null);
    viewLoanAllTime = null;
  }
}
