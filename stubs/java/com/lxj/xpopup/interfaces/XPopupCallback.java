// Stand-in for XPopup's XPopupCallback: told each time a popup shows or is dismissed.
package com.lxj.xpopup.interfaces;

/**
 * XPopup's own interface declares more hooks, onCreated and beforeShow among them, but this stub
 * keeps only these two.
 */
public interface XPopupCallback {
    void onShow();

    void onDismiss();
}
