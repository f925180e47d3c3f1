/*
 * Shows selectable strings. convert puts each item unchanged into tv_loan_all_select, inside the
 * row layout chosen by the caller's layoutResId.
 */
package com.ralrino.yihuan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrino.yihuan.R;

/**
 * 贷款选择adapter
 */
public class LoanSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LoanSelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_loan_all_select,item);
    }
}
