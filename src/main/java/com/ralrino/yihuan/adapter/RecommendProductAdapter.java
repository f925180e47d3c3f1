/*
 * Binds recommended product rows. convert sets the product name and has Glide, started from the
 * adapter's mContext, load the logo URL into the row image.
 */
package com.ralrino.yihuan.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrino.yihuan.R;
import com.ralrino.yihuan.bean.ResultRecommendBean;

/**
 * 推荐产品adapter
 */
public class RecommendProductAdapter extends BaseQuickAdapter<ResultRecommendBean.ResultBean, BaseViewHolder> {
    public RecommendProductAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, ResultRecommendBean.ResultBean item) {
        helper.setText(R.id.iv_item_product_name, item.getProductName());
        ImageView imageView = helper.getView(R.id.iv_item_product_image);
        // Recycled rows reuse this ImageView; Glide cancels any earlier load into it before
        // starting this one.
        Glide.with(mContext).load(item.getLogoUrl()).into(imageView);
    }
}
