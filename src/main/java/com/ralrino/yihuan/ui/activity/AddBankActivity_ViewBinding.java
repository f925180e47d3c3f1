/*
 * Wires the views of an AddBankActivity layout into the activity's fields, and sends clicks on
 * four of them to its single onViewClicked method, which must tell them apart by view id. The
 * constructor runs once with the root view. unbind() undoes every field assignment and listener,
 * and it may be called only once.
 */
package com.ralrino.yihuan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrino.yihuan.R;
import com.ralrino.yihuan.ui.view.MyTitleView;

public class AddBankActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(). It is null afterwards, which is how a second unbind() is detected.
   */
  private AddBankActivity target;

  /**
   * Clickable views are also kept here as plain View references, so unbind() can still detach
   * their listeners after the activity's own fields have been nulled.
   */
  private View sendCodeView;

  private View submitView;

  private View idCardTypeView;

  private View bankSupportHintView;

  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the stated class.
    // The quoted string names the field in that error.
    target.titleAddBank = Utils.findRequiredViewAsType(source, R.id.title_add_bank, "field 'titleAddBank'", MyTitleView.class);
    target.etNameAddBank = Utils.findRequiredViewAsType(source, R.id.et_name_add_bank, "field 'etNameAddBank'", EditText.class);
    target.etIdCardAddBank = Utils.findRequiredViewAsType(source, R.id.et_id_card_add_bank, "field 'etIdCardAddBank'", EditText.class);
    target.etBankIdAddBank = Utils.findRequiredViewAsType(source, R.id.et_bank_id_add_bank, "field 'etBankIdAddBank'", EditText.class);
    target.etPhoneAddBank = Utils.findRequiredViewAsType(source, R.id.et_phone_add_bank, "field 'etPhoneAddBank'", EditText.class);
    target.etCodeAddBank = Utils.findRequiredViewAsType(source, R.id.et_code_add_bank, "field 'etCodeAddBank'", EditText.class);
    // This view is both a field and a click target. It is found as a plain View first, then cast
    // for the field, and the same object gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_send_code_add_bank, "field 'tvSendCodeAddBank' and method 'onViewClicked'");
    target.tvSendCodeAddBank = Utils.castView(view, R.id.tv_send_code_add_bank, "field 'tvSendCodeAddBank'", TextView.class);
    sendCodeView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // delivered, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_add_bank, "field 'mTvSubmitAddBank' and method 'onViewClicked'");
    target.mTvSubmitAddBank = Utils.castView(view, R.id.tv_submit_add_bank, "field 'mTvSubmitAddBank'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_id_card_type_add_bank, "field 'mEtIdCardTypeAddBank' and method 'onViewClicked'");
    target.mEtIdCardTypeAddBank = Utils.castView(view, R.id.et_id_card_type_add_bank, "field 'mEtIdCardTypeAddBank'", TextView.class);
    idCardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The hint icon has no field on the activity. Only its listener is bound, so this class holds
    // the only reference to it.
    view = Utils.findRequiredView(source, R.id.iv_bank_support_hint, "method 'onViewClicked'");
    bankSupportHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddBankActivity target = this.target;
    // A second call throws instead of passing silently, because the listeners below would already
    // be gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleAddBank = null;
    target.etNameAddBank = null;
    target.etIdCardAddBank = null;
    target.etBankIdAddBank = null;
    target.etPhoneAddBank = null;
    target.etCodeAddBank = null;
    target.tvSendCodeAddBank = null;
    target.mTvSubmitAddBank = null;
    target.mEtIdCardTypeAddBank = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous classes that capture target.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    idCardTypeView.setOnClickListener(null);
    idCardTypeView = null;
    bankSupportHintView.setOnClickListener(null);
    bankSupportHintView = null;
  }
}
