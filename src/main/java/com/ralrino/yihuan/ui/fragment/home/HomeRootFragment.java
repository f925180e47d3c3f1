/*
 * Acts as a container for the home screen. When its view is set up, it loads a HomeFragment into
 * fl_container unless a HomeFragment child is already present.
 */
package com.ralrino.yihuan.ui.fragment.home;

import android.os.Bundle;
import android.view.View;

import com.ralrino.yihuan.R;
import com.ralrino.yihuan.ui.fragment.home.child.HomeFragment;
import com.lovewhere.mybear.sdk.base.fragment.BaseCompatFragment;

public class HomeRootFragment extends BaseCompatFragment {

    /**
     * The arguments bundle is empty; it is set so the fragment always has one.
     */
    public static HomeRootFragment newInstance() {
        Bundle args = new Bundle();
        HomeRootFragment fragment = new HomeRootFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The check avoids stacking a second HomeFragment when this fragment already holds one,
        // for example after it is recreated from saved state.
        if (findChildFragment(HomeFragment.class) == null) {
            loadRootFragment(R.id.fl_container, HomeFragment.newInstance());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_;
    }
}
