/*
 * Connects a web page shown in CustomWebView to native app features by registering named handlers
 * on the web view when the bridge is constructed. Each handler either launches a screen, changes
 * login state, calls the backend, or answers through the page's response callback. The activity
 * and web view are held only through weak references, so handlers re-read them and return early
 * once they are gone. The shipping-region picker is the one round trip through another activity:
 * its handler stores the page callback and starts an activity for result. The host must forward
 * activity results to handleActivityResult, which answers that stored callback and keeps the
 * choice for the next pick.
 */
package com.taltevan.lovelywholesale.jsbridge

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.elvilio.jsbridge.WVJBWebView
import com.taltevan.lovelywholesale.MainActivity
import com.taltevan.lovelywholesale.appanalysis.AnalyticsParams
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.compose.order.OrderListActivity
import com.taltevan.lovelywholesale.events.UserStatusChangedEvent
import com.taltevan.lovelywholesale.newversion.LWVersionInfo
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.config.area.ShippingRegionTreeActivity
import com.taltevan.lovelywholesale.newversion.config.data.RegionTreeInput
import com.taltevan.lovelywholesale.newversion.config.data.RegionsConfirmResult
import com.taltevan.lovelywholesale.newversion.home.repository.UserGuideRepository
import com.taltevan.lovelywholesale.newversion.net.ApiResponse
import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.newversion.users.User
import com.taltevan.lovelywholesale.newversion.users.UsersLander
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.taltevan.lovelywholesale.ui.member.child.ticket.TicketsCommitActivity
import com.taltevan.lovelywholesale.ui.other.LoginActivity
import com.taltevan.lovelywholesale.ui.product.AppShareItemHelper
import com.taltevan.lovelywholesale.ui.product.ProductDetailActivity
import com.taltevan.lovelywholesale.ui.product.ShareDialogFragment
import com.taltevan.lovelywholesale.utils.goToAppMarket
import com.taltevan.lovelywholesale.utils.toast
import com.taltevan.lovelywholesale.utils.UrlSchemeHelper
import com.taltevan.lovelywholesale.view.CustomWebView
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * Built with the hosting activity and its web view; all handler registration happens in the
 * constructor, so creating the instance is what enables the bridge.
 */
class JsMethod(context: FragmentActivity, webView: CustomWebView) {

    /**
     * Weak references keep this bridge from holding the activity and web view in memory; every use
     * goes through the nullable getters below.
     */
    private val weakAct: WeakReference<FragmentActivity> = WeakReference(context)
    private val weakWebView: WeakReference<CustomWebView> = WeakReference(webView)

    /**
     * Last confirmed region, null until the first successful pick; it seeds the picker's initial
     * country and state the next time the page opens it.
     */
    private var lastRegionResult: RegionsConfirmResult? = null
    /**
     * One key ties together the handler name, the callbackList slot and request code 1, which
     * handleActivityResult matches on.
     */
    private val showShippingCountriesKey = JsMethodKey(1, "showShippingCountries")
    // Web callbacks waiting for an activity result
    private val callbackList: MutableMap<JsMethodKey, WVJBWebView.WVJBResponseCallback> = mutableMapOf()

    /**
     * Returns null once the activity has been collected, which is why handlers bail out with
     * return@registerHandler.
     */
    private val activity: FragmentActivity?
        get() = weakAct.get()

    internal val webView
        get() = weakWebView.get()

    /**
     * Every registration uses webView?, so if the web view is already gone, no handler is
     * registered.
     */
    init {
        jsBack()
        jsSwitch()
        jsAppLogin()
        jsReturnToHome()
        jsToOrderList()
        jsToTicketSubmit()
        jsReturnToCart()
        jsToGoodsDetails()
        jsAppVersionInfo()
        jsWebLoginSuccess()
        gotoMarket()
        jsAppUserState()
        jsAppUserLogin()
        appRefreshUrl()
        showShareDialog()
        jsUrlScheme()
        jsGetTopCategory()
        jsCallInterface()
        jsGAClientId()
        jsShippingCountries()
        jsGetAppLocale()
    }

    /**
     * On API 24+ the first entry of the locale list is used, before that the single deprecated
     * locale; only the language part is returned, e.g. "en" for en_US.
     */
    internal fun getLanguage(context: Context): String {
        val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales[0]
        } else {
            @Suppress("DEPRECATION")
            context.resources.configuration.locale
        }
        return locale.language
    }

    private fun jsGetAppLocale() {
        // Replies {"language": "en"} style JSON; if the activity is gone no reply is sent at all.
        webView?.registerHandler("getAppLanguage") { _/*data*/, callback ->
            val context = activity ?: return@registerHandler
            val lang = getLanguage(context)
            val json = JSONObject().apply {
                put("language", lang)
            }
            callback.callback(json)
        }
    }

    private fun jsShippingCountries() {
        // The callback is stored before the activity check, and a new request overwrites the
        // previous one because the key is fixed.
        webView?.registerHandler(showShippingCountriesKey.methodName) { _/*data*/, callback ->
            callbackList[showShippingCountriesKey] = callback
            val lastInput = lastRegionResult?.let {
                // Only the country and state ids are carried over; the third input is always null
                // here.
                RegionTreeInput(it.country?.regionId, it.state?.regionId, null)
            }
            val activity = activity ?: return@registerHandler
            // The result goes to the activity's onActivityResult, not to this class, so the
            // activity must forward it to handleActivityResult.
            activity.startActivityForResult(
                ShippingRegionTreeActivity.createIntent(activity, lastInput),
                showShippingCountriesKey.requestCode
            )
        }
    }

    private fun jsGAClientId() {
        // Replies {"clientId": ...} with the analytics client id, ignoring the page's data.
        webView?.registerHandler("getGAClientId") { _/*data*/, callback ->
            val json = JSONObject().apply {
                put("clientId", AppAnalytics.getGAClientId())
            }
            callback.callback(json)
        }
    }

    private fun jsCallInterface() {
        // Expects data like {"method": "...", "web_params": {...}} and posts web_params to the
        // backend under that method, replying with the raw JSON result.
        webView?.registerHandler("callAppInterface") { data, callback ->
            try {
                // The coroutine is suspended until the activity is resumed; with no activity
                // nothing launches and the page gets no reply.
                activity?.lifecycleScope?.launchWhenResumed {
                    try {
                        val json = Gson().fromJson(data.toString(), JsonObject::class.java)
                        val method = json["method"].asString
                        // A missing web_params object is sent as the body "{}".
                        val webParams = json.getAsJsonObject("web_params")?.toString() ?: "{}"
                        val body = webParams.toRequestBody()
                        val apiService = ApiService.getInstance()
                        val result: JsonElement = apiService.postWithMethod(method, body)
                        // A result that is not a JSON object fails this cast and ends up in the
                        // failure reply below.
                        val jsonObject = JSONObject((result as JsonObject).toString())
                        callback.callback(jsonObject)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Any error, such as a missing "method", is turned into an ApiResponse
                        // built from "failure", "600" and the exception message, serialized by
                        // Gson so the page always gets an answer once the coroutine runs.
                        val fail = ApiResponse(
                            "failure",
                            "600",
                            e.message,
                            null
                        )
                        val json = JSONObject(Gson().toJson(fail))
                        callback.callback(json)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun jsGetTopCategory() {
        // Replies {"list": [...], "defaultCatId": ...} from the top category list and the stored
        // preference, ignoring the page's data.
        webView?.registerHandler("getAppTopCategory") { data, callback ->
            val repository = UserGuideRepository(ApiService.getInstance())
            val topCatList = repository.getTopCatList()
            val array = JSONArray(Gson().toJson(topCatList))
            val json = JSONObject().apply {
                put("list", array)
                put("defaultCatId", repository.getTopCatPreference())
            }
            callback.callback(json)
        }
    }

    private fun jsUrlScheme() {
        // Hands the raw data string to UrlSchemeHelper for routing; this handler never replies to
        // the page.
        webView?.registerHandler("appUrlScheme") { data, callback ->
            try {
                val activity = activity
                if (activity != null) {
                    val helper = UrlSchemeHelper()
                    helper.handleRedirect(activity, data.toString(), null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showShareDialog() {
        webView?.registerHandler("appShowShareDialog") { data, callback ->
            try {
                // pageType and content are required: reading them when absent throws, so the
                // dialog is not shown; subject and copyContent may be null, and facebookLink
                // defaults to "".
                val json = Gson().fromJson(data.toString(), JsonObject::class.java)
                val subject = json["subject"]?.asString
                val pageType = json["pageType"].asString
                val content = json["content"].asString
                val copyContent = json["copyContent"]?.asString
                val facebookLink = json["facebookLink"]?.asString ?: ""
                val activity = activity
                if (activity != null) {
                    // The dialog starts with an empty list and receives the prepared items through
                    // addItem before it is shown.
                    val fragment = ShareDialogFragment.newInstance(arrayListOf())
                    fragment.logPageName = pageType
                    val defaultList = AppShareItemHelper.createDefaultItems(
                        content = content,
                        facebookLink = facebookLink,
                        imageUrl = "",
                        subject = subject,
                        copyContent = copyContent
                    )

                    // Each default item gets its platform's channel substituted for "{LW_CHANNEL}"
                    // in link, title and subtitle, e.g. a link ending in "ch={LW_CHANNEL}" ends in
                    // "ch=" plus that channel; copy leaves the default items unchanged.
                    val list = defaultList.map { shortenInviteLink ->
                        val shareChannel = AppShareItemHelper.getChannelFromPlatform(shortenInviteLink.platform)
                        val dealLink = shortenInviteLink.link.replace("{LW_CHANNEL}", shareChannel)
                        val param = shortenInviteLink.params
                        val title = param.title?.replace("{LW_CHANNEL}", shareChannel)
                        val text = param.subTitle?.replace("{LW_CHANNEL}", shareChannel)
                        shortenInviteLink.copy(link = dealLink, params = param.copy(title = title, subTitle = text))
                    }
                    fragment.addItem(list)
                    val manager = activity.supportFragmentManager
                    fragment.show(manager, "ShareDialogFragment")
                }
            } catch (e: Exception) {

            }
        }
    }

    private fun gotoMarket() {
        webView?.registerHandler("goToAppMarket") { data, callback ->
            val activity = activity ?: return@registerHandler
            goToAppMarket(activity)
        }
    }

    private fun jsWebLoginSuccess() {
        // Processes the web login response and closes the activity whether login succeeded or not,
        // as long as the JSON parses.
        webView?.registerHandler("appLoginSuccess") { data, callback ->
            try {
                val activity = activity
                if (activity != null) {
                    val json = Gson().fromJson(data.toString(), JsonObject::class.java)
                    // Any status other than "1" shows the page's msg as a toast and finishes; a
                    // missing status throws and leaves the activity open.
                    if (json["status"].asString != "1") {
                        json["msg"].asString?.let { activity.toast(it) }
                        activity.finish()
                        return@registerHandler
                    }
                    val users = json.getAsJsonObject("data").getAsJsonObject("users")
                    // The id arrives as a string and must be numeric; a parse failure is caught
                    // here, before signIn, so no user is stored.
                    val id = users["user_id"].asString.toLong()
                    val name = users["user_name"].asString
                    val token = users["user_token"].asString
                    // user_name is passed as both the second and third User arguments.
                    val user = User(id, name, name, token)
                    // Signing in happens before the event is posted, so subscribers to
                    // UserStatusChangedEvent already see the new current user.
                    UsersManager.getInstance().signIn(user)
                    EventBus.getDefault().post(UserStatusChangedEvent(true))
                    AppAnalytics.login(activity, user.id.toString(), false)
                    activity.finish()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun appRefreshUrl() {
        webView?.registerHandler("appRefreshUrl") { data, callback ->
            try {
                val json = Gson().fromJson(data.toString(), JsonObject::class.java)
                // Without a "url" field nothing is loaded.
                val url = json["url"]?.asString?: return@registerHandler
                webView?.loadAndSyncAppStatus(url)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun jsAppVersionInfo() {
        // Replies with LWVersionInfo as serialized by Gson.
        webView?.registerHandler("getAppVersionInfo") { data, callback ->
            val info = LWVersionInfo()
            val json = JSONObject(Gson().toJson(info))
            callback.callback(json)
        }
    }

    private fun jsAppUserState() {
        // Replies with the current user, language, device id and the page's own data echoed back
        // under "param".
        webView?.registerHandler("getAppUserStatus") { data, callback ->
            val activity = activity
            if (activity != null) {
                val json = JSONObject().apply {
                    // When logged out, user is null and org.json's put with a null value leaves
                    // uid, email and token out of the reply.
                    val user = UsersManager.getInstance().currentUser
                    put("uid", user?.id)
                    put("email", user?.email)
                    put("token", user?.token)
                    put("language", getLanguage(activity))
                    put("deviceId", ConfigManager.getInstance().cachedDeviceUUI)
                    put("param", data)
                }
                callback.callback(json)
            }
        }
    }

    private fun jsAppUserLogin() {
        // Runs the app's login flow only if needed and replies once it completes; unlike
        // getAppUserStatus this reply has no deviceId.
        webView?.registerHandler("appUserLogin") { data, callback ->
            val activity = activity ?: return@registerHandler
            UsersLander.getInstance().loginIfNeeded(activity) { _ ->
                val user = UsersManager.getInstance().currentUser
                // The web view's status is synced on every completion, but a reply is sent only
                // when a user is present afterwards.
                webView?.syncAppStatus()
                if (user != null) {
                    val json = JSONObject().apply {
                        put("uid", user.id)
                        put("email", user.email)
                        put("token", user.token)
                        put("language", getLanguage(activity))
                        put("param", data)
                    }
                    callback.callback(json)
                }
            }
        }
    }

    private fun jsToGoodsDetails() {
        webView?.registerHandler("toGoodsDetails") { data, callback ->
            val activity = activity ?: return@registerHandler
            val params = Gson().fromJson(data.toString(), JsonObject::class.java)
            // A missing goods_id falls back to 0.
            val goodsId = params["goods_id"]?.asInt ?: 0
            ProductDetailActivity.launch(activity, goodsId, "站内点击", AnalyticsParams("h5", null))
        }
    }

    private fun jsReturnToCart() {
        // Opens the main screen on its bag tab.
        webView?.registerHandler("returnTocart") { data, callback ->
            val activity = activity ?: return@registerHandler
            MainActivity.start(activity, MainActivity.TAB_BAG)
        }
    }

    private fun jsToTicketSubmit() {
        webView?.registerHandler("toTicketSubmit") { data, callback ->
            val activity = activity ?: return@registerHandler
            activity.startActivity(Intent(activity, TicketsCommitActivity::class.java))
        }
    }

    private fun jsToOrderList() {
        webView?.registerHandler("toOrderList") { data, callback ->
            val context = activity ?: return@registerHandler
            OrderListActivity.launch(context)
        }
    }

    private fun jsReturnToHome() {
        webView?.registerHandler("returnToHome") { data, callback ->
            val activity = activity ?: return@registerHandler
            MainActivity.start(activity, MainActivity.TAB_HOME)
        }
    }

    private fun jsAppLogin() {
        webView?.registerHandler("appLogin") { data, callback ->
            val activity = activity ?: return@registerHandler
            LoginActivity.start(activity)
        }
    }

    private fun jsSwitch() {
        // Behaves the same as returnToHome: opens the main screen on its home tab.
        webView?.registerHandler("switch") { data, callback ->
            val activity = activity ?: return@registerHandler
            MainActivity.start(activity, MainActivity.TAB_HOME)
        }
    }

    private fun jsBack() {
        // Closes the hosting activity.
        webView?.registerHandler("pop") { data, callback ->
            val activity = activity ?: return@registerHandler
            activity.finish()
        }
    }

    // Passes the picked shipping region back to the waiting web callback
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with other request codes are ignored, so the host can pass every activity result
        // here.
        if (requestCode == showShippingCountriesKey.requestCode) {
            // A null parse result or a result without a country returns with no reply and leaves
            // lastRegionResult unchanged.
            val result = ShippingRegionTreeActivity.parseResult(resultCode, data) ?: return
            val country = result.country ?: return
            lastRegionResult = result
            // Missing state fields are null and are left out of the JSON by put.
            val json = JSONObject().apply {
                put("country_id", country.regionId)
                put("code", country.code)
                put("country_name", country.regionName)
                put("province_id", result.state?.regionId)
                put("province_code", result.state?.code)
                put("province_name", result.state?.regionName)
            }
            // The stored callback stays in the map until the next showShippingCountries request
            // replaces it.
            callbackList[showShippingCountriesKey]?.callback(json)
        }
    }
}
