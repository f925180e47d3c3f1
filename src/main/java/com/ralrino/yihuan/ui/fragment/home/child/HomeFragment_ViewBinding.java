/*
 * Wires the home fragment's seventeen tap targets to its single onViewClicked handler and later
 * detaches them. The constructor looks up each view by id in the inflated layout and keeps a
 * reference to it. It then installs a debouncing listener that forwards the view to the fragment.
 * unbind clears the fragment reference first, then removes each listener and drops each view. The
 * field list, the constructor lookups and unbind's teardown must name the same views, so adding a
 * tile means editing all three together with HomeFragment's annotation.
 */
package com.ralrino.yihuan.ui.fragment.home.child;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrino.yihuan.R;

/**
 * Implements Unbinder; its only state is the fragment and one reference per bound view, all set in
 * the constructor.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as its already-cleared marker.
     */
    private HomeFragment target;

    /**
     * One field per bound view, held only so unbind can find each view again and remove the
     * listener set on it.
     */
    private View ivChakanhuiyuanQuanyi;
    private View ivYoukuJingxuan;
    private View ivQqJingxuan;
    private View ivDazhongJingxuan;
    private View ivJingtuJingxuan;
    private View ivTxHot;
    private View ivIqyHot;
    private View ivQqHot;
    private View ivXmHot;
    private View ivMgVipQuan;
    private View ivShVipQuan;
    private View ivTxVipQuan;
    private View ivYouLoveYouku;
    private View ivYouLoveQq;
    private View ivYouLoveIqy;
    private View ivYouLoveMg;

    /**
     * Declared apart from the tile fields but bound and cleared exactly like them.
     */
    private View ivLijikaitong;

    /**
     * source is the root view searched for every id. The listeners capture the final target
     * parameter rather than the field, so clearing the field alone would not stop them; unbind
     * removes them from the views instead.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, and its third argument
        // describes the binding in that error. Every id here must therefore exist in
        // fragment_home, or construction fails on the first missing one.
        view = Utils.findRequiredView(source, R.id.iv_chakanhuiyuan_quanyi, "method 'onViewClicked'");
        ivChakanhuiyuanQuanyi = view;
        // The debouncing listener ignores further clicks on any debounced view until its posted
        // reset runs on the main thread, so a fast double tap fires onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view itself, so the fragment's switch on getId decides what
                // the tap does.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_youku_jingxuan, "method 'onViewClicked'");
        ivYoukuJingxuan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qq_jingxuan, "method 'onViewClicked'");
        ivQqJingxuan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_dazhong_jingxuan, "method 'onViewClicked'");
        ivDazhongJingxuan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_jingtu_jingxuan, "method 'onViewClicked'");
        ivJingtuJingxuan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each remaining id follows the same three steps: look up, store, attach a forwarding
        // listener. Their order here has no effect on behaviour.
        view = Utils.findRequiredView(source, R.id.iv_tx_hot, "method 'onViewClicked'");
        ivTxHot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_iqy_hot, "method 'onViewClicked'");
        ivIqyHot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qq_hot, "method 'onViewClicked'");
        ivQqHot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_xm_hot, "method 'onViewClicked'");
        ivXmHot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mg_vip_quan, "method 'onViewClicked'");
        ivMgVipQuan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sh_vip_quan, "method 'onViewClicked'");
        ivShVipQuan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tx_vip_quan, "method 'onViewClicked'");
        ivTxVipQuan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_you_love_youku, "method 'onViewClicked'");
        ivYouLoveYouku = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_you_love_qq, "method 'onViewClicked'");
        ivYouLoveQq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_you_love_iqy, "method 'onViewClicked'");
        ivYouLoveIqy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_you_love_mg, "method 'onViewClicked'");
        ivYouLoveMg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound last; in the fragment this id starts LoanInfoActivity rather than a detail screen.
        view = Utils.findRequiredView(source, R.id.iv_lijikaitong, "method 'onViewClicked'");
        ivLijikaitong = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call would otherwise dereference fields that are already null; the guard turns
        // that into an IllegalStateException with a clear message.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the views, so even if a later line throws, any retry trips the guard
        // rather than running teardown twice.
        target = null;


        // Removing the listener drops the view's hold on the anonymous listener and the fragment
        // it captured; nulling the field then releases the view itself.
        ivChakanhuiyuanQuanyi.setOnClickListener(null);
        ivChakanhuiyuanQuanyi = null;
        ivYoukuJingxuan.setOnClickListener(null);
        ivYoukuJingxuan = null;
        ivQqJingxuan.setOnClickListener(null);
        ivQqJingxuan = null;
        ivDazhongJingxuan.setOnClickListener(null);
        ivDazhongJingxuan = null;
        ivJingtuJingxuan.setOnClickListener(null);
        ivJingtuJingxuan = null;
        ivTxHot.setOnClickListener(null);
        ivTxHot = null;
        ivIqyHot.setOnClickListener(null);
        ivIqyHot = null;
        ivQqHot.setOnClickListener(null);
        ivQqHot = null;
        ivXmHot.setOnClickListener(null);
        ivXmHot = null;
        ivMgVipQuan.setOnClickListener(null);
        ivMgVipQuan = null;
        ivShVipQuan.setOnClickListener(null);
        ivShVipQuan = null;
        ivTxVipQuan.setOnClickListener(null);
        ivTxVipQuan = null;
        ivYouLoveYouku.setOnClickListener(null);
        ivYouLoveYouku = null;
        ivYouLoveQq.setOnClickListener(null);
        ivYouLoveQq = null;
        ivYouLoveIqy.setOnClickListener(null);
        ivYouLoveIqy = null;
        ivYouLoveMg.setOnClickListener(null);
        ivYouLoveMg = null;

        // Mirrors the constructor's last binding, so every view set up there is also torn down.
        ivLijikaitong.setOnClickListener(null);
        ivLijikaitong = null;
    }
}
