/*
 * Forwards recommended item ids to the activity's promotion logging as a mutable copy.
 */
package com.taltevan.lovelywholesale.ui.product

class RecommendationListListener(
    private val activity: ProductDetailActivity
) : (List<Int>) -> Unit {
    override fun invoke(it: List<Int>) {
        activity.logRecommendationPromotion(it.toMutableList())
    }
}
