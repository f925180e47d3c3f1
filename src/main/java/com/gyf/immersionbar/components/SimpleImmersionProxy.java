/*
 * Gates the owner's initImmersionBar behind four checks made together in setImmersionBar: the
 * activity is created, the fragment's visible hint is true, immersionBarEnabled returns true, and
 * onDestroy has not run. The fragment forwards its callbacks here. Visibility, creation and
 * configuration changes each re-run the gate, and onHiddenChanged feeds the hidden state back into
 * the fragment's own hint.
 */
package com.gyf.immersionbar.components;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Routes fragment lifecycle and visibility callbacks to the owner and initializes the bar only
 * after creation, while visible and enabled.
 */
public class SimpleImmersionProxy {
    private Fragment mFragment;
    private SimpleImmersionOwner mSimpleImmersionOwner;
    private boolean mIsActivityCreated;

    /**
     * Throws IllegalArgumentException unless the fragment implements SimpleImmersionOwner.
     */
    public SimpleImmersionProxy(Fragment fragment) {
        this.mFragment = fragment;
        if (fragment instanceof SimpleImmersionOwner) {
            mSimpleImmersionOwner = (SimpleImmersionOwner) fragment;
        } else {
            throw new IllegalArgumentException("Fragment请实现SimpleImmersionOwner接口");
        }
    }

    /**
     * The argument is ignored; the gate reads mFragment.getUserVisibleHint() instead.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        setImmersionBar();
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        // mIsActivityCreated is set only here, so visibility changes before creation never initialize the bar.
        mIsActivityCreated = true;
        setImmersionBar();
    }

    public void onDestroy() {
        // After this, setImmersionBar() always skips because mFragment is null.
        mFragment = null;
        mSimpleImmersionOwner = null;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        setImmersionBar();
    }

    /**
     * A hidden value of true sets the hint to false, so the gate fails while the fragment is
     * hidden.
     */
    public void onHiddenChanged(boolean hidden) {
        if (mFragment != null) {
            mFragment.setUserVisibleHint(!hidden);
        }
    }

    // Initializes the immersion bar once the fragment is created, visible and has it enabled
    private void setImmersionBar() {
        // mSimpleImmersionOwner is non-null whenever mFragment is, because the constructor sets
        // both and onDestroy clears both together.
        if (mFragment != null && mIsActivityCreated && mFragment.getUserVisibleHint() && mSimpleImmersionOwner.immersionBarEnabled()) {
            mSimpleImmersionOwner.initImmersionBar();
        }
    }
}
