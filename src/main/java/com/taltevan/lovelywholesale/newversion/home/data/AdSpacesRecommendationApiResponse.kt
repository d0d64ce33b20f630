/*
 * Response wrapper with flag, code and message strings plus an optional AdSpacesRecommendationResp
 * payload; every field defaults to null.
 */
package com.taltevan.lovelywholesale.newversion.home.data

data class AdSpacesRecommendationApiResponse(
    val flag: String? = null,
    val code: String? = null,
    val message: String? = null,
    val data: AdSpacesRecommendationResp? = null
)
