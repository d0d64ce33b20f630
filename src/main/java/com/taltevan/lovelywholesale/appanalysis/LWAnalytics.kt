/*
 * Sends app analytics events to a backend from a background coroutine scope on the IO dispatcher.
 * Most public log and track methods build event-specific fields, wrap them in a common envelope
 * from generateParams, and hand the result to a private submit overload. That envelope carries the
 * event name, page, platform, device id and current user id. Submit posts through
 * LWAnalyticsService and discards any exception, so callers never learn whether a report
 * succeeded. trackAFId and trackMediaSource skip the envelope and post straight to fixed gateway
 * URLs. The campaign id is kept in Hawk storage through the companion, shared by all instances.
 */
package com.taltevan.lovelywholesale.appanalysis

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.google.gson.JsonObject
import com.orhanobut.hawk.Hawk
import com.taltevan.lovelywholesale.newversion.config.ConfigManager
import com.taltevan.lovelywholesale.newversion.net.LWAnalyticsService
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.lang.ref.WeakReference

class LWAnalytics {

  /**
   * Nothing here cancels this scope, so each launched report runs on its own, apart from the
   * caller's lifecycle.
   */
  private val scope = CoroutineScope(Dispatchers.IO)

  companion object {
    private const val CAMPAIGN_ID = "LW_CAMPAIGN_ID"

    fun setCampaignId(s: String) {
      Hawk.put(CAMPAIGN_ID, s)
    }

    // Returns null until setCampaignId has stored a value.
    fun getCampaignId(): String? = Hawk.get(CAMPAIGN_ID, null)
  }

  fun trackAFId(context: Context) {
    // The context is held weakly so the pending coroutine does not keep it alive. If it has been
    // collected by the time the coroutine runs, nothing is sent.
    val contextRef = WeakReference(context)
    scope.launch {
      try {
        contextRef.get()?.let {
          val appsFlyerId = AppsFlyerLib.getInstance()
            .getAppsFlyerUID(it)
          val model = JsonObject().also { obj ->
            obj.addProperty("AppsflyerID", appsFlyerId)
            obj.addProperty("DeviceID", ConfigManager.instance.cachedDeviceUUI)
          }
          // Uses the report overload that takes an explicit endpoint, rather than the
          // single-argument form used by submit.
          LWAnalyticsService.instance.report(
            "https://gateway.shop.example/gateway/r/m/account\$1.0\$Account.SaveDeviceIDAndAppsflyerID",
            model.toString().toRequestBody()
          )
        }
      } catch (exception: Exception) {
      }
    }
  }

  /**
   * The string is sent as the request body unchanged; it is not parsed or validated here.
   */
  fun trackMediaSource(jsonStr: String) {
    scope.launch {
      try {
        LWAnalyticsService.instance.report(
          "https://gateway.shop.example/gateway/r/m/account\$1.0\$Account.SaveAppCampaignAndDevice",
          jsonStr.toRequestBody()
        )
      } catch (exception: Exception) {
      }
    }
  }

  fun logPageInit(page: String, pathName: String) {
    val fields = JSONObject().also {
      it.put("pathname", pathName)
    }
    val json = generateParams("pageinit", page, fields)
    submit(json)
  }

  private fun submit(json: JSONObject) {
    scope.launch {
      try {
        LWAnalyticsService.instance.report(json.toString().toRequestBody())
      } catch (exception: Exception) {
      }
    }
  }

  /**
   * Sends each object as a separate request, in list order, inside one coroutine. A failure on one
   * item is swallowed and the loop continues with the next.
   */
  private fun submit(jsonList: List<JSONObject>) {
    scope.launch {
      jsonList.forEach { json ->
        try {
          LWAnalyticsService.instance.report(json.toString().toRequestBody())
        } catch (exception: Exception) {
        }
      }
    }
  }

  /**
   * Builds the envelope shared by every event method. With org.json, putting a null value removes
   * the key, so a null page or a missing user leaves Page or UserID out of the payload.
   */
  private fun generateParams(event: String, page: String?, fields: JSONObject): JSONObject {
    return JSONObject().also {
      it.put("Event", event)
      it.put("Page", page)
      it.put("Platform", "Android")
      it.put("DeviceID", ConfigManager.instance.cachedDeviceUUI)
      val user = UsersManager.instance.currentUser
      it.put("UserID", user?.id?.toString())
      it.put("Fields", fields)
    }
  }

  fun logProductImpressions(
    page: String,
    pageName: String,
    list: List<GAProduct>,
    topCat: String?,
  ) {
    // Builds one uaevent per product, and each is posted as its own request.
    val jsonList = list.map {
      JSONObject().also { params ->
        params.put("page_name", pageName)
        params.put("pcate", topCat) // pCate
        // The prefix is the text before the first "-": "AB12-RED" gives "AB12", and a value
        // without a dash gives the whole value.
        params.put("goods_sn_prefix", it.goodSN?.split("-")?.firstOrNull())
        params.put("goods_sn", it.goodSN)
        params.put("category", it.category) // catName
        params.put("category_num", it.catId)
        // Converts the position to 1-based and sends it as a string: position 0 becomes "1".
        params.put("position_num", "${it.position + 1}") // position + 1
      }.let { fields ->
        generateParams("uaevent", page, fields)
      }
    }
    submit(jsonList)
  }

  fun logProductClick(
    page: String,
    pageName: String?,
    topCat: String?, // pCate
    sn: String?,
    catName: String?, // category_name
    catId: String?, // category_id
    position: String
  ) {
    val fields = JSONObject().also {
      it.put("page_name", pageName)
      it.put("pcate", topCat) // pCate
      it.put("goods_sn_prefix", sn?.split("-")?.firstOrNull())
      it.put("goods_sn", sn)
      it.put("category", catName) // catName
      it.put("category_num", catId)
      // A position that is not numeric leaves position_num out; "4" becomes "5".
      position.toIntOrNull()?.let { p -> it.put("position_num", "${p + 1}") } // position + 1
    }
    val json = generateParams("uaclick", page, fields)
    submit(json)
  }

  fun logProductDetailView(
    page: String,
    sn: String?,
    catName: String?, // category_name
    catId: String?, // category_id
  ) {
    val fields = JSONObject().also {
      it.put("goods_sn_prefix", sn?.split("-")?.firstOrNull())
      it.put("goods_sn", sn)
      it.put("category", catName) // catName
      it.put("category_num", catId)
    }
    val json = generateParams("product_detail_view", page, fields)
    submit(json)
  }

  fun trackAddCart(
    page: String,
    sn: String?,
    catId: String?, // category_id
    price: String?,
    currency: String
  ) {
    val fields = JSONObject().also {
      // Quantity is always 1 for each call.
      it.put("quantity", 1)
      it.put("goods_sn_prefix", sn?.split("-")?.firstOrNull())
      it.put("goods_sn", sn)
      it.put("price", price)
      it.put("currency", currency)
      it.put("category_num", catId)
    }
    val json = generateParams("addToCart", page, fields)
    submit(json)
  }

  fun logFavoriteBtn(
    page: String,
    sn: String?,
    catName: String?, // category_name
    catId: String?, // category_id
    btnColorState: String?,
  ) {
    val fields = JSONObject().also {
      it.put("goods_sn_prefix", sn?.split("-")?.firstOrNull())
      it.put("goods_sn", sn)
      it.put("category", catName) // Category
      it.put("category_num", catId)
      it.put("btn_state", btnColorState)
    }
    val json = generateParams("click_favorite_btn", page, fields)
    submit(json)
  }

  fun logLoginClick(page: String, type: String) {
    val fields = JSONObject().also {
      it.put("type", type)
    }
    val json = generateParams("login_click", page, fields)
    submit(json)
  }

  fun logPopEvent(label: String) {
    // Popup events pass no page, so the Page key is left out of the envelope.
    val json = generateParams("popup_event", null, JSONObject().also {
      it.put("label", label)
    })
    submit(json)
  }

  fun logSearchEvent(page: String, keyword: String?, resultCount: Int) {
    val fields = JSONObject().also {
      it.put("keywords", keyword)
      it.put("search_items_count", resultCount)
    }
    val json = generateParams("search_event", page, fields)
    submit(json)
  }

}
