/*
 * Hosts a child container: on view setup it loads a new LoanAllFragment into fl_container unless
 * one is already a child, so recreating the view does not stack a second copy.
 */
package com.ralrino.yihuan.ui.fragment.member;

import android.os.Bundle;
import android.view.View;

import com.ralrino.yihuan.R;
import com.ralrino.yihuan.ui.fragment.loanall.child.LoanAllFragment;
import com.lovewhere.mybear.sdk.base.fragment.BaseCompatFragment;

public class MemberRootFragment extends BaseCompatFragment {
    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        if (findChildFragment(LoanAllFragment.class) == null) {
            loadRootFragment(R.id.fl_container, LoanAllFragment.newInstance());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_member_;
    }
}
