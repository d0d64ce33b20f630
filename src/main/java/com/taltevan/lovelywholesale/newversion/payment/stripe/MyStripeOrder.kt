/*
 * Gson model holding the single string read from JSON key secret.
 */
package com.taltevan.lovelywholesale.newversion.payment.stripe

import com.google.gson.annotations.SerializedName

data class MyStripeOrder(
    @SerializedName("secret")
    val secret: String,

)
