/*
 * Holds the Compose state for one product being returned: whether it is checked, the quantity to
 * return, a gallery and a reason record.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReturnProduct
import com.taltevan.lovelywholesale.compose.shopping.returns.photos.GalleryState

class ReturnModifyState(product: ReturnProduct) {
	val product by mutableStateOf(product)
	val gallery by mutableStateOf(GalleryState(5))

	var checked by mutableStateOf(false)

	var quantity by mutableStateOf(1)
		private set

	val reasonRecord by mutableStateOf(ReasonRecord())

	// Only quantities between 1 and the product's quantity are accepted
	fun changeQuantity(value: Int): Boolean {
		// With Qty 3, the values 1 to 3 are stored; 0 or 4 returns false and leaves quantity as it
		// was.
		if (value in 1..product.Qty) {
			quantity = value
			return true
		}
		return false
	}

	fun check(value: Boolean) {
		checked = value
	}
}
