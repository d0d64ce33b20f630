/*
 * Sends ad click events to Sensors Analytics, and also sends banner clicks to AppAnalytics
 * promotion tracking. Each event is tagged with the page type and top category given at
 * construction. Each method builds a JSONObject, calls track and prints any exception instead of
 * throwing it, so a failed log never reaches the caller.
 */
package com.taltevan.lovelywholesale.newversion.analytics.repository

import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.newversion.analytics.datasource.AdAnalyticsDataSource
import com.taltevan.lovelywholesale.newversion.home.data.ColorfulAd
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

class AdAnalyticsRepository(
    private val pageType: String,
    private val topCatName: String
): AdAnalyticsDataSource {
    override fun logAppButtonClick(buttonName: String) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("page_type", pageType)
            // An empty topCatName leaves the name as it is; otherwise the name gets a suffix, so
            // "cart" with "Dresses" gives "cart_Dresses".
            jsonObject.put("button_name", if(topCatName.isEmpty()) buttonName else "${buttonName}_${topCatName}")
            SensorsDataAPI.sharedInstance().track("APP_Button_click", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun logAppBannerClick(ad: ColorfulAd) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("page_type", pageType)
            // Null ad fields are left out of the Sensors payload instead of being sent as null.
            ad.position_code?.let { position_code ->
                jsonObject.put("banner_position", position_code)
            }
            ad.ad_id?.let { ad_id ->
                jsonObject.put("banner_id", ad_id.toLong())
            }
            ad.ad_name?.let { ad_name ->
                jsonObject.put("banner_name", ad_name)
            }
            jsonObject.put("banner_rank", ad.sort)
            jsonObject.put("banner_topCat", topCatName)
            SensorsDataAPI.sharedInstance().track("APP_Banner_click", jsonObject)
            // Calling toString on a null field sends the text "null" here, unlike the Sensors
            // payload above, which omits such fields.
            AppAnalytics.gaTrackPromotionClick(
                ad.ad_id.toString(),
                ad.ad_name.toString(),
                ad.position_code.toString(),
                ad.sort.toString(),
                topCatName
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
