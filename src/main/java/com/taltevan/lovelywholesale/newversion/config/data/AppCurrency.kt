/*
 * Describes a currency by id, code and symbol, with preset instances. Equality and hashing use the
 * code alone. PayPal counts as supported unless the currency's own code is in its exclusion list.
 */
package com.taltevan.lovelywholesale.newversion.config.data

data class AppCurrency(
    val id: Int,
    val code: String,
    val symbol: String,
    val unsupportedPaypal: List<String>?
) {
    companion object {
        val USD = AppCurrency(1, "USD", "$", listOf("ZAR", "NGN", "ARS"))
        val GBP = AppCurrency(2, "GBP", "£", listOf("ZAR", "NGN", "ARS"))
        val CAD = AppCurrency(5, "CAD", "CA$", listOf("ZAR", "NGN", "ARS"))
        val ZAR = AppCurrency(20, "ZAR", "R", null)
    }

    fun isSupportPaypalMethod(): Boolean {
        val unsupportedPaypal = unsupportedPaypal
        // A null or empty list means no exclusions, so ZAR returns true. USD's list does not
        // contain "USD", so USD also returns true.
        if (!unsupportedPaypal.isNullOrEmpty()) {
            return !unsupportedPaypal.contains(code)
        }
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (other is AppCurrency) {
            return this.code == other.code
        }
        return false
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }
}
