package com.taltevan.lovelywholesale.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.taltevan.lovelywholesale.adapter.node.ItemNode
import com.taltevan.lovelywholesale.adapter.node.RootNode
import com.taltevan.lovelywholesale.adapter.node.RootNodeProvider
import com.taltevan.lovelywholesale.adapter.node.SecondNodeProvider
import com.taltevan.lovelywholesale.newversion.products.data.LWSearchProductsResult

/**
 * Side-bar filter list: section headers (RootNode) that expand to their filter groups (ItemNode).
 * The group provider keeps the user's picks.
 */
class NodeSectionAdapter(data: LWSearchProductsResult) : BaseNodeAdapter() {
    /**
     * Kept as a field so the screen can read the picks this provider holds.
     */
    val mNodeProvider = SecondNodeProvider(1, data)

    init {
        addNodeProvider(RootNodeProvider())
        addNodeProvider(mNodeProvider)
    }

    /**
     * Returns 0 for headers and 1 for groups; the 1 must match the type given to
     * SecondNodeProvider. Any other node gets -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is RootNode -> 0
            is ItemNode -> 1
            else -> -1
        }
    }
}
