/*
 * Robolectric tests of the app's web pages, in which the test plays the page's script. open builds
 * WebViewActivity the way its launcher does and marks the page as finished. send then posts a
 * bridge message in the JSON shape the script uses and runs the main looper. For a message with a
 * callbackId, answer pulls the reply out of the last JavaScript the app evaluated. So send must
 * come after open, and answer must follow its send before another reply can replace it. Screens
 * the app opens are popped one by one from the shadow activity's started-intent queue.
 */
package com.taltevan.lovelywholesale.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.widget.TextView
import com.elvilio.jsbridge.WVJBWebView
import com.taltevan.lovelywholesale.MainActivity
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ServerTest
import com.taltevan.lovelywholesale.compose.order.OrderListActivity
import com.taltevan.lovelywholesale.newversion.home.repository.UserGuideRepository
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.shopping.QuickPurchaseFragment
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.taltevan.lovelywholesale.ui.member.child.ticket.TicketsCommitActivity
import com.taltevan.lovelywholesale.ui.other.LoginActivity
import com.taltevan.lovelywholesale.ui.product.ProductDetailActivity
import com.taltevan.lovelywholesale.view.CustomWebView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Store
import server.Wishes
import java.time.Duration

/** A web page in WebViewActivity and the messages its script sends the app through the bridge. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest : ServerTest() {

    /**
     * Used both to open the page and to check the URL the WebView was asked to load.
     */
    private val url = "https://m.shop.example/article-3-Shipping-Policy.html"

    /** Opens the page as WebViewActivity.launch does, and lets it finish loading (the bridge script runs). */
    private fun open(): Pair<WebViewActivity, CustomWebView> {
        val intent = WebViewActivity.createIntent(RuntimeEnvironment.getApplication(), "Shipping Policy", url)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<CustomWebView>(R.id.webView)
        // Robolectric loads no real page, so the client's page-finished step is called directly;
        // without it that step never runs.
        webView.webViewClient.onPageFinished(webView, url)
        return activity to webView
    }

    /** What the page's script sends: WebViewJavascriptBridge.callHandler(name, data, callback). */
    private fun send(webView: WVJBWebView, handler: String, data: Any?, callbackId: String? = null) {
        // JSONObject.put with a null value leaves the key out, so a message sent without data or
        // callbackId has no such key, as when the page passes no callback.
        val message = JSONObject().put("handlerName", handler).put("data", data).put("callbackId", callbackId)
        // The interface object the app registered under "WVJBInterface"; the cast fails the test
        // if it is of another type.
        val page = shadowOf(webView).getJavascriptInterface("WVJBInterface") as WVJBWebView.PageMessages
        page.send(message.toString())
        // Runs the main looper so that whatever the handler posts, such as a started screen, is
        // visible when send returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The app's answer to the page's message [callbackId], as the page's callback gets it. */
    private fun answer(webView: WVJBWebView, callbackId: String): JSONObject {
        // Only the latest evaluated script is kept, so a later reply would hide this one.
        assertTrue(waitFor { shadowOf(webView).lastEvaluatedJavascript?.contains(callbackId) == true })
        val reply = shadowOf(webView).lastEvaluatedJavascript
        // The reply is a call like x._dispatch({"responseData":{"a":1}}); taking the text after
        // the first "_dispatch(" and before the last ");" leaves the JSON argument, whose
        // responseData is returned.
        return JSONObject(reply.substringAfter("_dispatch(").substringBeforeLast(");")).getJSONObject("responseData")
    }

    @Test
    fun pageOpensAProductAndAsksASignedOutUserToSignIn() {
        // Signed out first, so appLogin below must lead to the sign-in screen.
        UsersManager.getInstance().logoutCurrentUser()
        val (activity, webView) = open()
        assertEquals("Shipping Policy", activity.findViewById<TextView>(R.id.titleMiddleBar).text.toString())
        assertEquals(url, shadowOf(webView).lastLoadedUrl)

        val product = Store.catalogue.products.first()
        send(webView, "toGoodsDetails", JSONObject().put("goods_id", product.id))
        // nextStartedActivity removes the intent it returns, so each check below sees only the
        // screens started after the previous one.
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
        // The page names a server method and passes its parameters under web_params.
        val call = JSONObject().put("method", "ec.collect").put("web_params", JSONObject().put("goods_id", product.id))
        send(webView, "callAppInterface", call, "js_1")
        // Type 1 in the reply, and the server's wish list now holding the product, show the call
        // reached the server.
        assertEquals(1, answer(webView, "js_1").getJSONObject("data").getInt("type"))
        assertTrue(Wishes.of(user).contains(product.id))
    }

    @Test
    fun signedInPageGetsItsUserAndTheTopCategoriesAndOpensTheAppsScreens() {
        val user = signIn("web-signed-in@example.com")
        // The home tab keeps the server's top categories, which the page asks for.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits until the repository holds the top categories loaded by the home tab, since the
        // page's request is answered from them.
        assertTrue(waitFor { UserGuideRepository(ApiService.getInstance()).getTopCatList() != null })
        val (activity, webView) = open()

        send(webView, "appUserLogin", JSONObject().put("from", "coupon"), "js_1")
        val login = answer(webView, "js_1")
        // The reply carries the signed-in user's id and email and echoes the page's param back;
        // uid is read as a Long to match the server user's id.
        assertEquals(listOf(user.id, user.email, "coupon"), listOf(login.getLong("uid"), login.getString("email"), login.getJSONObject("param").getString("from")))
        // For a signed-in user the page only gets an answer; no sign-in screen opens.
        assertNull(shadowOf(activity).nextStartedActivity)

        send(webView, "getAppTopCategory", null, "js_2")
        val list = answer(webView, "js_2").getJSONArray("list")
        // The names must come back in the catalogue's order.
        assertEquals(Store.catalogue.top_categories.map { it.name }, (0 until list.length()).map { list.getJSONObject(it).getString("top_name") })

        send(webView, "toOrderList", null)
        assertEquals(OrderListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        send(webView, "toTicketSubmit", null)
        assertEquals(TicketsCommitActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        val vip = "https://m.shop.example/vip-rules.html"
        // Url type 2 opens the given address in another WebViewActivity, titled from the message.
        send(webView, "appUrlScheme", JSONObject().put("url_type", 2).put("index_topic_url", vip).put("index_topic_title", "VIP Rules"))
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(listOf("VIP Rules", vip), listOf(page.getStringExtra(WebViewActivity.EXTRA_TITLE), page.getStringExtra(WebViewActivity.extra_url)))
        // The test ends with the user signed out.
        UsersManager.getInstance().logoutCurrentUser()
    }

    @Test
    fun pageFileInputGetsTheChosenImage() {
        val (activity, webView) = open()
        var chosen: List<Uri>? = null
        // The callback stores the chosen URIs; true means the app takes over the file input. No
        // chooser params are passed.
        assertTrue(webView.webChromeClient!!.onShowFileChooser(webView, { chosen = it.toList() }, null))
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        // The started intent is a chooser wrapping the real request under EXTRA_INTENT, which asks
        // for images.
        assertEquals("image/*", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.type)
        val image = Uri.parse("content://media/external/images/media/7")
        // Feeding the picked image back as the activity result must reach the page's callback as
        // its only URI.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(image))
        assertEquals(listOf(image), chosen)
    }

    @Test
    fun quickPurchaseSizeGuideOpensInItsWebPageAndGoesBack() {
        val product = Store.catalogue.products.first()
        val detail = Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity::class.java).putExtra("goods_id", product.id)
        val host = Robolectric.buildActivity(ProductDetailActivity::class.java, detail).setup().get()
        // The quick-purchase sheet is shown over a product page, as it is in the app.
        val quick = QuickPurchaseFragment(product.id).also { it.show(host.supportFragmentManager, "QuickPurchaseFragment") }
        val sizeGuide = host.getString(R.string.sizeGuideTag)
        // singleOrNull gives null while the label is not shown, or while more than one such label
        // is, so settle keeps waiting.
        val guide = { views(quick.dialog?.window?.decorView).filterIsInstance<TextView>().singleOrNull { it.isShown && it.text.toString() == sizeGuide } }
        assertTrue(settle { guide() != null })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // its clicks count from half a second on
        guide()!!.performClick()
        // The size guide opens as a child fragment of the sheet, not as a new activity.
        val web = { quick.childFragmentManager.fragments.filterIsInstance<LWWebFragment>().singleOrNull() }
        assertTrue(settle { web()?.isResumed == true })
        val page = web()!!.requireView()
        assertEquals(sizeGuide, page.findViewById<TextView>(R.id.titleView).text.toString())
        val webView = page.findViewById<CustomWebView>(R.id.webView)
        // The size chart's URL carries the product's category.
        assertEquals("https://m.shop.example/size-chart.html?cat_id=${product.cat}", shadowOf(webView).lastLoadedUrl)
        page.findViewById<View>(R.id.goBack).performClick()
        // Going back removes the web fragment and leaves the sheet showing.
        assertTrue(settle { web() == null && quick.dialog?.isShowing == true })
    }

    @Test
    fun appLinkIsRedirectedInTheAppAndNotLoaded() {
        val (activity, webView) = open()
        val product = Store.catalogue.products.first()
        // A link in the app's own scheme; with these parameters it leads to the product's detail
        // screen.
        val link = Uri.parse("shpinlovelywholesale://lwhomepage?url_type=1&url_code=3&url_id=${product.id}")
        // True means the WebView does not load the link and the app handles it itself.
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, request(link)))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, started.component?.className)
        // An ordinary https link returns false and is left to the WebView to load.
        assertFalse(webView.webViewClient.shouldOverrideUrlLoading(webView, request(Uri.parse("https://m.shop.example/a.html"))))
    }

    /**
     * A main-frame GET with a gesture and no headers; the two calls that use it differ only in the
     * URL.
     */
    private fun request(uri: Uri) = object : WebResourceRequest {
        override fun getUrl() = uri
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
