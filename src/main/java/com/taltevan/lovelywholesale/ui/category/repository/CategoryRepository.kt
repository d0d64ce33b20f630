/*
 * Implements the category data source by calling the network API for the given key.
 */
package com.taltevan.lovelywholesale.ui.category.repository

import com.taltevan.lovelywholesale.newversion.net.ApiService
import com.taltevan.lovelywholesale.ui.category.data.CategoryDataKey
import com.taltevan.lovelywholesale.ui.category.data.CategoryPageData
import com.taltevan.lovelywholesale.ui.category.datasource.CategoryDataSource

class CategoryRepository(private val api: ApiService) : CategoryDataSource {

    override suspend fun getCategoryData(key: CategoryDataKey): CategoryPageData{
        // getDataOrException unwraps the API response into page data, so its behaviour decides
        // whether callers get data or an exception.
        return api.getCategoryData(key).getDataOrException()
    }
}
