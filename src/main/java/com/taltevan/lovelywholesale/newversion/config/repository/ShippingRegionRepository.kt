/*
 * Narrows the cached region tree for shipping. After the parent lookup, each country in both the
 * top and full lists is trimmed in place: a country for which hasChildContainShippingPolicy is
 * false loses all children, and a country passing hasChildTree keeps its children but each child
 * loses its own, leaving at most two levels. The result is a copy of the response holding the
 * trimmed lists.
 */
package com.taltevan.lovelywholesale.newversion.config.repository

import com.taltevan.lovelywholesale.newversion.config.data.RegionTreeParams
import com.taltevan.lovelywholesale.newversion.config.data.remote.RegionTreeResp
import com.taltevan.lovelywholesale.newversion.net.ApiService

open class ShippingRegionRepository : RegionRepository(ApiService.getInstance()) {
    override suspend fun getRegionTreeWithCache(param: RegionTreeParams, filterCountries: List<String>?): RegionTreeResp? {
        // A null parent response is passed on as null.
        val resp = super.getRegionTreeWithCache(param, filterCountries) ?: return null
        val topCountries = resp.topCountries.map { node ->
            if (!node.hasChildContainShippingPolicy()) {
                node.children = null
                node.hasChildren = false
            }
            if (node.hasChildTree()) {
                // This check also skips a country whose children were cleared just above.
                if (node.children != null && node.children!!.isNotEmpty()) {
                    node.children!!.forEach {
                        it.hasChildren = false
                        it.children = null
                    }
                }
            }
            node
        }
        val allCountries = resp.allCountries.map { node ->
            if (!node.hasChildContainShippingPolicy()) {
                node.children = null
                node.hasChildren = false
            }
            if (node.hasChildTree()) {
                if (node.children != null && node.children!!.isNotEmpty()) {
                    node.children!!.forEach {
                        it.hasChildren = false
                        it.children = null
                    }
                }
            }
            node
        }
        return resp.copy(topCountries = topCountries, allCountries = allCountries)
    }
}
