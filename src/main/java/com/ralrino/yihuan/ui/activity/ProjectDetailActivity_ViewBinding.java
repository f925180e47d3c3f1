/*
 * Connects ProjectDetailActivity's five view fields to the source layout and sends clicks on the
 * submit button to onViewClicked. unbind may run only once, and it clears those fields and the
 * listener.
 */
package com.ralrino.yihuan.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrino.yihuan.R;
import com.ralrino.yihuan.ui.view.MyTitleView;

public class ProjectDetailActivity_ViewBinding implements Unbinder {
    private ProjectDetailActivity target;

    /**
     * Kept only so unbind can remove the click listener.
     */
    private View viewSubmitOrder;

    public ProjectDetailActivity_ViewBinding(final ProjectDetailActivity target, View source) {
        this.target = target;

        View view;
        target.titleDetail = Utils.findRequiredViewAsType(source, R.id.title_detail, "field 'titleDetail'", MyTitleView.class);
        target.iv_bannerDetail = Utils.findRequiredViewAsType(source, R.id.iv_banner_detail, "field 'iv_bannerDetail'", ImageView.class);
        target.wvQuanyi = Utils.findRequiredViewAsType(source, R.id.wv_quanyi, "field 'wvQuanyi'", WebView.class);
        target.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class);
        // The submit button is looked up once and serves both the field and the click binding.
        view = Utils.findRequiredView(source, R.id.tv_submit_order, "field 'tvSubmitOrder' and method 'onViewClicked'");
        target.tvSubmitOrder = Utils.castView(view, R.id.tv_submit_order, "field 'tvSubmitOrder'", TextView.class);
        viewSubmitOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ProjectDetailActivity target = this.target;
        // A null target means the bindings were already cleared, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleDetail = null;
        target.iv_bannerDetail = null;
        target.wvQuanyi = null;
        target.tvJine = null;
        target.tvSubmitOrder = null;

        viewSubmitOrder.setOnClickListener(null);
        viewSubmitOrder = null;
    }
}
