package com.taltevan.lovelywholesale.newversion.payment

/**
 * What a redirect flow hands back under "ARG_LW_OUTPUT"; null when nothing came back.
 */
data class RedirectActionResult(val output: String?)
