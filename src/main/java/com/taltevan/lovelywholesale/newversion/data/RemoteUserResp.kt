package com.taltevan.lovelywholesale.newversion.data

/**
 * Data of ec.user.login, ec.user.register and ec.user.fbLogin.
 */
data class RemoteUserResp(
    val users: RemoteUser
)
