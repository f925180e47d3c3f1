/*
 * Runs the home screen: it saves a default loan amount, loads a project list from a bundled JSON
 * asset, asks the presenter for home data, and turns taps on its image tiles into navigation.
 * initData writes LoanMoney into the user_info preferences and parses projectinfo.json into
 * projectInfo. initView reads the access token from the same file and passes it to the presenter.
 * Each tile tap is first gated on that token, and then either starts an activity or posts an
 * event. Detail tiles pass one entry of projectInfo, chosen by a fixed list position.
 */
package com.ralrino.yihuan.ui.fragment.home.child;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.ralrino.yihuan.R;
import com.ralrino.yihuan.bean.HomeMainBean;
import com.ralrino.yihuan.bean.projectjsonBean;
import com.ralrino.yihuan.contract.HomeMainContract;
import com.ralrino.yihuan.presenter.HomeMainPresenter;
import com.ralrino.yihuan.ui.activity.LoginActivity;
import com.ralrino.yihuan.ui.activity.ProjectDetailActivity;
import com.ralrino.yihuan.ui.activity.LoanInfoActivity;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.fragment.BaseMVPCompatFragment;
import com.lovewhere.mybear.sdk.rxbus.RxBus;
import com.lovewhere.mybear.sdk.utils.JsonUtils;
import com.lovewhere.mybear.sdk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * View half of the home MVP contract; the generic parameter types mPresenter as
 * HomeMainContract.Presenter, which createPresenter supplies.
 */
public class HomeFragment extends BaseMVPCompatFragment<HomeMainContract.Presenter> implements HomeMainContract.View {
    /**
     * Written to preferences on every initData; nothing in this class changes it first, so the
     * stored value is always the text "20000".
     */
    private int loanMoney = 20000;
    private String phoneNumber = "13000000000";
    private int position = 0;
    List<String> stringList = new ArrayList<>();
    /**
     * Parsed once in initData; onViewClicked indexes its obj list directly, so it must be set
     * before any tile is tapped.
     */
    private projectjsonBean projectInfo;
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData() {
        super.initData();

        //保存数据
        SharedPreferences sf = mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sf.edit();
        // Stored as text, so 20000 becomes "20000"; anything reading LoanMoney must parse it back
        // to a number.
        editor.putString("LoanMoney", loanMoney + "");
        // commit writes synchronously before returning, so the value is persisted by the time
        // initData continues.
        editor.commit();
        // Reads the asset file's text, then maps it onto projectjsonBean with JsonUtils.
        projectInfo = JsonUtils.fromJson(JsonUtils.readAssets("projectinfo.json", getContext()), projectjsonBean.class);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        SharedPreferences sf = mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        // A missing token reads as the empty string and is still passed on; the second argument is
        // a fixed literal.
        String accessToken = sf.getString("accessToken", "");
        mPresenter.requestHomeMain(accessToken, "lyyp");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public BasePresenter createPresenter() {
        return HomeMainPresenter.create();
    }

    @Override
    public void showHomeMain(HomeMainBean homeMainBean) {


    }

    @Override
    public void showMessage(String message) {
        // The presenter's message only reaches the debug log; the user always sees the fixed
        // error_info string instead.
        Log.d("3----", "loadUpDate" + message);
        ToastUtils.show(R.string.error_info);
    }

    /**
     * One handler serves every listed id; the switch on view id picks the action, and each listed
     * id has its own case.
     */
    @OnClick({R.id.iv_chakanhuiyuan_quanyi, R.id.iv_lijikaitong, R.id.iv_youku_jingxuan, R.id.iv_qq_jingxuan,
            R.id.iv_dazhong_jingxuan, R.id.iv_jingtu_jingxuan, R.id.iv_tx_hot, R.id.iv_iqy_hot,
            R.id.iv_qq_hot, R.id.iv_xm_hot, R.id.iv_mg_vip_quan, R.id.iv_sh_vip_quan,
            R.id.iv_tx_vip_quan, R.id.iv_you_love_youku, R.id.iv_you_love_qq, R.id.iv_you_love_iqy,
            R.id.iv_you_love_mg
    })
    public void onViewClicked(View view) {
        SharedPreferences sf = getContext().getSharedPreferences("user_info", Context.MODE_PRIVATE);
        String accessToken = sf.getString("accessToken", "");
        // isEmpty catches both a missing key, read back as "", and an empty stored token. In
        // either case the user is sent to LoginActivity, and the return means no tile action runs.
        if (TextUtils.isEmpty(accessToken)) {
            //未登陆，需要先登陆
            startActivity(LoginActivity.class);
            return;
        }
        // A fresh Bundle per click carries the chosen entry under the key detailBean to
        // ProjectDetailActivity.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_chakanhuiyuan_quanyi:
                // Posts the integer 10004 on the shared RxBus instead of starting an activity;
                // whatever subscribes to it decides what happens.
                RxBus.getInstance().post(10004);
                break;
            case R.id.iv_youku_jingxuan:
                // Entries are picked by fixed position, and several tiles share one. Index 1
                // serves iv_youku_jingxuan and iv_you_love_youku; 11 serves all three qq tiles; 4,
                // 6 and 8 each serve a pair.
                bundle.putSerializable("detailBean", projectInfo.getObj().get(1));
                startActivity(ProjectDetailActivity.class,bundle);
                break;
            case R.id.iv_qq_jingxuan:
                bundle.putSerializable("detailBean", projectInfo.getObj().get(11));
                startActivity(ProjectDetailActivity.class,bundle);
                break;
            case R.id.iv_dazhong_jingxuan:
                bundle.putSerializable("detailBean", projectInfo.getObj().get(2));
                startActivity(ProjectDetailActivity.class,bundle);
                break;
            case R.id.iv_jingtu_jingxuan:
                bundle.putSerializable("detailBean", projectInfo.getObj().get(7));
                startActivity(ProjectDetailActivity.class,bundle);
                break;
            case R.id.iv_tx_hot:
                bundle.putSerializable("detailBean", projectInfo.getObj().get(4));
                startActivity(ProjectDetailActivity.class,bundle);
                break;
            case R.id.iv_iqy_hot:
                bundle.putSerializable("detailBean", projectInfo.getObj().get(6));
                startActivity(ProjectDetailActivity.class,bundle);
                break;
            case R.id.iv_qq_hot:
                bundle.putSerializable("detailBean", projectInfo.getObj().get(11));
                startActivity(ProjectDetailActivity.class,bundle);
                break;
            case R.id.iv_xm_hot:
                // Index 12 is the highest used, so obj needs at least 13 entries or this tap
                // throws IndexOutOfBoundsException.
                bundle.putSerializable("detailBean", projectInfo.getObj().get(12));
                startActivity(ProjectDetailActivity.class,bundle);
                break;

            case R.id.iv_mg_vip_quan:
                bundle.putSerializable("detailBean", projectInfo.getObj().get(8));
                startActivity(ProjectDetailActivity.class,bundle);
                break;

            case R.id.iv_sh_vip_quan:
                // Index 0, the first entry, is reached only from this tile.
                bundle.putSerializable("detailBean", projectInfo.getObj().get(0));
                startActivity(ProjectDetailActivity.class,bundle);
                break;
            case R.id.iv_tx_vip_quan:
                bundle.putSerializable("detailBean", projectInfo.getObj().get(4));
                startActivity(ProjectDetailActivity.class,bundle);
                break;
            case R.id.iv_you_love_youku:
                bundle.putSerializable("detailBean", projectInfo.getObj().get(1));
                startActivity(ProjectDetailActivity.class,bundle);
                break;
            case R.id.iv_you_love_qq:
                bundle.putSerializable("detailBean", projectInfo.getObj().get(11));
                startActivity(ProjectDetailActivity.class,bundle);
                break;
            case R.id.iv_you_love_iqy:
                bundle.putSerializable("detailBean", projectInfo.getObj().get(6));
                startActivity(ProjectDetailActivity.class,bundle);
                break;
            case R.id.iv_you_love_mg:
                bundle.putSerializable("detailBean", projectInfo.getObj().get(8));
                startActivity(ProjectDetailActivity.class,bundle);
                break;
            case R.id.iv_lijikaitong:
                // OpenSuccess only adds a toast. LoanInfoActivity opens whether or not it is
                // set.
                if (sf.getBoolean("OpenSuccess", false)) {
                    ToastUtils.show("已开通成功,请选择您的权益");
                }
                startActivity(LoanInfoActivity.class);
                break;

            // Any view id other than the seventeen listed lands here and does nothing.
            default:
                break;
        }
    }

}
