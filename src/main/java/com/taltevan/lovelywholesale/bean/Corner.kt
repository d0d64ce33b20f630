package com.taltevan.lovelywholesale.bean

data class Corner(val id: Long, val name: String, val app_cart_image: String? = null,
                  val app_list_image: String? = null, val app_list_image_new:String? = null,
                  val app_details_image: String? = null) {

    // Two corners are the same corner when their ids match, whatever the other fields hold
    override fun equals(other: Any?): Boolean {
        return (other is Corner && this.id == other.id)
    }

    /**
     * Hashing only the id keeps hash sets and maps consistent with the id-only equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
