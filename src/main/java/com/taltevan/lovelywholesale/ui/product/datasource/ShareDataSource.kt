/*
 * Declares suspending calls that fetch the sharing switch settings and build a product's share
 * links from its id, name and image, passing isTestStyle through.
 */
package com.taltevan.lovelywholesale.ui.product.datasource

import android.content.Context
import com.taltevan.lovelywholesale.newversion.products.data.SharingSwitchResult
import com.taltevan.lovelywholesale.ui.product.model.ShortenInviteLink

interface ShareDataSource {
    suspend fun getShareConfig(): SharingSwitchResult

    suspend fun generateInviteLinks(
        context: Context,
        goodsId: Int,
        goodsName: String,
        goodsImg: String,
        isTestStyle: Boolean
    ): List<ShortenInviteLink>
}
