/*
 * Connects MyOrderActivity's four view fields to views in the inflated layout, then clears them
 * again. The constructor looks each id up under source and fails if a view is missing or of the
 * wrong type. unbind sets the fields back to null, which is why the activity's callbacks check
 * mSrlMyOrderRefresh for null.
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

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    target.mRvMyOrderList = Utils.findRequiredViewAsType(source, R.id.rv_my_order_list, "field 'mRvMyOrderList'", RecyclerView.class);
    target.mSrlMyOrderRefresh = Utils.findRequiredViewAsType(source, R.id.srl_my_order_refresh, "field 'mSrlMyOrderRefresh'", SwipeRefreshLayout.class);
    target.mTitleMyOrder = Utils.findRequiredViewAsType(source, R.id.title_my_order, "field 'mTitleMyOrder'", MyTitleView.class);
    target.mNdvNodata = Utils.findRequiredViewAsType(source, R.id.ndv_nodata_my_order, "field 'mNdvNodata'", NoDateView.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMyOrderList = null;
    target.mSrlMyOrderRefresh = null;
    target.mTitleMyOrder = null;
    target.mNdvNodata = null;
  }
}
