/*
 * ViewModel that receives an ApiService at construction and declares no other members.
 */
package com.taltevan.lovelywholesale.newversion.freightstrategy.viewmodels

import androidx.lifecycle.ViewModel
import com.taltevan.lovelywholesale.newversion.net.ApiService

class ShoppingCartViewModel(private val apiService: ApiService) : ViewModel() {


}
