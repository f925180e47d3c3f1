/*
 * Removes the title feature before calling setContentView, as the platform requires. The
 * ProgressBar is built in code, so the dialog needs no layout file.
 */
package com.ralrino.yihuan.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A dialog holding only a spinning progress bar. Callers show and dismiss it.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
    }
}
