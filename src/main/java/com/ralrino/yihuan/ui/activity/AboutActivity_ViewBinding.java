/*
 * Butter Knife binding for AboutActivity: the constructor finds the version text and title views
 * in the source view and assigns them to the activity's fields, failing if either is missing or of
 * the wrong type. unbind clears both fields.
 */
package com.ralrino.yihuan.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrino.yihuan.R;
import com.ralrino.yihuan.ui.view.MyTitleView;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        target.tvVersionNameAbout = Utils.findRequiredViewAsType(source, R.id.tv_version_name_about, "field 'tvVersionNameAbout'", TextView.class);
        target.TitleAbout = Utils.findRequiredViewAsType(source, R.id.title_about, "field 'TitleAbout'", MyTitleView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVersionNameAbout = null;
        target.TitleAbout = null;
    }
}
