// Stand-in for XPopup's PopupInfo: the settings XPopup.Builder passes to a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public View atView;
    public Boolean hasShadowBg = true;
    public XPopupCallback xPopupCallback;
}
