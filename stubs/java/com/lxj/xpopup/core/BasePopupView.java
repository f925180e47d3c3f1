// Stand-in for XPopup's BasePopupView: the popup's root view, holding its settings and the
// lifecycle hooks that subclasses override.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;

    public BasePopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    // Called once, after the implementation layout is inflated.
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }
}
