/*
 * Binds RefundActivity's views by id and sends clicks on seven views to the activity's single
 * onViewClicked method; unbind reverses all of it. The constructor fills the title and six image
 * fields and keeps its own reference to every clicked view, because tv_updata_refund_image has no
 * activity field. unbind may run only once.
 */
package com.ralrino.yihuan.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrino.yihuan.R;
import com.ralrino.yihuan.ui.view.MyTitleView;

public class RefundActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and serves as the already-unbound marker.
   */
  private RefundActivity target;

  /**
   * Each view field keeps a clicked view so that unbind can remove its listener without searching
   * the layout again.
   */
  private View viewRefund1;

  private View viewRefund2;

  private View viewRefund3;

  private View viewRefund4;

  private View viewRefund5;

  private View viewRefund6;

  private View viewUpload;

  /**
   * source is the root searched for each id. A missing id makes the findRequired calls throw with
   * the quoted field or method name, so a layout that lacks any of these ids fails here.
   */
  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    View view;
    target.titleRefund = Utils.findRequiredViewAsType(source, R.id.title_refund, "field 'titleRefund'", MyTitleView.class);
    // The view is found as a plain View first, because the listener needs it too, and then cast to
    // ImageView for the field.
    view = Utils.findRequiredView(source, R.id.iv_refund_1, "field 'iv_refund_1' and method 'onViewClicked'");
    target.iv_refund_1 = Utils.castView(view, R.id.iv_refund_1, "field 'iv_refund_1'", ImageView.class);
    viewRefund1 = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession. Every listener passes
    // the tapped view, so onViewClicked can tell which one fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refund_2, "field 'iv_refund_2' and method 'onViewClicked'");
    target.iv_refund_2 = Utils.castView(view, R.id.iv_refund_2, "field 'iv_refund_2'", ImageView.class);
    viewRefund2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refund_3, "field 'iv_refund_3' and method 'onViewClicked'");
    target.iv_refund_3 = Utils.castView(view, R.id.iv_refund_3, "field 'iv_refund_3'", ImageView.class);
    viewRefund3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refund_4, "field 'iv_refund_4' and method 'onViewClicked'");
    target.iv_refund_4 = Utils.castView(view, R.id.iv_refund_4, "field 'iv_refund_4'", ImageView.class);
    viewRefund4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refund_5, "field 'iv_refund_5' and method 'onViewClicked'");
    target.iv_refund_5 = Utils.castView(view, R.id.iv_refund_5, "field 'iv_refund_5'", ImageView.class);
    viewRefund5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refund_6, "field 'iv_refund_6' and method 'onViewClicked'");
    target.iv_refund_6 = Utils.castView(view, R.id.iv_refund_6, "field 'iv_refund_6'", ImageView.class);
    viewRefund6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view gets a listener but no activity field, so viewUpload is its only reference.
    view = Utils.findRequiredView(source, R.id.tv_updata_refund_image, "method 'onViewClicked'");
    viewUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RefundActivity target = this.target;
    // A second unbind fails here with a clear message instead of at a null field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other step, so the guard works even if a later line throws.
    this.target = null;

    target.titleRefund = null;
    target.iv_refund_1 = null;
    target.iv_refund_2 = null;
    target.iv_refund_3 = null;
    target.iv_refund_4 = null;
    target.iv_refund_5 = null;
    target.iv_refund_6 = null;

    // Listeners are removed before the references are dropped, so a late click cannot reach the
    // unbound activity.
    viewRefund1.setOnClickListener(null);
    viewRefund1 = null;
    viewRefund2.setOnClickListener(null);
    viewRefund2 = null;
    viewRefund3.setOnClickListener(null);
    viewRefund3 = null;
    viewRefund4.setOnClickListener(null);
    viewRefund4 = null;
    viewRefund5.setOnClickListener(null);
    viewRefund5 = null;
    viewRefund6.setOnClickListener(null);
    viewRefund6 = null;
    viewUpload.setOnClickListener(null);
    viewUpload = null;
  }
}
