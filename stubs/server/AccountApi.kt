// Stand-in backend (see StubServer.kt): sign in, register, social sign-in, forgotten password and
// sign out. Sign-in providers' own pages are not rebuilt: the PayPal sign-in page says so.
package server

private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

/** `RemoteUserResp`: the user and a new token for this session. */
private fun signedIn(user: User) = mapOf(
    "users" to mapOf("user_id" to user.id, "user_name" to user.name, "user_token" to Store.newToken(user))
)

internal fun Routes.account() {
    api["ec.user.login"] = { c ->
        val user = Store.userByEmail(c.str("email").orEmpty().trim())
        if (user?.password == null || user.password != c.str("password")) {
            throw ApiError("1003", "Incorrect email or password")
        }
        signedIn(user)
    }
    api["ec.user.register"] = { c ->
        val email = c.str("email").orEmpty().trim()
        val password = c.str("password").orEmpty()
        val shareCode = c.str("share_code").orEmpty().trim()
        if (!EMAIL.matches(email)) throw ApiError("1007", "Please enter a valid email address")
        if (password.length < 6) throw ApiError("1008", "The password must have at least 6 characters")
        if (Store.userByEmail(email) != null) throw ApiError("1006", "This email has already been registered")
        val inviter = shareCode.takeIf { it.isNotEmpty() }?.let { code ->
            Store.users.values.firstOrNull { it.shareCode.equals(code, true) }
                ?: throw ApiError("1207", "Invalid share code")
        }
        val user = Store.addUser(email, password, c.device)
        user.invitedBy = inviter?.id
        signedIn(user)
    }
    // Facebook sends {email, fbid}; Google sends {mode: 2, email, google_id}. A new email makes an
    // account without a password.
    api["ec.user.fbLogin"] = { c ->
        val email = c.str("email").orEmpty().trim()
        val id = if (c.int("mode") == 2) c.str("google_id") else c.str("fbid")
        if (id.isNullOrEmpty() || !EMAIL.matches(email)) throw ApiError("1010", "Sign-in failed, please try again")
        signedIn(Store.userByEmail(email) ?: Store.addUser(email, null, c.device))
    }
    api["ec.get.appGetPaypalUrl"] = { _ -> mapOf("url" to Store.catalogue.paypal_login_url) }
    plain["$API /h5/paypal-login"] = { _ ->
        Bare("<html><body><p>PayPal sign-in is not available.</p></body></html>", "text/html; charset=utf-8")
    }
    api["ec.get.getActivityUrl"] = { _ -> Store.catalogue.invite }
    api["ec.send.email"] = { c ->
        val user = Store.userByEmail(c.str("email").orEmpty().trim())
            ?: throw ApiError("1009", "This email is not registered")
        Store.mails.add(user.email to "Reset your password")
        emptyMap<String, Any>()
    }
    api["ec.user.loginOut"] = { c ->
        c.user()
        Store.tokens.remove(c.token)
        emptyMap<String, Any>()
    }
}
