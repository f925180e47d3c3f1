/*
 * Acts as a container screen that places LoanAllFragment into fl_container. initView loads it only
 * when no child of that class is already found, so repeated view setup does not stack a second
 * copy.
 */
package com.ralrino.yihuan.ui.fragment.loanall;

import android.os.Bundle;
import android.view.View;

import com.ralrino.yihuan.R;
import com.ralrino.yihuan.ui.fragment.loanall.child.LoanAllFragment;
import com.lovewhere.mybear.sdk.base.fragment.BaseCompatFragment;

public class LoanAllRootFragment extends BaseCompatFragment {
    public static LoanAllRootFragment newInstance() {
        Bundle args = new Bundle();
        LoanAllRootFragment fragment = new LoanAllRootFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        if (findChildFragment(LoanAllFragment.class) == null) {
            loadRootFragment(R.id.fl_container, LoanAllFragment.newInstance());
        }
    }

    @Override
    public int getLayoutId() {
        // The inflated layout must contain fl_container for the root load to succeed.
        return R.layout.fragment_loan_all_;
    }
}
