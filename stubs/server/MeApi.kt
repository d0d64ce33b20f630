// Stand-in backend (see StubServer.kt): the Me tab's summary of a user (order counts from Orders.kt,
// wishlist count, points, balance, coupons, picture) and the VIP club. A user's VIP level is the highest
// level of catalogue.json's `vip_levels` whose points the user has earned; a rise shows a level-up
// message, with the new level's badge, once.
package server

/** A VIP level: reached at `points` earned; `rights` are the ids of `vip_rights` it gives; its badge is `color`. */
class VipLevel(val id: Int, val name: String, val points: Int, val rights: List<Int>, val color: String)

/** A VIP right; `rank` says from which level on it is given. */
class VipRightKind(val id: Int, val name: String, val en: String, val desc: String, val rank: String)

object Me {
    /** The level each user last saw the level-up message of; none seen is their first level. */
    val seenLevel = HashMap<Long, Int>()

    val levels get() = Store.catalogue.vip_levels.sortedBy { it.points }

    fun level(user: User): VipLevel = levels.last { Points.earned(user) >= it.points }

    /** The level's badge, which this server draws (see [badge]). */
    fun icon(level: VipLevel) = "https://$API/static/vip/${level.id}.png"

    /** A solid bar in the level's colour, as PNG. */
    fun badge(level: VipLevel): ByteArray = solid(120, 40, java.awt.Color.decode(level.color))
}

private fun right(kind: VipRightKind, level: VipLevel) = mapOf(
    "vip_right_id" to "${kind.id}", "vip_id" to "${level.id}", "vip_right_name_en" to kind.en,
    "vip_right_name" to kind.name, "vip_right_icon" to "https://img.shop.example/vip/right-${kind.id}.png",
    "is_use" to if (kind.id in level.rights) "1" else "0",
)

internal fun Routes.me() {
    Store.catalogue.vip_levels.forEach { level ->
        plain["$API /static/vip/${level.id}.png"] = { _ -> Bare(Me.badge(level), "image/png") }
    }
    api["ec.order.data"] = { c ->
        val user = c.user()
        val currency = Store.currency(c.prefs)
        val level = Me.level(user)
        val orders = Orders.of(user)
        mapOf(
            "assets" to mapOf(
                "coupons" to Coupons.unused(user).size, "currency" to currency.symbol, "points" to Points.held(user),
                "user_money" to Store.money("${Balances.total(user)}", currency).toDouble(),
                "user_wishlist" to Wishes.of(user).size,
            ),
            "info_url" to mapOf("questions" to "https://m.shop.example/questions.html", "reviews" to "https://m.shop.example/reviews.html"),
            "order" to mapOf(
                "order_all_url" to emptyList<String>(),
                "order_num" to listOf(Orders.UNPAID, Orders.PREPARING, Orders.SHIPPED).map { s -> orders.count { it.status == s } },
            ),
            "record_num" to 0,
            "user_info" to mapOf(
                "email" to user.email, "user_id" to user.id, "user_image" to Profiles.image(user).orEmpty(), "user_name" to user.name,
                "vip_url" to "https://m.shop.example/vip.html", "dropship_url" to null,
                "user_rank_icon" to Me.icon(level), "user_dropship_icon" to null,
                "user_rank_name" to level.name, "user_rank" to level.id,
            ),
        )
    }
    // The levels as cards (the user's own is the default), each with its rights.
    apiV2["/lw-api/user/get-vip-show"] = { c ->
        val user = c.user()
        val level = Me.level(user)
        val next = Me.levels.firstOrNull { it.points > Points.earned(user) }
        mapOf(
            "email" to user.email, "vip_icon" to Me.icon(level),
            "vip_desc" to (next?.let { "Earn ${it.points - Points.earned(user)} more points to reach ${it.name}" }
                ?: "You have reached the top level"),
            "vip_url" to "https://m.shop.example/vip.html", "dropship" to null,
            "vip_list" to Me.levels.map {
                mapOf(
                    "vip_id" to "${it.id}", "vip_type" to "${it.id}", "vip_name" to it.name, "vip_icon" to Me.icon(it),
                    "vip_background_img" to "https://img.shop.example/vip/card-${it.id}.png",
                    "vip_background_icon" to "https://img.shop.example/vip/current.png", "vip_up_img" to null,
                    "vip_desc" to "${it.name}: from ${it.points} points", "is_default" to if (it == level) 1 else 0,
                )
            },
            "vip_right" to Me.levels.associate { l ->
                "${l.id}" to Store.catalogue.vip_rights.filter { it.id in l.rights }.map { right(it, l) }
            },
        )
    }
    apiV2["/lw-api/user/get-vip-right-desc"] = { c ->
        val level = Me.level(c.user())
        mapOf("vip_right" to Store.catalogue.vip_rights.map {
            mapOf(
                "vip_right_id" to "${it.id}", "vip_right_name" to it.name, "vip_right_en_name" to it.en,
                "vip_right_desc" to it.desc, "vip_right_rank_desc" to it.rank,
                "vip_right_icon" to "https://img.shop.example/vip/right-${it.id}.png",
                "is_use" to if (it.id in level.rights) "1" else "0",
            )
        })
    }
    apiV2["/lw-api/user/vip-right-desc"] = { _ ->
        mapOf(
            "content" to listOf("Your level is set by the points you have earned.", "Spent points still count towards your level."),
            "rule_url" to "https://m.shop.example/vip-rules.html",
            "vip_right_desc" to Me.levels.map { mapOf("vip_name" to it.name, "desc" to "From ${it.points} points earned") },
        )
    }
    // A level reached since the user last saw the message: shown until marked read. Guests have none.
    apiV2["/lw-api/user/check-show-up-msg"] = { c ->
        val user = c.userOrNull()
        val level = user?.let { Me.level(it) }
        if (user == null || level!!.id <= (Me.seenLevel[user.id] ?: Me.levels.first().id)) mapOf("is_show" to 0)
        else mapOf("is_show" to 1, "vip_name" to level.name, "vip_right_icon" to Me.icon(level))
    }
    apiV2["/lw-api/user/update-user-vip-new-up"] = { c ->
        val user = c.user()
        Me.seenLevel[user.id] = Me.level(user).id
        emptyMap<String, Any>()
    }
}
