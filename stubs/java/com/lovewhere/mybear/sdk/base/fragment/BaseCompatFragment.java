// Stand-in for the app SDK's BaseCompatFragment: inflates getLayoutId(), binds the views, runs
// initData() then initView(), and runs loadUserInfo() each time the fragment becomes visible.
package com.lovewhere.mybear.sdk.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseCompatFragment extends SupportFragment {
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initData();
        initView(view, savedInstanceState);
    }

    @Override
    public void onSupportVisible() {
        loadUserInfo();
    }

    public abstract int getLayoutId();

    public void initData() {
    }

    public void initView(View view, Bundle savedInstanceState) {
        setupViews(view, savedInstanceState);
    }

    public void setupViews(View view, Bundle savedInstanceState) {
    }

    public void loadUserInfo() {
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startNewActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startNewActivity(Class<?> cls, Bundle bundle) {
        startActivity(cls, bundle);
    }
}
