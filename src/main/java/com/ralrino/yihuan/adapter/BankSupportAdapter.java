/*
 * Lists supported bank names. BaseQuickAdapter calls convert for each String item, and convert
 * writes that item unchanged into item_bank_support_name.
 */
package com.ralrino.yihuan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrino.yihuan.R;

/**
 * 支持的银行卡adapter
 */
public class BankSupportAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public BankSupportAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_bank_support_name, item);
    }
}
