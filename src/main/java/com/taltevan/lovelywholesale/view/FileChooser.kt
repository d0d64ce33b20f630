/*
 * Lets the hosting context handle a page's file-picker request; the web view's chrome client calls
 * it and returns its result.
 */
package com.taltevan.lovelywholesale.view

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

interface FileChooser {
    fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean
}
