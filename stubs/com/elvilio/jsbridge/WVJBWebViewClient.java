// Stand-in for the com.elvilio.jsbridge fork of WebViewJavascriptBridge (not served): the client
// that runs the bridge script in each loaded page, and asks the WebViewInterceptor (if set)
// about each URL the page navigates to; a URL it handles is not loaded.
package com.elvilio.jsbridge;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WVJBWebViewClient extends WebViewClient {

    private final WVJBWebView mWebView;
    private WebViewInterceptor mInterceptor;

    public WVJBWebViewClient(WVJBWebView webView) {
        mWebView = webView;
    }

    public void setWebViewInterceptor(WebViewInterceptor interceptor) {
        mInterceptor = interceptor;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return mInterceptor != null && mInterceptor.onIntercept(request.getUrl().toString());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mWebView.onPageStarted();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        mWebView.injectBridge();
    }
}
