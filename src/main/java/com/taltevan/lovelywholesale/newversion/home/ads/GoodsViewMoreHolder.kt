/*
 * A "view more" cell that always uses the default theme config. When tapped, it redirects using
 * the bound item's redirectionParams and logs a "viewMore" button click.
 */
package com.taltevan.lovelywholesale.newversion.home.ads

import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.home.widget.config.ProductAdSpaceThemeConfig
import com.taltevan.lovelywholesale.ui.home.model.Goods
import com.taltevan.lovelywholesale.utils.appRedirect
import com.qmuiteam.qmui.kotlin.onClick

class GoodsViewMoreHolder(itemView: View) :
    GoodsViewHolder(itemView, ProductAdSpaceThemeConfig.defaultConfig) {
    private val mContent = itemView.findViewById<TextView>(R.id.content)
    private var mGoods: Goods? = null
    private var mPosition: Int = 0
    init {
        TextViewCompat.setTextAppearance(mContent, config.titleStyle)
        itemView.onClick {
            val goods = mGoods ?: return@onClick
            // An item without redirectionParams makes the tap do nothing, and nothing is logged.
            val redirectionParams = goods.redirectionParams ?: return@onClick
            appRedirect(it.context, redirectionParams)
            analytics?.logAppButtonClick("viewMore")
        }
    }

    override fun bind(
        goods: Goods?,
        position: Int,
    ) {
        // bind only records the item and its position. The text view keeps whatever content the
        // layout gives it.
        mGoods = goods
        mPosition = position
    }
}
