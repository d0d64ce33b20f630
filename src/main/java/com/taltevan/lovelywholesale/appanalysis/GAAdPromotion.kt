/*
 * Immutable value type holding an ad promotion's id, name, creative and slot for analytics events.
 */
package com.taltevan.lovelywholesale.appanalysis

data class GAAdPromotion(
    /**
     * 广告编号，必填
     */
    val id: String,
    /**
     * 广告名称
     */
    val name: String,
    /**
     * 广告的创意（Creative）
     */
    val creative: String,
    /**
     * 广告投放的位置的名称或其图标（Slot）
     */
    val position: String,
)
