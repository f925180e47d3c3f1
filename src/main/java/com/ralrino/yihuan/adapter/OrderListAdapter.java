/*
 * Renders order rows that show the order id after a fixed prefix, with ll_risk_checking registered
 * as a child click source.
 */
package com.ralrino.yihuan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrino.yihuan.R;
import com.ralrino.yihuan.bean.OrderListBean;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.ResultBean, BaseViewHolder> {
    public OrderListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.ResultBean item) {
        helper.setText(R.id.tv_order_number,"订单号："+item.getOrderId());

        // Taps here reach the adapter's item-child click listener along with the row position.
        helper.addOnClickListener(R.id.ll_risk_checking);

    }
}
