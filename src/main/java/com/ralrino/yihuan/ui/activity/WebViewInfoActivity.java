/*
 * Sets up the WebView completely before loading. Settings, the client and the chrome client come
 * first, and only then does initView read the extras and call loadUrl, so the first progress
 * callbacks already reach the bar. The three views are bound from title_webview, web_view and
 * progress_bar.
 */
package com.ralrino.yihuan.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.ralrino.yihuan.R;
import com.ralrino.yihuan.ui.view.MyTitleView;
import com.lovewhere.mybear.sdk.base.activity.BaseCompatActivity;

/**
 * Shows the page named by the extras webview_url and webview_title. The progress bar follows the
 * page load and hides at 100.
 */
public class WebViewInfoActivity extends BaseCompatActivity {
    @BindView(R.id.title_webview)
    MyTitleView TitleWebview;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.progress_bar)
    ProgressBar mPbProgramWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.colorPrimary)
                .init();
        TitleWebview.setLeftViewListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The pages are script-driven, and links stay inside this WebView.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100. For example, 40 shows the bar filled to 40 and 100
                // hides it; the next callback below 100 shows it again.
                if (newProgress == 100) {
                    mPbProgramWebView.setVisibility(View.GONE);
                } else {
                    mPbProgramWebView.setVisibility(View.VISIBLE);
                    mPbProgramWebView.setProgress(newProgress);
                }
            }
        });
        Bundle bundle = getIntent().getExtras();
        // Without extras the title keeps its layout value and nothing loads. getString returns
        // null for a missing key, and that null goes to the title or to loadUrl unchanged.
        if (bundle != null) {
            TitleWebview.setTitleValue(bundle.getString("webview_title"));
            mWebView.loadUrl(bundle.getString("webview_url"));
        }
    }
}
