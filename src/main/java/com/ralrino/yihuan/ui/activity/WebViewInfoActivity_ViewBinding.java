/*
 * Looks up the title bar, web view and progress bar in WebViewInfoActivity's layout and stores
 * them in the activity's fields. Each lookup throws if the id is missing or the view has another
 * type, and the quoted text names the field in that error. unbind drops the references once and
 * rejects any later call.
 */
package com.ralrino.yihuan.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrino.yihuan.R;
import com.ralrino.yihuan.ui.view.MyTitleView;

public class WebViewInfoActivity_ViewBinding implements Unbinder {
  private WebViewInfoActivity target;

  public WebViewInfoActivity_ViewBinding(WebViewInfoActivity target, View source) {
    this.target = target;

    target.TitleWebview = Utils.findRequiredViewAsType(source, R.id.title_webview, "field 'TitleWebview'", MyTitleView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mPbProgramWebView = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mPbProgramWebView'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebViewInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind fail the check above instead of
    // clearing the fields again.
    this.target = null;

    target.TitleWebview = null;
    target.mWebView = null;
    target.mPbProgramWebView = null;
  }
}
