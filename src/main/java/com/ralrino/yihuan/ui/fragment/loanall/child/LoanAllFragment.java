/*
 * Shows a list screen whose RecyclerView holds six placeholder string items through
 * PlaceholderAdapter, with three header filters (category, money and time) that all open one
 * partial-shadow popup anchored to the select-all row. setupViews creates an adapter, then
 * loadOrderList replaces it with a new one that carries the items, so the adapter field ends up
 * holding the second instance. The popup is built on the first filter click from the options list
 * that initData fills. The presenter comes from OrderListPresenter.create().
 */
package com.ralrino.yihuan.ui.fragment.loanall.child;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrino.yihuan.R;
import com.ralrino.yihuan.adapter.PlaceholderAdapter;
import com.ralrino.yihuan.bean.OrderListBean;
import com.ralrino.yihuan.contract.OrderListContract;
import com.ralrino.yihuan.custom.CustomPartShadowPopupView;
import com.ralrino.yihuan.presenter.OrderListPresenter;
import com.lovewhere.mybear.sdk.base.fragment.BaseMVPCompatFragment;
import com.lovewhere.mybear.sdk.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class LoanAllFragment extends BaseMVPCompatFragment<OrderListContract.Presenter> implements OrderListContract.View{
    @BindView(R.id.rv_loan_all_list)
    RecyclerView mRvLoanAllList;
    @BindView(R.id.tv_loan_all_money)
    TextView tvLoanAllMoney;
    @BindView(R.id.tv_loan_all_category)
    TextView tvLoanAllCategory;
    @BindView(R.id.tv_loan_all_time)
    TextView tvLoanAllTime;
    @BindView(R.id.ll_loan_all_money)
    LinearLayout LlLoanAllMoney;

    /**
     * Option labels for the filter popup, added in initData and handed to
     * CustomPartShadowPopupView when the popup is first built.
     */
    List<String> options = new ArrayList<>();

    /**
     * Reassigned by loadOrderList, so after setupViews it refers to the adapter that holds the
     * data, not the one created first.
     */
    private PlaceholderAdapter adapter;

    /**
     * Null until the first call to showFilterPopup, which stores the built popup here.
     */
    private CustomPartShadowPopupView filterPopup;

    @BindView(R.id.ll_select_all)
    LinearLayout llSelectAll;

    /**
     * Attaches an empty argument Bundle, so getArguments() is non-null for this fragment.
     */
    public static LoanAllFragment newInstance() {
        Bundle args = new Bundle();
        LoanAllFragment fragment = new LoanAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        // Six entries, "1" to "6", become the options passed to the filter popup.
        options.add("1");
        options.add("2");
        options.add("3");
        options.add("4");
        options.add("5");
        options.add("6");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_loan_all;
    }

    @Override
    public void loadUserInfo() {
        super.loadUserInfo();
        TreeMap<String, String> params = new TreeMap<>();
        SharedPreferences sp = getContext().getSharedPreferences("user_info", Context.MODE_PRIVATE);
        String accessToken = sp.getString("accessToken", "");
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        // loadOrderList, called below, swaps in a new adapter, so this instance is replaced almost
        // at once.
        adapter = new PlaceholderAdapter(R.layout.item_product);
        mRvLoanAllList.setAdapter(adapter);
        mRvLoanAllList.setLayoutManager(new LinearLayoutManager(mContext));
        // Needs mRvLoanAllList to be bound, so it can run only from setupViews or later.
        loadOrderList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public com.lovewhere.mybear.sdk.base.BasePresenter createPresenter() {
        return OrderListPresenter.create();
    }

    /**
     * Builds six placeholder items and puts them on a newly created adapter, with setNewData
     * before setAdapter so the data is in place when the adapter is attached.
     */
    private void loadOrderList() {
        List<String> data = new ArrayList<>();
        data.add("1");
        data.add("2");
        data.add("3");
        data.add("4");
        data.add("5");
        data.add("6");
        adapter = new PlaceholderAdapter(R.layout.item_product);
        adapter.setNewData(data);
        mRvLoanAllList.setAdapter(adapter);
    }

    @Override
    public void dismissLoading() {
        ToastUtils.showToast(R.string.error_info);
    }

    @Override
    public void showOrderList(OrderListBean bean) {

    }

    /**
     * All three headers go to one handler, and each case opens the same popup anchored to
     * llSelectAll, so which header was clicked does not change what is shown.
     */
    @OnClick({R.id.ll_loan_all_category, R.id.ll_loan_all_money, R.id.ll_loan_all_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_loan_all_category:
                showFilterPopup(llSelectAll);
                break;
            case R.id.ll_loan_all_money:
                showFilterPopup(llSelectAll);
                break;
            case R.id.ll_loan_all_time:
                showFilterPopup(llSelectAll);
                break;
        }
    }

    // The popup is built once, anchored to the given view, and reused afterwards
    private void showFilterPopup(View v) {

        if (filterPopup == null) {
            // asCustom returns the popup passed to it typed as the general popup class, hence the
            // cast back to CustomPartShadowPopupView.
            filterPopup = (CustomPartShadowPopupView) new XPopup.Builder(getContext())
                    .atView(v)
                    .hasShadowBg(true)
                    .setPopupCallback(new XPopupCallback() {
                        @Override
                        public void onShow() {
                            // Shows a toast each time the popup opens.
                            ToastUtils.showToast("显示了");
                        }

                        @Override
                        public void onDismiss() {

                        }
                    })
                    .asCustom(new CustomPartShadowPopupView(getContext(), options));
        }
        // Runs on every click, including the first, so a newly built popup appears at once.
        filterPopup.show();
    }
}
