// Stand-in for the app SDK's BaseCompatActivity: inflates getLayoutId(), binds the views, runs
// initData() then initView(), and offers the start-activity helpers.
package com.lovewhere.mybear.sdk.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import me.yokeyword.fragmentation.SupportActivity;

public abstract class BaseCompatActivity extends SupportActivity {
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();
        initView(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected void initData() {
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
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

    public void openActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        startActivity(cls, bundle);
    }

    public void openActivityWithBundle(Class<?> cls, Bundle bundle) {
        startActivity(cls, bundle);
    }

    public void navigateTo(Class<?> cls) {
        startActivity(cls, null);
    }

    /**
     * Unless keepOthers is set, finishes the app's other activities in this task as well.
     */
    public void prepareExit(boolean keepOthers) {
        if (!keepOthers) {
            finishAffinity();
        }
    }
}
