/*
 * Provides the country/state region tree from the API and keeps an in-memory cache that grows as
 * deeper levels are fetched. getRegionTreeWithCache fills mCache on first use, then checks whether
 * the requested country or state already has its children cached, and fetches and merges only when
 * a subtree exists but is not loaded. Callers get a filtered deep copy of the node lists, so later
 * filtering or edits by callers do not change the cached node objects. getRegionTree skips the
 * cache entirely, and both public lookups turn any failure into null.
 */
package com.taltevan.lovelywholesale.newversion.config.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.taltevan.lovelywholesale.newversion.config.data.RegionTreeParams
import com.taltevan.lovelywholesale.newversion.config.data.remote.RegionTreeNode
import com.taltevan.lovelywholesale.newversion.config.data.remote.RegionTreeResp
import com.taltevan.lovelywholesale.newversion.config.datasource.RegionDataSource
import com.taltevan.lovelywholesale.newversion.net.ApiService

open class RegionRepository(
    private val api: ApiService,
) : RegionDataSource {

    /**
     * Fetched responses are merged into this tree in place rather than replacing it, so its nodes
     * gain children over time.
     */
    private var mCache: RegionTreeResp? = null

    override suspend fun isSupportPlaceAutoComplete(): Boolean {
        return try {
            // Any failure counts as not supported.
            api.isSupportPlaceAutoComplete().getDataOrException()
        } catch (e: Exception) {
            // 默认不支持地址联想功能
            false
        }
    }

    /**
     * When a cache exists, the new response is only used to fill in missing children and the cache
     * itself is returned. On first use the response simply becomes the cache.
     */
    private suspend fun mergeResp(resp: RegionTreeResp): RegionTreeResp {
        return mCache?.let {
            mergeList(it.allCountries, resp.allCountries)
            mergeList(it.topCountries, resp.topCountries)
            mCache ?: resp
        } ?: resp.also { mCache = it }
    }

    private suspend fun mergeList(
        list1: List<RegionTreeNode>?,
        list2: List<RegionTreeNode>?
    ) {
        if (list1 == null || list2 == null) {
            return
        }
        // Merging is positional, so lists of different lengths are skipped whole. For example, a
        // cached list of 3 countries against a response with 2 leaves that level unchanged.
        if (list1.size != list2.size) {
            return
        }
        for (i in list1.indices) {
            mergeNode(list1[i], list2[i])
        }
    }

    /**
     * Nodes at the same index merge only when their regionIds match. If both sides have children,
     * the merge recurses. If only the new node has children, they are attached to the cached node.
     * Children already in the cache are never replaced.
     */
    private suspend fun mergeNode(node1: RegionTreeNode, node2: RegionTreeNode) {
        if (node1.regionId == node2.regionId) {
            if (!node2.children.isNullOrEmpty() && !node1.children.isNullOrEmpty()) {
                mergeList(node1.children, node2.children)
            } else if (!node2.children.isNullOrEmpty() && node1.children.isNullOrEmpty()) {
                node1.children = node2.children
            }
        }
    }

    override suspend fun getRegionTree(
        param: RegionTreeParams,
        filterCountries: List<String>?
    ): RegionTreeResp? {
        // Uncached lookup: failures return null without being reported.
        return try {
            getRegionTreeFromRemote(param).filter(filterCountries)
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getRegionTreeWithCache(
        param: RegionTreeParams,
        filterCountries: List<String>?
    ): RegionTreeResp? {
        return try {
            // The copy is taken before filtering so the returned lists never share node objects
            // with mCache.
            getInitialRegionTreeWithCache(param)?.copyResp()?.filter(filterCountries)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    /**
     * A null or empty filter returns the same object unchanged. Otherwise both lists keep only
     * nodes whose code appears in filterCountries.
     */
    private fun RegionTreeResp.filter(filterCountries: List<String>?): RegionTreeResp {
        if (filterCountries.isNullOrEmpty()) {
            return this
        }
        val topCountries = this.topCountries.filter {
            it.code in filterCountries
        }
        val allCountries = this.allCountries.filter {
            it.code in filterCountries
        }
        return RegionTreeResp(topCountries, allCountries)
    }

    private fun RegionTreeResp.copyResp(): RegionTreeResp {
        return copy(
            topCountries = topCountries.copyList() ?: emptyList(),
            allCountries = allCountries.copyList() ?: emptyList()
        )
    }

    /**
     * Copies each node and its children recursively, so every level of the result holds new node
     * objects.
     */
    private fun List<RegionTreeNode>?.copyList(): List<RegionTreeNode>? {
        val list = this?.toMutableList() ?: return null
        for (index in list.indices) {
            val item = list[index]
            list[index] = item.copy(children = item.children.copyList())
        }
        return list
    }

    private suspend fun getInitialRegionTreeWithCache(param: RegionTreeParams): RegionTreeResp? {
        // The first call caches whatever depth this param returns, even when it targets a specific
        // country or state.
        if (mCache == null) {
            mCache = getRegionTreeFromRemote(param)
        }
        val countryId = param.countryId
        val stateId = param.stateId
        return if (countryId != null) {
            // 获取国家下所有级联
            if (stateId == null) {
                // 从区域树中查找当前国家对应的树结构
                val node = mCache?.allCountries?.firstOrNull { it.regionId == countryId }
                // The cache is reused when the country is unknown, has no subtree, or already has
                // children loaded. Only a country with an unloaded subtree triggers a fetch.
                if (node == null || !node.hasChildTree() || !node.children.isNullOrEmpty()) {
                    mCache
                } else {
                    mergeResp(getRegionTreeFromRemote(param))
                }
            } else {
                // 获取省份下所有级联
                val node = mCache?.allCountries?.firstOrNull { it.regionId == countryId }
                // A country missing from the cache triggers a fetch before any state lookup.
                if (node == null) {
                    mergeResp(getRegionTreeFromRemote(param))
                } else {
                    if (!node.hasChildTree()) {
                        mCache
                    } else {
                        val child = node.children?.firstOrNull { it.regionId == stateId }
                        if (child == null) {
                            mergeResp(getRegionTreeFromRemote(param))
                        } else {
                            // The same rule as for countries, applied one level down to the state
                            // node.
                            if (!child.hasChildTree() || !child.children.isNullOrEmpty()) {
                                mCache
                            } else {
                                mergeResp(getRegionTreeFromRemote(param))
                            }
                        }
                    }
                }
            }
        } else {
            // 查询第一级，只从缓存中获取
            mCache ?: mergeResp(getRegionTreeFromRemote(param))
        }
    }
    /**
     * Exceptions propagate to the callers. Each top country takes hasChildren, children and
     * hasProvinceShip from the allCountries entry with the same regionId, so both entries point to
     * the same children list.
     */
    private suspend fun getRegionTreeFromRemote(param: RegionTreeParams): RegionTreeResp {
        val resp = api.getRegionTree(param).getDataOrException()
        resp.topCountries.forEach {
            val node = resp.allCountries.firstOrNull { regionNode ->
                regionNode.regionId == it.regionId
            }
            if (node != null) {
                it.hasChildren = node.hasChildren
                it.children = node.children
                it.hasProvinceShip = node.hasProvinceShip
            }
        }
        return resp
    }
}
