/*
 * Binds the title view and routes both buttons' clicks to NoGetMoneyActivity.onViewClicked, which
 * tells them apart by view id. The button references are kept only so unbind can detach their
 * listeners. DebouncingOnClickListener drops a repeat tap that arrives before the first is
 * handled, so the next activity is not started twice.
 */
package com.ralrino.yihuan.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrino.yihuan.R;
import com.ralrino.yihuan.ui.view.MyTitleView;

public class NoGetMoneyActivity_ViewBinding implements Unbinder {
  private NoGetMoneyActivity target;

  private View viewSubmit;

  private View viewGiveUp;

  public NoGetMoneyActivity_ViewBinding(final NoGetMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.titleNoGetMoney = Utils.findRequiredViewAsType(source, R.id.title_no_get_money, "field 'titleNoGetMoney'", MyTitleView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_no_get_money, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fangqi_no_get_money, "method 'onViewClicked'");
    viewGiveUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NoGetMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNoGetMoney = null;

    // Removing the listeners before dropping the references stops a late tap from calling into the
    // activity after its bindings are cleared.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewGiveUp.setOnClickListener(null);
    viewGiveUp = null;
  }
}
