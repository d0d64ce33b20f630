package com.taltevan.lovelywholesale.compose.shopping.returns

/**
 * Both tabs are singletons, so their count starts at 0 and, being var, any change to it is seen by
 * every reader.
 */
sealed class ReturnTabItem(var title: String, var count: Int = 0) {

  object Returnable : ReturnTabItem("Returnable")

  object Nonreturnable : ReturnTabItem("Non-returnable")
}
