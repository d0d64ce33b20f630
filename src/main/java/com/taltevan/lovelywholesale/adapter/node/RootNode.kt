package com.taltevan.lovelywholesale.adapter.node

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * One filter section header of the side bar (view type 0); its children are the section's
 * ItemNodes.
 */
class RootNode(childList: List<BaseNode>, val title: String) : BaseExpandNode() {
    /**
     * This is a mutable copy of childList, so later changes to the caller's list do not reach the
     * section.
     */
    override val childNode: MutableList<BaseNode>? = childList.toMutableList()

    init {
        // Sections start collapsed; the caller expands the ones it wants open.
        isExpanded = false
    }
}
