/*
 * Shows member benefit items grouped into five category tabs. initData parses projectinfo.json
 * into a projectjsonBean, sorts each item by its id into one of five lists, and shows the video
 * list first. onViewClicked restyles the tab strip and swaps in the chosen list through showList.
 * Each showList call installs a fresh ProfitAdapter whose click handler opens
 * ProjectDetailActivity with the tapped item. loadUserInfo sends the user to LoginActivity when no
 * access token is stored, and the HomeMainContract view callbacks either do nothing or show a
 * fixed error toast.
 */
package com.ralrino.yihuan.ui.fragment.member.child;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrino.yihuan.R;
import com.ralrino.yihuan.adapter.ProfitAdapter;
import com.ralrino.yihuan.bean.HomeMainBean;
import com.ralrino.yihuan.bean.projectjsonBean;
import com.ralrino.yihuan.contract.HomeMainContract;
import com.ralrino.yihuan.presenter.HomeMainPresenter;
import com.ralrino.yihuan.ui.activity.LoginActivity;
import com.ralrino.yihuan.ui.activity.ProjectDetailActivity;
import com.lovewhere.mybear.sdk.base.BasePresenter;
import com.lovewhere.mybear.sdk.base.fragment.BaseMVPCompatFragment;
import com.lovewhere.mybear.sdk.utils.JsonUtils;
import com.lovewhere.mybear.sdk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 会员权益
 */
public class MemberFragment extends BaseMVPCompatFragment<HomeMainContract.Presenter> implements HomeMainContract.View {
    /**
     * The arguments bundle is empty, but setting it means getArguments() returns a non-null
     * bundle.
     */
    public static MemberFragment newInstance() {
        Bundle args = new Bundle();
        MemberFragment fragment = new MemberFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @BindView(R.id.rv_order_list_member)
    RecyclerView rvOrderListMember;
    /**
     * Replaced on every showList call, so after initData it refers to whichever adapter is
     * currently attached to the RecyclerView.
     */
    private ProfitAdapter adapter;

    @BindView(R.id.ll_nodeta_member)
    LinearLayout llnodetamember;
    private projectjsonBean projectInfo;
    /**
     * The five category lists are filled in initData and reused by onViewClicked. The else-if
     * chain puts each item into at most one of them.
     */
    private List<projectjsonBean.ObjBean> videoList = new ArrayList<>();
    private List<projectjsonBean.ObjBean> musicList = new ArrayList<>();
    private List<projectjsonBean.ObjBean> foodList = new ArrayList<>();
    private List<projectjsonBean.ObjBean> travelList = new ArrayList<>();
    private List<projectjsonBean.ObjBean> lifeList = new ArrayList<>();

    @BindView(R.id.tv_shiping)
    TextView tvShiping;
    @BindView(R.id.tv_yingyue)
    TextView tvYingyue;
    @BindView(R.id.tv_meishi)
    TextView tvMeishi;
    @BindView(R.id.tv_chuxing)
    TextView tvChuxing;
    @BindView(R.id.tv_shenghuo)
    TextView tvShenghuo;


    @Override
    public void setupViews(View view, Bundle bundle) {

    }

    @Override
    public void initData() {
        super.initData();
        // This item_order adapter is overwritten by the showList call at the end of this method,
        // which installs one using item_member_quanyi instead.
        adapter = new ProfitAdapter(R.layout.item_order);
        //设置适配器
        rvOrderListMember.setAdapter(adapter);
        // The layout manager is set only here. showList swaps adapters but relies on this manager
        // staying attached, so initData has to run before any tab click.
        rvOrderListMember.setLayoutManager(new LinearLayoutManager(mContext));
        projectInfo = JsonUtils.fromJson(JsonUtils.getJson("projectinfo.json", getContext()), projectjsonBean.class);
        // Ids are tested branch by branch. For example, an item with id 30 fails the video test
        // and lands in musicList, while an id such as 50 matches no branch and is left out of
        // every tab.
        for (projectjsonBean.ObjBean objBean : projectInfo.getObj()) {
            if (objBean.getId() == 25 || objBean.getId() == 31 || objBean.getId() == 27 || objBean.getId() == 23 || objBean.getId() == 24) {//视频
                videoList.add(objBean);
            } else if (objBean.getId() == 26 || objBean.getId() == 30) {//音乐
                musicList.add(objBean);
            } else if (objBean.getId() == 60 || objBean.getId() == 36) {//美食
                foodList.add(objBean);
            } else if (objBean.getId() == 33 || objBean.getId() == 40) {//旅游
                travelList.add(objBean);
            } else if (objBean.getId() == 123 || objBean.getId() == 124) {//生活
                lifeList.add(objBean);
            }
        }
        Log.d("---", projectInfo.isSuccess() + projectInfo.getObj().get(0).getProfitName());
        // The video category is the list shown when the screen first loads.
        showList(videoList);


    }


    @Override
    public void loadUserInfo() {
        super.loadUserInfo();
        TreeMap<String, String> params = new TreeMap<>();
        params.put("status", "1");

        // A missing accessToken falls back to the empty string, so an absent token and an empty
        // one are both treated as logged out.
        SharedPreferences preferences = getContext().getSharedPreferences("user_info", Context.MODE_PRIVATE);
        String token = preferences.getString("accessToken", "");
        if (TextUtils.isEmpty(token)) {
            startNewActivity(LoginActivity.class);
        }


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
    public int getLayoutId() {
        return R.layout.fragment_member;
    }


    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(R.string.error_info);
    }


    @Override
    public void showHomeMain(HomeMainBean homeMainBean) {

    }

    /**
     * Builds a new adapter on each call instead of reusing the old one. The click listener
     * captures list, so position is resolved against the list this call was given, and it stays in
     * range because the adapter was fed that same list.
     */
    private void showList(final List<projectjsonBean.ObjBean> list) {
        adapter = new ProfitAdapter(R.layout.item_member_quanyi);
        adapter.setNewData(list);
        //设置适配器
        rvOrderListMember.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle data = new Bundle();
                // The key "detailBean" must match the key ProjectDetailActivity reads.
                data.putSerializable("detailBean", list.get(position));
                startNewActivity(ProjectDetailActivity.class, data);
            }
        });
    }

    @OnClick({R.id.tv_shiping, R.id.tv_yingyue, R.id.tv_meishi, R.id.tv_chuxing, R.id.tv_shenghuo})
    public void onViewClicked(View view) {
        // All five tabs are first reset to the grey normal style, so that after the switch exactly
        // one tab carries the red selected style.
        tvShiping.setTextColor(Color.parseColor("#666666"));
        tvShiping.setBackgroundResource(R.drawable.member_tab_normal);
        tvYingyue.setTextColor(Color.parseColor("#666666"));
        tvYingyue.setBackgroundResource(R.drawable.member_tab_normal);
        tvMeishi.setTextColor(Color.parseColor("#666666"));
        tvMeishi.setBackgroundResource(R.drawable.member_tab_normal);
        tvChuxing.setTextColor(Color.parseColor("#666666"));
        tvChuxing.setBackgroundResource(R.drawable.member_tab_normal);
        tvShenghuo.setTextColor(Color.parseColor("#666666"));
        tvShenghuo.setBackgroundResource(R.drawable.member_tab_normal);
        // For example, tapping tv_meishi resets every tab, highlights tv_meishi, and shows
        // foodList, which holds the items with id 60 or 36.
        switch (view.getId()) {
            case R.id.tv_shiping:
                tvShiping.setTextColor(Color.parseColor("#FD5B5B"));
                tvShiping.setBackgroundResource(R.drawable.member_tab_select);
                showList(videoList);
                break;
            case R.id.tv_yingyue:
                tvYingyue.setTextColor(Color.parseColor("#FD5B5B"));
                tvYingyue.setBackgroundResource(R.drawable.member_tab_select);
                showList(musicList);
                break;
            case R.id.tv_meishi:
                tvMeishi.setTextColor(Color.parseColor("#FD5B5B"));
                tvMeishi.setBackgroundResource(R.drawable.member_tab_select);
                showList(foodList);
                break;
            case R.id.tv_chuxing:
                tvChuxing.setTextColor(Color.parseColor("#FD5B5B"));
                tvChuxing.setBackgroundResource(R.drawable.member_tab_select);
                showList(travelList);
                break;
            case R.id.tv_shenghuo:
                tvShenghuo.setTextColor(Color.parseColor("#FD5B5B"));
                tvShenghuo.setBackgroundResource(R.drawable.member_tab_select);
                showList(lifeList);
                break;
        }
    }
}
