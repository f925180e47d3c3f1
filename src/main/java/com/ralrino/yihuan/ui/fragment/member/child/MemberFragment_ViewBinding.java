/*
 * Connects MemberFragment's annotated fields and click handler to the views inside a layout root.
 * The constructor looks up each required view by id, casts it to the field's type and stores it on
 * the fragment. Each of the five tab views also gets a debounced listener that forwards to
 * onViewClicked. Those tab views are kept in their own fields so unbind can detach their
 * listeners. unbind clears every reference it set and may be called only once.
 */
package com.ralrino.yihuan.ui.fragment.member.child;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrino.yihuan.R;

public class MemberFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value means the bindings have already been
   * cleared.
   */
  private MemberFragment target;

  /**
   * Kept only so that unbind can remove the click listener from each tab view.
   */
  private View videoView;
  private View musicView;
  private View foodView;
  private View travelView;
  private View lifeView;

  public MemberFragment_ViewBinding(final MemberFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // RecyclerView. The quoted text names the field in that error.
    target.rvOrderListMember = Utils.findRequiredViewAsType(source, R.id.rv_order_list_member, "field 'rvOrderListMember'", RecyclerView.class);
    target.llnodetamember = Utils.findRequiredViewAsType(source, R.id.ll_nodeta_member, "field 'llnodetamember'", LinearLayout.class);
    // Each tab view is looked up once and then cast separately, so the same reference serves the
    // field, the stored view and the listener.
    view = Utils.findRequiredView(source, R.id.tv_shiping, "field 'tvShiping' and method 'onViewClicked'");
    target.tvShiping = Utils.castView(view, R.id.tv_shiping, "field 'tvShiping'", TextView.class);
    videoView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has processed the
    // click it already handled, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yingyue, "field 'tvYingyue' and method 'onViewClicked'");
    target.tvYingyue = Utils.castView(view, R.id.tv_yingyue, "field 'tvYingyue'", TextView.class);
    musicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_meishi, "field 'tvMeishi' and method 'onViewClicked'");
    target.tvMeishi = Utils.castView(view, R.id.tv_meishi, "field 'tvMeishi'", TextView.class);
    foodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chuxing, "field 'tvChuxing' and method 'onViewClicked'");
    target.tvChuxing = Utils.castView(view, R.id.tv_chuxing, "field 'tvChuxing'", TextView.class);
    travelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shenghuo, "field 'tvShenghuo' and method 'onViewClicked'");
    target.tvShenghuo = Utils.castView(view, R.id.tv_shenghuo, "field 'tvShenghuo'", TextView.class);
    lifeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before anything else, so a second unbind call hits
    // the null check and throws instead of clearing twice.
    MemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrderListMember = null;
    target.llnodetamember = null;
    target.tvShiping = null;
    target.tvYingyue = null;
    target.tvMeishi = null;
    target.tvChuxing = null;
    target.tvShenghuo = null;

    // Listeners are removed before the view references are dropped, so the tab views no longer
    // call back into the fragment.
    videoView.setOnClickListener(null);
    videoView = null;
    musicView.setOnClickListener(null);
    musicView = null;
    foodView.setOnClickListener(null);
    foodView = null;
    travelView.setOnClickListener(null);
    travelView = null;
    lifeView.setOnClickListener(null);
    lifeView = null;
  }
}
