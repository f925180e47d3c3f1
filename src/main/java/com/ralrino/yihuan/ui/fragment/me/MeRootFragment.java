/*
 * Hosts the "me" tab: its layout supplies fl_container, and setupViews loads MeFragment there as
 * the root child unless one is already present.
 */
package com.ralrino.yihuan.ui.fragment.me;

import android.os.Bundle;
import android.view.View;

import com.ralrino.yihuan.R;
import com.ralrino.yihuan.ui.fragment.me.child.MeFragment;
import com.lovewhere.mybear.sdk.base.fragment.BaseCompatFragment;

public class MeRootFragment extends BaseCompatFragment {

    public static MeRootFragment newInstance(){
        Bundle args = new Bundle();
        MeRootFragment fragment = new MeRootFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me_;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        // The check keeps a second MeFragment from being added when setupViews runs while an
        // earlier child is still attached.
        if (findChildFragment(MeFragment.class) == null){
            loadRootFragment(R.id.fl_container,MeFragment.newInstance());
        }
    }
}
