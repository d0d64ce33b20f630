/*
 * Draws a collapsible section header for a node-tree list. The RootNode's title fills the header,
 * and the arrow points up when the node is expanded and down when it is collapsed. A click asks
 * the owning adapter to toggle that position.
 */
package com.taltevan.lovelywholesale.adapter.node

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltevan.lovelywholesale.R

class RootNodeProvider : BaseNodeProvider() {
    /**
     * This view type, 0, must stay different from SecondNodeProvider's 1 so the adapter can send
     * each row to the right provider.
     */
    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.def_section_head

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val rootNode = (data as RootNode?)!!
        helper.setText(R.id.header, rootNode.title)
        val img = helper.getView<ImageView>(R.id.rightArrow)
        if (rootNode.isExpanded) {
            img.setImageResource(R.mipmap.arrow_up)
        } else {
            img.setImageResource(R.mipmap.arrow_down)
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // After expanding or collapsing, the adapter rebinds this row, so convert runs again and
        // flips the arrow.
        getAdapter()!!.expandOrCollapse(position)
    }
}
