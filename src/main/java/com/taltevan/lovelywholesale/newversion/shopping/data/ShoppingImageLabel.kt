/*
 * Gson model of a label whose equality and hash depend only on id.
 */
package com.taltevan.lovelywholesale.newversion.shopping.data

import com.google.gson.annotations.SerializedName

data class ShoppingImageLabel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("app_cart_image")
    val labelImage:String? = null
){
    /**
     * Same id means equal even when name or labelImage differ, so sets and distinct() merge such
     * labels.
     */
    override fun equals(other: Any?): Boolean {
        return other is ShoppingImageLabel && id == other.id
    }

    /**
     * Hashes id alone to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
