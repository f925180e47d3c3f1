/*
 * Hosts the app's four bottom tabs, each switching the shared fl_container to one of four root
 * fragments. initView registers with RxBus and creates or recovers the fragments, and onDestroy
 * unregisters. The fragments array is the state shared by initView, the click handler and the bus
 * handler. A back press pops inner fragments first; otherwise the activity closes only on a second
 * press within two seconds.
 */
package com.ralrino.yihuan;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.ralrino.yihuan.ui.fragment.home.HomeRootFragment;
import com.ralrino.yihuan.ui.fragment.loanall.LoanAllRootFragment;
import com.ralrino.yihuan.ui.fragment.me.MeRootFragment;
import com.ralrino.yihuan.ui.fragment.member.child.MemberFragment;
import com.lovewhere.mybear.sdk.base.activity.BaseCompatActivity;
import com.lovewhere.mybear.sdk.rxbus.RxBus;
import com.lovewhere.mybear.sdk.rxbus.Subscribe;
import com.lovewhere.mybear.sdk.utils.ToastUtils;

import me.yokeyword.fragmentation.SupportFragment;

public class MainActivity extends BaseCompatActivity {


    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_loan)
    LinearLayout llLoan;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;
    @BindView(R.id.dl_root)
    LinearLayout dlRoot;


    /**
     * Index order matters: 0 home, 1 loan-all (shown by ll_order), 2 member (shown by ll_loan and
     * the bus event), 3 me; every showHideFragment call relies on it.
     */
    private SupportFragment[] fragments = new SupportFragment[4];

    @Override
    protected void initView(Bundle savedInstanceState) {
        RxBus.getDefault().register(this);
        // Marks the home tab before the fragments exist, which matches index 0 being the one
        // loadMultipleRootFragment shows first.
        selectTab(llHome);
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .keyboardEnable(false)
                .statusBarDarkFont(false)
                .init();

        // A fresh start creates the four fragments and adds them with index 0 visible. After
        // recreation the fragment manager already holds them, so they are looked up by class
        // rather than added a second time.
        if (savedInstanceState == null) {
            fragments[0] = HomeRootFragment.newInstance();
            fragments[1] = LoanAllRootFragment.newInstance();
            fragments[2] = MemberFragment.newInstance();
            fragments[3] = MeRootFragment.newInstance();
            loadMultipleRootFragment(R.id.fl_container, 0,
                    fragments[0],
                    fragments[1],
                    fragments[2],
                    fragments[3]);
        } else {
            // 从已恢复的Fragment中取得引用
            fragments[0] = findFragment(HomeRootFragment.class);
            fragments[1] = findFragment(LoanAllRootFragment.class);
            fragments[2] = findFragment(MemberFragment.class);
            fragments[3] = findFragment(MeRootFragment.class);
        }
    }

    /**
     * Clears all four tabs before setting one, so only one tab shows as selected even when the
     * same tab is tapped again.
     */
    private void selectTab(LinearLayout view) {
        llHome.setSelected(false);
        llOrder.setSelected(false);
        llLoan.setSelected(false);
        llMine.setSelected(false);
        view.setSelected(true);
    }

    /**
     * 切换到第三个tab 会员fragment
     */
    @Subscribe(code = 10004)
    public void rxBusEvent() {
        selectTab(llLoan);
        showHideFragment(fragments[2]);
    }

    @OnClick({R.id.ll_home, R.id.ll_order, R.id.ll_loan, R.id.ll_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                selectTab(llHome);
                showHideFragment(fragments[0]);
                break;
            case R.id.ll_order:
                selectTab(llOrder);
                showHideFragment(fragments[1]);
                break;
            case R.id.ll_loan:
                selectTab(llLoan);
                showHideFragment(fragments[2]);
                break;
            case R.id.ll_mine:
                selectTab(llMine);
                showHideFragment(fragments[3]);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * 双击返回退出
     */
    private long lastBackPressTime = 0;

    @Override
    public void onBackPressedSupport() {
        // With more than one back-stack entry, a press pops instead of counting toward exit.
        // Otherwise, a press at 10000 ms stores the time and shows the toast. A second press at
        // 11500 ms gives 1500 < 2000 and exits. The starting value 0 makes the first press always
        // toast.
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else if (System.currentTimeMillis() - lastBackPressTime < 2 * 1000) {
            prepareExit(false);
            finish();
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.show(R.string.press_again);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();// 订阅事件取消注册
        // Pairs with the register in initView so the bus no longer calls rxBusEvent on this
        // destroyed activity.
        RxBus.getDefault().unregister(this);
    }
}
