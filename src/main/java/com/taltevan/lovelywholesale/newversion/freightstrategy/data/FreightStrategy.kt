/*
 * One freight band: contain picks which of the string bounds min and max are inclusive; message
 * holds color and content entries.
 */
package com.taltevan.lovelywholesale.newversion.freightstrategy.data

data class FreightStrategy(
    val contain: String,
    val currency: String,
    val max: String,
    val message: List<Message>,
    val min: String
) {
    data class Message(
        val color: String,
        val content: String,
        val isCarSubCondition:Boolean,
        val isConditionSubCar :Boolean,
        val variable: Boolean,
    )
}
