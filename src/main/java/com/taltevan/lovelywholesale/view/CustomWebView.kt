/*
 * Configures a JavaScript-bridge web view for hybrid pages and routes its events to the host.
 * Every constructor runs initWebView, which applies page settings and cookies, creates the
 * JsMethod bridge and installs both clients. The view client claims links in the app's lwhomepage
 * scheme and hands them to UrlSchemeHelper; the chrome client forwards progress, full-screen video
 * and file-chooser events to blocks or interfaces the host supplies. The context must be a
 * FragmentActivity, and the host must forward activity results through handleActivityResult.
 */
package com.taltevan.lovelywholesale.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.util.AttributeSet
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.elvilio.jsbridge.WVJBWebView
import com.elvilio.jsbridge.WVJBWebViewClient
import com.taltevan.lovelywholesale.jsbridge.JsMethod
import com.taltevan.lovelywholesale.newversion.config.AppH5StatusManager
import com.taltevan.lovelywholesale.newversion.dialog.TipsDialogFragment
import com.taltevan.lovelywholesale.utils.UrlSchemeHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import java.net.URLDecoder

class CustomWebView : WVJBWebView {
    /**
     * Set by onProgressChanged and called with each progress value, 0 to 100; until a host
     * registers one, progress is ignored.
     */
    private var progressChangedBlock: ((newProgress: Int) -> Unit)? = null
    /**
     * Receives the view the page asks to show full-screen; it stays null until onVideoFullScreen
     * registers a block.
     */
    private var videoFullScreenBlock: ((videoView: View) -> Unit)? = null
    /**
     * Called from onHideCustomView when full-screen video ends.
     */
    private var videoNotFullScreenBlock: (() -> Unit)? = null

    /**
     * Each constructor runs initWebView after the superclass is built, so settings and clients
     * apply however the view is created or inflated.
     */
    constructor(context: Context) : super(context) {
        initWebView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        initWebView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initWebView(context)
    }

    /**
     * 加载并同步App状态的URL
     * @param url String 要加载的URL
     */
    fun loadAndSyncAppStatus(url: String?) {
        // A null URL is ignored: nothing is decoded, synced or loaded.
        url?:return
        // A malformed percent escape makes decode throw; the catch prints it, and then no status
        // update and no load happen.
        try {
            // URL解码
            val newUrl = URLDecoder.decode(url, "utf-8")
            AppH5StatusManager().updateAppStatus(newUrl)
            loadUrl(newUrl)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 同步App状态到H5
     */
    fun syncAppStatus() {
        try {
            // The view's current URL is null before any page loads, and then nothing is synced.
            val currentUrl = url
            currentUrl?.let {
                AppH5StatusManager().updateAppStatus(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 初始化WebView设置
     * @param context Context WebView上下文
     */
    private fun initWebView(context: Context) {
        val webSettings = settings
        webSettings.allowFileAccess = true
        webSettings.allowContentAccess = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = false
        canScrollHorizontally(0)
        isHorizontalScrollBarEnabled = false
        isHorizontalFadingEdgeEnabled = false
        setHorizontalScrollbarOverlay(false)

        // Together with useWideViewPort, a page laid out wider than the screen is zoomed out to
        // fit when first shown.
        webSettings.loadWithOverviewMode = true
        //打开页面时， 自适应屏幕
        webSettings.useWideViewPort = true
        setScrollBarStyle(SCROLLBARS_INSIDE_OVERLAY)
        // 不保存密码
        webSettings.savePassword = false
        // 不显示webview缩放按钮
        webSettings.displayZoomControls = false
        // 不支持打开新窗口
        webSettings.setSupportMultipleWindows(false)
        // 设置编码格式
        webSettings.defaultTextEncodingName = "utf-8"
        // 设置本地DOM存储
        webSettings.domStorageEnabled = true
        // 启用JavaScript
        webSettings.javaScriptEnabled = true
        // 是否允许第三方cookies
        val cookieManager = CookieManager.getInstance()
        // Third-party cookies are enabled for this view only, since the setting takes the WebView.
        cookieManager.setAcceptThirdPartyCookies(this, true)
        // 是否允许混合内容
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // 开启定位能力
        webSettings.setGeolocationEnabled(true)
        // 启用数据库
        webSettings.setDatabaseEnabled(true)
        webSettings.pluginState = WebSettings.PluginState.ON
        // Pages may start audio or video without a user tap.
        webSettings.mediaPlaybackRequiresUserGesture = false
        // createInstance must run before getInstance, or getInstance throws IllegalStateException.
        @Suppress("DEPRECATION")
        CookieSyncManager.createInstance(context)
        @Suppress("DEPRECATION")
        CookieSyncManager.getInstance().sync()
        // The cast means any context other than a FragmentActivity throws ClassCastException here;
        // mJsMethod is set only here, and handleActivityResult relies on it.
        mJsMethod = JsMethod(context as FragmentActivity, this)

        // Set the WebViewClient and WebChromeClient
        val mWebViewClient = CustomWebViewClient()
        // The client passes each URL it checks to onIntercept; true marks the URL as handled by
        // the app.
        mWebViewClient.setWebViewInterceptor { url -> onIntercept(url) }

        webViewClient = mWebViewClient
        webChromeClient = CustomWebChromeClient()
        setLayerType(View.LAYER_TYPE_NONE, null)
        //神策Hybrid埋点配置
        SensorsDataAPI.sharedInstance().showUpX5WebView(this, true)
    }

    private fun onIntercept(url: String?): Boolean {
        url?:return false
        if (url.startsWith("shpinlovelywholesale://lwhomepage")) {
            val uri = Uri.parse(url.toString())
            handleDeepLinkUri(uri)
            return true
        }
        return false
    }

    /**
     * A new helper is built per call; it returns false when url_type is missing or not numeric,
     * treats a missing filter_type as 0, and source stays null from onIntercept.
     */
    private fun handleDeepLinkUri(uri: Uri, source: String? = null): Boolean {
        val urlSchemeHelper = UrlSchemeHelper()
        val context = context
        return urlSchemeHelper.handleDeepLinkUri(context, uri, source)
    }

    /**
     * Assigned during construction in initWebView, so it is set before any public method can run.
     */
    private lateinit var mJsMethod: JsMethod

    /**
     * 将Activity结果转交给JsMethod处理
     * @param requestCode Int
     * @param resultCode Int
     * @param data Intent?
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The bridge sees activity results only through this method, so the host must call it from
        // its own result handling.
        mJsMethod.handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * Each registration replaces the previous block; only one listener is kept per event, and the
     * same holds for the two video setters.
     */
    fun onProgressChanged(block: (newProgress: Int) -> Unit) {
        this.progressChangedBlock = block
    }

    fun onVideoFullScreen(block: (videoView: View) -> Unit) {
        this.videoFullScreenBlock = block
    }

    fun onVideoNotFullScreen(block: () -> Unit) {
        this.videoNotFullScreenBlock = block
    }

    /**
     * Subclasses the bridge's client bound to this view; load errors are left unhandled and SSL
     * errors become a user prompt.
     */
    inner class CustomWebViewClient : WVJBWebViewClient(this@CustomWebView) {
        /**
         * Empty and does not call super, so resource load errors get no handling here.
         */
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
        }

        /**
         * OK lets the load continue despite the certificate error and Cancel stops it; with a null
         * view or handler, a context that is not a FragmentActivity, or an activity that is
         * finishing or destroyed, no dialog appears and neither proceed nor cancel is called.
         */
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // Handle SSL error
            if (view != null && handler != null) {
                when (val context = view.context) {
                    is FragmentActivity -> {
                        // Showing a fragment dialog on a finishing or destroyed activity would
                        // fail, so the prompt is skipped.
                        if (!context.isFinishing && !context.isDestroyed) {
                            val tipsDialog = TipsDialogFragment.newInstance(
                                "Oops",
                                "The SSL Certificate Invalid, Continue?"
                            )
                            tipsDialog.onOkClicked = {
                                handler.proceed()
                            }
                            tipsDialog.onCancelClicked = {
                                handler.cancel()
                            }
                            tipsDialog.show(
                                context.supportFragmentManager,
                                "TipsDialogFragment"
                            )
                        }
                    }
                }
            }
        }
    }

    private inner class CustomWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Forwarded after the default handling; nothing happens without a registered block.
            progressChangedBlock?.invoke(newProgress)
        }

        override fun onPermissionRequest(request: PermissionRequest?) {
            super.onPermissionRequest(request)
        }

        override fun getDefaultVideoPoster(): Bitmap? {
            return super.getDefaultVideoPoster()
        }

        override fun getVideoLoadingProgressView(): View? {
            return super.getVideoLoadingProgressView()
        }

        /**
         * Only the view reaches videoFullScreenBlock; the callback is not kept, and a null view is
         * ignored.
         */
        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            if (view != null) {
                videoFullScreenBlock?.invoke(view)
            }
        }

        /**
         * This orientation overload uses the default behavior and never reaches
         * videoFullScreenBlock.
         */
        override fun onShowCustomView(
            view: View?,
            requestedOrientation: Int,
            callback: CustomViewCallback?
        ) {
            super.onShowCustomView(view, requestedOrientation, callback)
        }

        override fun onHideCustomView() {
            // Does not call super; without a registered block, leaving full-screen does nothing
            // here.
            videoNotFullScreenBlock?.invoke()
        }

        // Support for file chooser
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // The picker works only when the view's context implements FileChooser; otherwise
            // false reports the request as not handled.
            return (webView?.context as? FileChooser)?.onShowFileChooser(
                webView,
                filePathCallback,
                fileChooserParams
            ) ?: false
        }
    }
}
