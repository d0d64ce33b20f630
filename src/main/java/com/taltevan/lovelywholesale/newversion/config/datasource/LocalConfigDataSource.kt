/*
 * Joins configuration and area-currency access, adding a device UUID and token saving.
 */
package com.taltevan.lovelywholesale.newversion.config.datasource

interface LocalConfigDataSource : ConfigDataSource, AreaCurrencyLocalDataSource {

    val deviceUUID : String

    fun saveDeviceToken(token : String)

}
