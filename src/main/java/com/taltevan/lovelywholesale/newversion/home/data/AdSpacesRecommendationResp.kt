package com.taltevan.lovelywholesale.newversion.home.data

/**
 * 首页 flashSale、newArrival、goods_top_ten、recently_viewed 的广告位推荐
 */
data class AdSpacesRecommendationResp(
  val flashSale: AdSpaceRecommendation? = null,
  val newArrival: AdSpaceRecommendation? = null,
  val goods_top_ten: AdSpaceRecommendation? = null,
  val recently_viewed: AdSpaceRecommendation? = null
)
