package com.taltevan.lovelywholesale.adapter.node

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * One filter group under a RootNode (view type 1): the group's display name, the id of its first
 * child and the request field its picks are sent under.
 */
class ItemNode(val name: String, val id: Long, val field: String) : BaseNode() {
    /**
     * Null, because a filter group is a leaf and never expands.
     */
    override val childNode: MutableList<BaseNode>? = null
}
