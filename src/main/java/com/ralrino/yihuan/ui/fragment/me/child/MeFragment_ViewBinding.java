/*
 * Binds MeFragment to its layout: the constructor finds nine required clickable views by id,
 * assigns the two the fragment keeps as fields (the logout row and the phone text), and gives each
 * view a debouncing listener that forwards the click to onViewClicked. All nine views are kept so
 * that unbind can clear the fragment's two fields and detach every listener. Binding needs the
 * inflated layout, and unbind may be called only once.
 */
package com.ralrino.yihuan.ui.fragment.me.child;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrino.yihuan.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private MeFragment target;

  /**
   * Each of the nine stored views is kept only so unbind can remove its listener.
   */
  private View viewMineLoginOut;

  private View viewPhoneName;

  private View viewMineOrder;

  private View viewMineServiceCenter;

  private View viewMineLookAgreement;

  private View viewMineAbout;

  private View viewOrderNew;

  private View viewCustomerPhone;

  private View viewBianji;

  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // The logout row is both field and click target, so it is found once, cast to LinearLayout for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_mine_login_out, "field 'llMineLoginOut' and method 'onViewClicked'");
    target.llMineLoginOut = Utils.castView(view, R.id.ll_mine_login_out, "field 'llMineLoginOut'", LinearLayout.class);
    viewMineLoginOut = view;
    // DebouncingOnClickListener ignores clicks until a runnable it posts to the view enables it
    // again, so a fast double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern for the phone text, which the fragment both updates and uses as a log-in entry.
    view = Utils.findRequiredView(source, R.id.tv_phone_name, "field 'tvPhone_name' and method 'onViewClicked'");
    target.tvPhone_name = Utils.castView(view, R.id.tv_phone_name, "field 'tvPhone_name'", TextView.class);
    viewPhoneName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining seven views are only click targets, so findRequiredView is enough; a missing
    // id still throws at bind time.
    view = Utils.findRequiredView(source, R.id.ll_mine_order, "method 'onViewClicked'");
    viewMineOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_service_center, "method 'onViewClicked'");
    viewMineServiceCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_look_agreement, "method 'onViewClicked'");
    viewMineLookAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_about, "method 'onViewClicked'");
    viewMineAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_new, "method 'onViewClicked'");
    viewOrderNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer_phone, "method 'onViewClicked'");
    viewCustomerPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bianji, "method 'onViewClicked'");
    viewBianji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // Throws on a second call because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these two fields belong to the fragment; the other views are held by this binding
    // alone.
    target.llMineLoginOut = null;
    target.tvPhone_name = null;

    // Detaching each listener removes the view's reference to the fragment held through the
    // forwarding listener.
    viewMineLoginOut.setOnClickListener(null);
    viewMineLoginOut = null;
    viewPhoneName.setOnClickListener(null);
    viewPhoneName = null;
    viewMineOrder.setOnClickListener(null);
    viewMineOrder = null;
    viewMineServiceCenter.setOnClickListener(null);
    viewMineServiceCenter = null;
    viewMineLookAgreement.setOnClickListener(null);
    viewMineLookAgreement = null;
    viewMineAbout.setOnClickListener(null);
    viewMineAbout = null;
    viewOrderNew.setOnClickListener(null);
    viewOrderNew = null;
    viewCustomerPhone.setOnClickListener(null);
    viewCustomerPhone = null;
    viewBianji.setOnClickListener(null);
    viewBianji = null;
  }
}
