/*
 * Declares region lookups: whether place autocomplete is supported, and region-tree fetches with
 * an optional country filter, in plain and cached forms, both nullable.
 */
package com.taltevan.lovelywholesale.newversion.config.datasource

import com.taltevan.lovelywholesale.newversion.config.data.RegionTreeParams
import com.taltevan.lovelywholesale.newversion.config.data.remote.RegionTreeResp

interface RegionDataSource {
    suspend fun isSupportPlaceAutoComplete(): Boolean
    suspend fun getRegionTree(param: RegionTreeParams, filterCountries: List<String>?): RegionTreeResp?
    suspend fun getRegionTreeWithCache(param: RegionTreeParams, filterCountries: List<String>?): RegionTreeResp?
}
