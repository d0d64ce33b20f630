/*
 * Declares fetching of optional trigger parameters, a clear step, and a page-based popup trigger.
 */
package com.taltevan.lovelywholesale.appanalysis.datasource

interface LWAnalyticsDataSource {
    suspend fun getTriggerParams(): Map<String, Any>?
    fun clear()
    fun triggerEmarsys(pageType: String, isNewRegister: Boolean)
}
