/*
 * Wraps the region response: a list of top countries and the full country list, both as
 * RegionTreeNode trees. Equality compares both lists element by element, which for nodes means by
 * regionId only.
 */
package com.taltevan.lovelywholesale.newversion.config.data.remote

import com.google.gson.annotations.SerializedName

/**
 * 行政区域接口
 */
data class RegionTreeResp(
    @SerializedName("top_country")val topCountries:List<RegionTreeNode>,
    @SerializedName("list")val allCountries:List<RegionTreeNode>
){
    override fun equals(other: Any?): Boolean {
        if(this === other)return true
        if(other !is RegionTreeResp)return false
        if(topCountries != other.topCountries)return false
        if(allCountries != other.allCountries)return false
        return true
    }

    override fun hashCode(): Int {
        var result = topCountries.hashCode()
        result = 31*result + allCountries.hashCode()
        return result
    }

    override fun toString(): String {
        return "RegionTreeResp(topCountries=$topCountries, allCountries=$allCountries)"
    }
}
