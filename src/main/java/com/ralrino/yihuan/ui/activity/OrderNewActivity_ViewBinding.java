/*
 * Binds OrderNewActivity's three tab labels and its title view, and sends the labels' taps to
 * onViewClicked. Each label is both a field and a click target. So it is looked up once with
 * findRequiredView and then cast to TextView, which fails if the layout holds another type under
 * that id. The raw View references are kept only so unbind can remove the listeners.
 */
package com.ralrino.yihuan.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrino.yihuan.R;
import com.ralrino.yihuan.ui.view.MyTitleView;

public class OrderNewActivity_ViewBinding implements Unbinder {
  private OrderNewActivity target;

  private View viewYigoumai;

  private View viewDaizhifu;

  private View viewAll;

  public OrderNewActivity_ViewBinding(final OrderNewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_yigoumai, "field 'tvYigoumai' and method 'onViewClicked'");
    target.tvYigoumai = Utils.castView(view, R.id.tv_yigoumai, "field 'tvYigoumai'", TextView.class);
    viewYigoumai = view;
    // Debouncing drops a repeat tap that arrives before the previous one is handled. All three
    // listeners call the same method, which tells the tabs apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_daizhifu, "field 'tvDaizhifu' and method 'onViewClicked'");
    target.tvDaizhifu = Utils.castView(view, R.id.tv_daizhifu, "field 'tvDaizhifu'", TextView.class);
    viewDaizhifu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    viewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleOrderNew = Utils.findRequiredViewAsType(source, R.id.title_order_new, "field 'titleOrderNew'", MyTitleView.class);
  }

  @Override
  public void unbind() {
    OrderNewActivity target = this.target;
    // The second call throws, because the first already cleared target. After it, the activity's
    // tab fields are null and must not be touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYigoumai = null;
    target.tvDaizhifu = null;
    target.tvAll = null;
    target.titleOrderNew = null;

    // Listeners are removed from the kept View references, not the nulled fields. Without this, a
    // late tap could still reach onViewClicked and dereference the cleared TextView fields.
    viewYigoumai.setOnClickListener(null);
    viewYigoumai = null;
    viewDaizhifu.setOnClickListener(null);
    viewDaizhifu = null;
    viewAll.setOnClickListener(null);
    viewAll = null;
  }
}
