/*
 * Groups ColorfulAd items under a name, with a position and priority.
 */
package com.taltevan.lovelywholesale.newversion.home.data

data class ColorfulAdsGroup(
  val groupPosition: Int,
  val groupPriority: Int,
  val groupName: String,
  val data: List<ColorfulAd>
)
