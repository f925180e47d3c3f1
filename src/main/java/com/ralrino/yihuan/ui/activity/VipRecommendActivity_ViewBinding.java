/*
 * Connects VipRecommendActivity's fields to the views in its layout and sends clicks on
 * tv_no_get_money_button to onViewClicked. The constructor does all lookups at once, and unbind
 * undoes them. Unbind may run only once: the second call throws.
 */
package com.ralrino.yihuan.ui.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrino.yihuan.R;
import com.ralrino.yihuan.ui.view.MyTitleView;

public class VipRecommendActivity_ViewBinding implements Unbinder {
  private VipRecommendActivity target;

  /**
   * Kept only so that unbind can remove the click listener it installed.
   */
  private View noGetMoneyButtonView;

  public VipRecommendActivity_ViewBinding(final VipRecommendActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.titleVipRecommend = Utils.findRequiredViewAsType(source, R.id.title_vip_recommend, "field 'titleVipRecommend'", MyTitleView.class);
    target.rvPayVipRecommend = Utils.findRequiredViewAsType(source, R.id.rv_pay_vip_recommend, "field 'rvPayVipRecommend'", RecyclerView.class);
    target.nsvLoadedVipRecommend = Utils.findRequiredViewAsType(source, R.id.nsv_loaded_vip_recommend, "field 'nsvLoadedVipRecommend'", NestedScrollView.class);
    target.tvTimeVipRecomment = Utils.findRequiredViewAsType(source, R.id.tv_time_vip_recomment, "field 'tvTimeVipRecomment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_no_get_money_button, "method 'onViewClicked'");
    noGetMoneyButtonView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so one quick double tap starts NoGetMoneyActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VipRecommendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.titleVipRecommend = null;
    target.rvPayVipRecommend = null;
    target.nsvLoadedVipRecommend = null;
    target.tvTimeVipRecomment = null;

    // Removing the listener stops the button from keeping a reference to the activity through the
    // anonymous class.
    noGetMoneyButtonView.setOnClickListener(null);
    noGetMoneyButtonView = null;
  }
}
