/*
 * Binds the title bar and list of AgreementListActivity, and sends taps on the three agreement
 * rows to its onViewClicked, which tells them apart by id. unbind() clears the fields and
 * listeners and throws if it is called a second time.
 */
package com.ralrino.yihuan.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrino.yihuan.R;
import com.ralrino.yihuan.ui.view.MyTitleView;

public class AgreementListActivity_ViewBinding implements Unbinder {
  private AgreementListActivity target;

  /**
   * The three row views have no activity fields, so these references are the only way unbind() can
   * reach them to remove their listeners.
   */
  private View agreementVipView;

  private View agreementRegisterView;

  private View agreementPrivacyView;

  public AgreementListActivity_ViewBinding(final AgreementListActivity target, View source) {
    this.target = target;

    View view;
    target.titleAgreementList = Utils.findRequiredViewAsType(source, R.id.title_agreement_list, "field 'titleAgreementList'", MyTitleView.class);
    // Throws if the layout lacks either id or holds a view of another class. The quoted field name
    // appears in the message.
    target.mRvAgreementList = Utils.findRequiredViewAsType(source, R.id.rv_agreement_list, "field 'mRvAgreementList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_xieyiyi, "method 'onViewClicked'");
    agreementVipView = view;
    // Taps in quick succession reach onViewClicked once, so a double tap opens one web page
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xieyier, "method 'onViewClicked'");
    agreementRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xieyisan, "method 'onViewClicked'");
    agreementPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AgreementListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind() fails at the check above instead of touching
    // the views again.
    this.target = null;

    target.titleAgreementList = null;
    target.mRvAgreementList = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the rows no
    // longer keep it reachable.
    agreementVipView.setOnClickListener(null);
    agreementVipView = null;
    agreementRegisterView.setOnClickListener(null);
    agreementRegisterView = null;
    agreementPrivacyView.setOnClickListener(null);
    agreementPrivacyView = null;
  }
}
