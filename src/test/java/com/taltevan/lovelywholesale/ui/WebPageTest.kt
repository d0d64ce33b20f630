package com.taltevan.lovelywholesale.ui

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.widget.TextView
import com.elvilio.jsbridge.WVJBWebView
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ServerTest
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.taltevan.lovelywholesale.ui.other.LoginActivity
import com.taltevan.lovelywholesale.ui.product.ProductDetailActivity
import com.taltevan.lovelywholesale.view.CustomWebView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Store
import server.Wishes

/** J20: a web page in WebViewActivity and the messages its script sends the app through the bridge. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest : ServerTest() {

    private val url = "https://m.shop.example/article-3-Shipping-Policy.html"

    /** Opens the page as WebViewActivity.launch does, and lets it finish loading (the bridge script runs). */
    private fun open(): Pair<WebViewActivity, CustomWebView> {
        val intent = WebViewActivity.createIntent(RuntimeEnvironment.getApplication(), "Shipping Policy", url)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<CustomWebView>(R.id.webView)
        webView.webViewClient.onPageFinished(webView, url)
        return activity to webView
    }

    /** What the page's script sends: WebViewJavascriptBridge.callHandler(name, data, callback). */
    private fun send(webView: WVJBWebView, handler: String, data: Any?, callbackId: String? = null) {
        val message = JSONObject().put("handlerName", handler).put("data", data).put("callbackId", callbackId)
        val page = shadowOf(webView).getJavascriptInterface("WVJBInterface") as WVJBWebView.PageMessages
        page.send(message.toString())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pageOpensAProductAndAsksASignedOutUserToSignIn() {
        UsersManager.getInstance().logoutCurrentUser()
        val (activity, webView) = open()
        assertEquals("Shipping Policy", activity.findViewById<TextView>(R.id.titleMiddleBar).text.toString())
        assertEquals(url, shadowOf(webView).lastLoadedUrl)

        val product = Store.catalogue.products.first()
        send(webView, "toGoodsDetails", JSONObject().put("goods_id", product.id))
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, detail.component?.className)
        assertEquals(product.id, detail.getIntExtra("goods_id", 0))

        send(webView, "appLogin", null)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun callAppInterfaceRunsTheServerMethodAndAnswersThePage() {
        val user = signIn("web@example.com")
        val (_, webView) = open()
        val product = Store.catalogue.products.first()
        val call = JSONObject().put("method", "ec.collect").put("web_params", JSONObject().put("goods_id", product.id))
        send(webView, "callAppInterface", call, "js_1")
        assertTrue(waitFor { shadowOf(webView).lastEvaluatedJavascript?.contains("js_1") == true })
        assertTrue(Wishes.of(user).contains(product.id))
        val reply = shadowOf(webView).lastEvaluatedJavascript
        val answer = JSONObject(reply.substringAfter("_dispatch(").substringBeforeLast(");"))
        assertEquals(1, answer.getJSONObject("responseData").getJSONObject("data").getInt("type"))
    }

    @Test
    fun appLinkIsRedirectedInTheAppAndNotLoaded() {
        val (activity, webView) = open()
        val product = Store.catalogue.products.first()
        val link = Uri.parse("shpinlovelywholesale://lwhomepage?url_type=1&url_code=3&url_id=${product.id}")
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, request(link)))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, started.component?.className)
        assertFalse(webView.webViewClient.shouldOverrideUrlLoading(webView, request(Uri.parse("https://m.shop.example/a.html"))))
    }

    private fun request(uri: Uri) = object : WebResourceRequest {
        override fun getUrl() = uri
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
