/*
 * Pairs a push token with a push id as one value.
 */
package com.taltevan.lovelywholesale.newversion.config.data

data class AppUniquePushKey(val pushToken: String, val pushId: String)
