/*
 * Shows a web page inside the app with JavaScript on. Link navigation stays in its own WebView,
 * and back steps through the page history before it closes the screen.
 */
package com.welvovel.foundation.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welvovel.foundation.R;

/**
 * A web page in the app: the "url" extra, under the "title" extra.
 */
public class BaseAgentActivity extends AbsActivity {
    private WebView mWebView;

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle(getIntent().getStringExtra("title"));
        mWebView = findViewById(R.id.web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Without a client of its own, the WebView would hand links to an outside browser.
        mWebView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // A missing or empty url leaves the page blank.
        if (url != null && !url.isEmpty()) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press that comes before main has set up the view.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_agent;
    }
}
