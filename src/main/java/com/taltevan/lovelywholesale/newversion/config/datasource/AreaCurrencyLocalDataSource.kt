/*
 * Declares local access to the user's currency and region: nullable cached values beside non-null
 * values, plus setters that store a new choice.
 */
package com.taltevan.lovelywholesale.newversion.config.datasource

import com.taltevan.lovelywholesale.newversion.config.data.AppCurrency
import com.taltevan.lovelywholesale.newversion.config.data.AppRegion

interface AreaCurrencyLocalDataSource {

    val cachedCurrency : AppCurrency?

    val currency : AppCurrency

    val cachedRegion : AppRegion?

    val region : AppRegion

    fun switchSupportedCurrency(currency : AppCurrency)

    fun switchSupportedRegion(region: AppRegion)

}
