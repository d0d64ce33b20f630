/*
 * Declares suspend calls for remote currency and region work: fetching one currency, listing
 * supported currencies, regions and countries, and switching currency by value but region by
 * integer id.
 */
package com.taltevan.lovelywholesale.newversion.config.datasource

import com.taltevan.lovelywholesale.newversion.config.data.AppCurrency
import com.taltevan.lovelywholesale.newversion.config.data.remote.CountryResp
import com.taltevan.lovelywholesale.newversion.config.data.remote.RegionItem

interface AreaCurrencyRemoteDataSource {

    suspend fun fetchSupportedCurrency() : AppCurrency?

    suspend fun getSupportedCurrencyList() : List<AppCurrency>

    suspend fun switchSupportedCurrency(currency: AppCurrency)

    suspend fun getSupportedRegionList() : List<RegionItem>

    suspend fun getCountryList() : CountryResp

    suspend fun switchSupportedRegion(id : Int)

}
