/*
 * Looks up the four views BankSupportActivity needs and stores them in its fields, with no click
 * wiring, because the activity sets its own listeners in initView. unbind() nulls the fields, and
 * the activity's null checks on mSrlBankSupportRefresh rely on that to ignore late responses.
 */
package com.ralrino.yihuan.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrino.yihuan.R;
import com.ralrino.yihuan.ui.view.MyTitleView;
import com.ralrino.yihuan.ui.view.NoDateView;

public class BankSupportActivity_ViewBinding implements Unbinder {
  private BankSupportActivity target;

  public BankSupportActivity_ViewBinding(BankSupportActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class.
    target.mRvBankSupportList = Utils.findRequiredViewAsType(source, R.id.rv_bank_support_list, "field 'mRvBankSupportList'", RecyclerView.class);
    target.mSrlBankSupportRefresh = Utils.findRequiredViewAsType(source, R.id.srl_bank_support_refresh, "field 'mSrlBankSupportRefresh'", SwipeRefreshLayout.class);
    target.mTitleBankSupport = Utils.findRequiredViewAsType(source, R.id.title_bank_support, "field 'mTitleBankSupport'", MyTitleView.class);
    target.mNdvNodata = Utils.findRequiredViewAsType(source, R.id.ndv_nodata_bank_support, "field 'mNdvNodata'", NoDateView.class);
  }

  @Override
  public void unbind() {
    BankSupportActivity target = this.target;
    // Only one unbind() is allowed. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvBankSupportList = null;
    target.mSrlBankSupportRefresh = null;
    target.mTitleBankSupport = null;
    target.mNdvNodata = null;
  }
}
