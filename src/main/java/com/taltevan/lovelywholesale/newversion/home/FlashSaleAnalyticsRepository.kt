/*
 * Page analytics for the Flash_sale section on 首页. Each button name gets the prefix
 * center_FlashSale_ before it reaches the base logger.
 */
package com.taltevan.lovelywholesale.newversion.home

import com.taltevan.lovelywholesale.newversion.analytics.repository.PageAnalyticsRepository

class FlashSaleAnalyticsRepository(pageName: String) :
    PageAnalyticsRepository("首页", pageName, "Flash_sale") {
    override fun logAppButtonClick(buttonName: String) {
        super.logAppButtonClick("center_FlashSale_$buttonName")
    }
}
