package com.taltevan.lovelywholesale.newversion.data

/**
 * One entry of the home "recommended for you" index (ec.get.getIndexCategory). Nothing reads its
 * fields, so it declares none.
 */
class HomeRecommendationIndex
