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

public class ContactsActivity_ViewBinding implements Unbinder {
  private ContactsActivity target;

  private View viewSelectDirectInfo;

  private View viewSelectCollateralInfo;

  private View viewSubmitContact;

  public ContactsActivity_ViewBinding(final ContactsActivity target, View source) {
    this.target = target;

    View view;
    target.titleContact = Utils.findRequiredViewAsType(source, R.id.title_contact, "field 'titleContact'", MyTitleView.class);
    target.tvDirectNameContact = Utils.findRequiredViewAsType(source, R.id.tv_direct_name_contact, "field 'tvDirectNameContact'", EditText.class);
    target.tvDirectPhoneContact = Utils.findRequiredViewAsType(source, R.id.tv_direct_phone_contact, "field 'tvDirectPhoneContact'", EditText.class);
    target.tvCollateralNameContact = Utils.findRequiredViewAsType(source, R.id.tv_collateral_name_contact, "field 'tvCollateralNameContact'", EditText.class);
    target.tvCollateralPhoneContact = Utils.findRequiredViewAsType(source, R.id.tv_collateral_phone_contact, "field 'tvCollateralPhoneContact'", EditText.class);
    target.rlTopTipContact = Utils.findRequiredViewAsType(source, R.id.rl_top_tip_contact, "field 'rlTopTipContact'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_contact, "field 'tvSubmitContact' and method 'onViewClicked'");
    target.tvSubmitContact = Utils.castView(view, R.id.tv_submit_contact, "field 'tvSubmitContact'", TextView.class);
    viewSubmitContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_direct_info, "field 'mIvSelectDirectInfo' and method 'onViewClicked'");
    target.mIvSelectDirectInfo = Utils.castView(view, R.id.iv_select_direct_info, "field 'mIvSelectDirectInfo'", ImageView.class);
    viewSelectDirectInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_collateral_info, "field 'mIvSelectCollateralInfo' and method 'onViewClicked'");
    target.mIvSelectCollateralInfo = Utils.castView(view, R.id.iv_select_collateral_info, "field 'mIvSelectCollateralInfo'", ImageView.class);
    viewSelectCollateralInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ContactsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContact = null;
    target.tvDirectNameContact = null;
    target.tvDirectPhoneContact = null;
    target.tvCollateralNameContact = null;
    target.tvCollateralPhoneContact = null;
    target.rlTopTipContact = null;
    target.tvSubmitContact = null;
    target.mIvSelectDirectInfo = null;
    target.mIvSelectCollateralInfo = null;

    viewSubmitContact.setOnClickListener(null);
    viewSubmitContact = null;
    viewSelectDirectInfo.setOnClickListener(null);
    viewSelectDirectInfo = null;
    viewSelectCollateralInfo.setOnClickListener(null);
    viewSelectCollateralInfo = null;
  }
}
