/*
 * Binds MyBankActivity's layout views into its fields and routes clicks on three views (delete
 * text, add-card panel, change button) to onViewClicked. Each clickable view is also kept here so
 * unbind can remove its listener after the activity fields are cleared. As with other bindings, a
 * missing id fails in the constructor, and a second unbind throws.
 */
package com.ralrino.yihuan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrino.yihuan.R;
import com.ralrino.yihuan.ui.view.MyTitleView;

public class MyBankActivity_ViewBinding implements Unbinder {
  private MyBankActivity target;

  private View addBankInfoView;

  private View deleteBankView;

  private View changeBankView;

  public MyBankActivity_ViewBinding(final MyBankActivity target, View source) {
    this.target = target;

    View view;
    target.titleMyBank = Utils.findRequiredViewAsType(source, R.id.title_my_bank, "field 'titleMyBank'", MyTitleView.class);
    target.ivImgMyBank = Utils.findRequiredViewAsType(source, R.id.iv_img_my_bank, "field 'ivImgMyBank'", ImageView.class);
    target.tvNameMyBank = Utils.findRequiredViewAsType(source, R.id.tv_name_my_bank, "field 'tvNameMyBank'", TextView.class);
    target.tvTypeMyBank = Utils.findRequiredViewAsType(source, R.id.tv_type_my_bank, "field 'tvTypeMyBank'", TextView.class);
    // This view is both a bound field and a click target, so it is cast into the field and also
    // kept as deleteBankView.
    view = Utils.findRequiredView(source, R.id.tv_detale_my_bank, "field 'tvDetaleMyBank' and method 'onViewClicked'");
    target.tvDetaleMyBank = Utils.castView(view, R.id.tv_detale_my_bank, "field 'tvDetaleMyBank'", TextView.class);
    deleteBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvIdMyBank = Utils.findRequiredViewAsType(source, R.id.tv_id_my_bank, "field 'tvIdMyBank'", TextView.class);
    target.mLlBankInfo = Utils.findRequiredViewAsType(source, R.id.ll_bank_info, "field 'mLlBankInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add_bank_info, "field 'mLlAddBankInfo' and method 'onViewClicked'");
    target.mLlAddBankInfo = Utils.castView(view, R.id.ll_add_bank_info, "field 'mLlAddBankInfo'", LinearLayout.class);
    addBankInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The change button is bound for clicks only. The activity has no field for it, so unbind only
    // detaches its listener.
    view = Utils.findRequiredView(source, R.id.tv_change_bank_my_bank, "method 'onViewClicked'");
    changeBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyBankActivity target = this.target;
    // The null check makes a repeated unbind fail loudly instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMyBank = null;
    target.ivImgMyBank = null;
    target.tvNameMyBank = null;
    target.tvTypeMyBank = null;
    target.tvDetaleMyBank = null;
    target.tvIdMyBank = null;
    target.mLlBankInfo = null;
    target.mLlAddBankInfo = null;

    // The listeners are removed through this binding's own references because the activity fields
    // are already null at this point.
    deleteBankView.setOnClickListener(null);
    deleteBankView = null;
    addBankInfoView.setOnClickListener(null);
    addBankInfoView = null;
    changeBankView.setOnClickListener(null);
    changeBankView = null;
  }
}
