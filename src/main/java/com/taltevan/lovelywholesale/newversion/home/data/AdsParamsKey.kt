/*
 * Holds optional keys for an ad request: category, position, ad id and code, and screen
 * resolution.
 */
package com.taltevan.lovelywholesale.newversion.home.data

data class AdsParamsKey(
  val topCategoryId: Int? = null,
  val position_id: Int? = null,
  val ad_id: Int? = null,
  val position_code: String? = null,
  val phoneResolutionWidth: Int? = null,
  val phoneResolutionHeight: Int? = null,
)
