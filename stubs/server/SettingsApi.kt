// Stand-in backend (see StubServer.kt): the settings and profile screens - the signed-in user's
// profile (nickname, birthday, gender, avatar, whose stored picture this server serves), its update and
// the password change (the Me tab's user centre, which shows the nickname and picture, is MeApi.kt's).
// Region, currency, countries, version and sign-out are in ConfigApi.kt and AccountApi.kt.
package server

import java.util.Base64

/** What a user has set on the profile screen besides the nickname (`User.name`). */
class Profile(var birthday: String = "", var sex: Int = 0, var avatar: ByteArray? = null)

object Profiles {
    private val byUser = HashMap<Long, Profile>()

    fun of(user: User): Profile = byUser.getOrPut(user.id) { Profile() }

    /** Where the server serves the picture the user stored, or null before one is. */
    fun image(user: User): String? = of(user).avatar?.let { "https://$API/static/avatar?user=${user.id}&v=${it.contentHashCode()}" }
}

private val DATE = Regex("^\\d{4}-\\d{2}-\\d{2}$")

internal fun Routes.settings() {
    // The picture a user stored (img_binary below), at the address Profiles.image gives.
    plain["$API /static/avatar"] = { c ->
        val user = Store.users[c.request.requestUrl?.queryParameter("user")?.toLongOrNull()]
        Bare(user?.let { Profiles.of(it).avatar } ?: throw ApiError("1016", "This picture does not exist"), "image/jpeg")
    }
    // `MemberUserInfo`: sex 0 is men.
    api["ec.user.data"] = { c ->
        val user = c.user()
        val profile = Profiles.of(user)
        mapOf(
            "birthday" to profile.birthday, "sex" to profile.sex, "user_id" to user.id,
            "user_image" to Profiles.image(user).orEmpty(), "user_name" to user.name,
        )
    }
    // One field a call: user_name_update, sex_update ("Men" or 0 for men, else women),
    // birthday_update (yyyy-MM-dd) or img_binary (a list holding one base64 image).
    api["ec.user.update"] = { c ->
        val user = c.user()
        val profile = Profiles.of(user)
        c.str("user_name_update")?.let {
            if (it.isBlank()) throw ApiError("1012", "Please enter a nickname")
            user.name = it.trim()
        }
        c.str("sex_update")?.let { profile.sex = if (it == "Men" || it == "0") 0 else 1 }
        c.str("birthday_update")?.let {
            if (!DATE.matches(it)) throw ApiError("1013", "Please choose a valid date")
            profile.birthday = it
        }
        c.body.getAsJsonArray("img_binary")?.firstOrNull()?.let {
            profile.avatar = try {
                Base64.getMimeDecoder().decode(it.asString)
            } catch (e: IllegalArgumentException) {
                throw ApiError("1014", "The picture could not be read")
            }
        }
        emptyMap<String, Any>()
    }
    // The screen looks for code 200 in the whole reply, so it goes out without `data`.
    api["ec.update.password"] = { c ->
        val user = c.user()
        val password = c.str("password").orEmpty()
        when {
            user.password == null || user.password != c.str("old_password") ->
                throw ApiError("1011", "The old password is incorrect")
            password.length < 6 -> throw ApiError("1008", "The password must have at least 6 characters")
            password != c.str("passwd") -> throw ApiError("1015", "The passwords do not match")
        }
        user.password = password
        Bare(mapOf("flag" to "success", "code" to "200", "message" to "success"))
    }
}
