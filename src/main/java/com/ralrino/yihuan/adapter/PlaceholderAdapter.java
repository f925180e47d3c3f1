/*
 * Row adapter whose convert sets nothing, so each String item only yields a row showing its
 * inflated layout as-is.
 */
package com.ralrino.yihuan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PlaceholderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PlaceholderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
