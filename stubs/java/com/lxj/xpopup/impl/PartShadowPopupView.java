// Stand-in for XPopup's PartShadowPopupView: shows its implementation layout right below the
// anchor view in a PopupWindow, shading the rest of the screen below it when asked to.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lxj.xpopup.core.BasePopupView;

public abstract class PartShadowPopupView extends BasePopupView {
    private PopupWindow popupWindow;

    public PartShadowPopupView(Context context) {
        super(context);
    }

    public void show() {
        if (popupWindow == null) {
            View implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            // Taps on the layout stay there; taps on the area below it close the popup.
            implView.setClickable(true);
            addView(implView);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            onCreate();
            popupWindow = new PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(
                    Boolean.TRUE.equals(popupInfo.hasShadowBg) ? 0x7F000000 : Color.TRANSPARENT));
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    PartShadowPopupView.this.onDismiss();
                    if (popupInfo.xPopupCallback != null) {
                        popupInfo.xPopupCallback.onDismiss();
                    }
                }
            });
        }
        if (popupWindow.isShowing()) {
            return;
        }
        View anchor = popupInfo.atView;
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        popupWindow.setHeight(anchor.getRootView().getHeight() - location[1] - anchor.getHeight());
        // This stub always drops the layout below the anchor, whereas XPopup's PartShadowPopupView
        // opens it above the anchor when the anchor sits in the lower half of the screen.
        popupWindow.showAsDropDown(anchor);
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow();
        }
    }
}
