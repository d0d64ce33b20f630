/*
 * Wraps a picture with a view type so a BaseRecyclerViewAdapterHelper multi-type adapter can pick
 * each row's layout.
 */
package com.taltevan.lovelywholesale.newversion.products.data

import com.chad.library.adapter.base.entity.MultiItemEntity

class LWPictureItem(
    val lwPicture: LWPicture,
    private val type: Int
) : MultiItemEntity {
    override val itemType: Int
        get() = type
}
