package com.gyf.immersionbar.components;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Routes fragment lifecycle and visibility callbacks to the owner and initializes the bar only
 * after creation, while visible and enabled.
 */
public class d {
    private Fragment a;
    private SimpleImmersionOwner b;
    private boolean c;

    /**
     * Throws IllegalArgumentException unless the fragment implements SimpleImmersionOwner.
     */
    public d(Fragment fragment) {
        this.a = fragment;
        if (fragment instanceof SimpleImmersionOwner) {
            b = (SimpleImmersionOwner) fragment;
        } else {
            throw new IllegalArgumentException("Fragment请实现SimpleImmersionOwner接口");
        }
    }

    public void a(boolean isVisibleToUser) {
        b();
    }

    public void a(Bundle savedInstanceState) {
        // c is set only here, so visibility changes before creation never initialize the bar.
        c = true;
        b();
    }

    public void a() {
        // After this, b() always skips because a is null.
        a = null;
        b = null;
    }

    public void a(Configuration newConfig) {
        b();
    }

    public void b(boolean hidden) {
        if (a != null) {
            a.setUserVisibleHint(!hidden);
        }
    }

    // Initializes the immersion bar once the fragment is created, visible and has it enabled
    private void b() {
        if (a != null && c && a.getUserVisibleHint() && b.immersionBarEnabled()) {
            b.initImmersionBar();
        }
    }
}
