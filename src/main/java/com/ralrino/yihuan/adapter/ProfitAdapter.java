/*
 * Binds membership benefit rows. For each item, convert has Glide load the icon URL into the image
 * view, sets the name, and places the price inside a fixed discount sentence.
 */
package com.ralrino.yihuan.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrino.yihuan.R;
import com.ralrino.yihuan.bean.projectjsonBean;

/**
 * 权益adapter
 */
public class ProfitAdapter extends BaseQuickAdapter<projectjsonBean.ObjBean, BaseViewHolder> {
    public ProfitAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, projectjsonBean.ObjBean item) {


        ImageView imageView = helper.getView(R.id.iv_item_product_image_quanyi);
        Glide.with(mContext).load(item.getProfitIcon()).into(imageView);
        helper.setText(R.id.iv_item_product_name_quanyi, item.getProfitName());
        // A price of 5 gives 会员立减5元; a null price would print as null.
        helper.setText(R.id.tv_lijian_quanyi, "会员立减" + item.getProfitPrice() + "元");


    }
}
