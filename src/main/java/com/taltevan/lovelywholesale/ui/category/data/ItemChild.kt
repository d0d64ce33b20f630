package com.taltevan.lovelywholesale.ui.category.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.orhanobut.logger.Logger

data class ItemChild(
    val cat_data: List<ChildCatData>? = null,
    val mod_name: String
) : MultiItemEntity {
    override val itemType: Int
        get() {
        // Runs on every view-type lookup, so it logs on each call.
        Logger.d(mod_name)
        // The "shop by category" block uses its own view type
        return if ("SHOP BY CATAGORY" == mod_name) {
            11
        } else {
            0
        }
    }
}
