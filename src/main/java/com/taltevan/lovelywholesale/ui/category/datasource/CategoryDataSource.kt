/*
 * Defines a suspending lookup that turns a category key into the data for one category page.
 */
package com.taltevan.lovelywholesale.ui.category.datasource

import com.taltevan.lovelywholesale.ui.category.data.CategoryDataKey
import com.taltevan.lovelywholesale.ui.category.data.CategoryPageData

interface CategoryDataSource {

    suspend fun getCategoryData(key: CategoryDataKey): CategoryPageData

}
