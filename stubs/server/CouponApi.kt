// Stand-in backend (see StubServer.kt): the users' coupons. Coupon kinds and their exchange codes
// come from catalogue.json; each user holds coupons given to them or exchanged by code, unused until
// an order uses them or their end date passes. Values are in USD and shown in the session's currency.
package server

import java.util.Locale

/** A kind of coupon: `type` 1 is free shipping; else `off` percent off, or else `value` USD off; usable from `min` USD. */
class CouponKind(
    val id: Int, val code: String, val title: String, val type: Int, val value: String, val off: Int,
    val min: String, val days: Int,
)

/** One coupon a user holds; `start` and `end` are epoch seconds. */
class UserCoupon(val id: Int, val userId: Long, val kind: CouponKind, val start: Long, val end: Long) {
    var orderId: Long? = null
    var orderSn: String? = null
}

object Coupons {
    private var nextId = 1
    val list = ArrayList<UserCoupon>()

    fun now() = System.currentTimeMillis() / 1000

    fun kind(id: Int): CouponKind = Store.catalogue.coupons.first { it.id == id }

    /** Gives [user] a coupon of a kind, valid for the kind's days from [start]. */
    fun give(user: User, kind: CouponKind, start: Long = now(), end: Long = start + kind.days * 86400L): UserCoupon =
        UserCoupon(nextId++, user.id, kind, start, end).also { list.add(it) }

    fun of(user: User) = list.filter { it.userId == user.id }
    fun unused(user: User) = of(user).filter { it.orderId == null && it.end >= now() }
    fun used(user: User) = of(user).filter { it.orderId != null }
    fun expired(user: User) = of(user).filter { it.orderId == null && it.end < now() }

    /** An order takes the coupon (and gives it back with a null order). */
    fun use(coupon: UserCoupon, orderId: Long?, orderSn: String?) {
        coupon.orderId = orderId
        coupon.orderSn = orderSn
    }

    private fun fmt(v: Double) = String.format(Locale.US, "%.2f", v)

    /** What the coupon takes off [amount] (goods, in [currency]); shipping coupons take off the shipping. */
    fun discount(coupon: UserCoupon, amount: Double, currency: Currency): Double = with(coupon.kind) {
        when {
            type == 1 -> 0.0
            off > 0 -> amount * off / 100
            else -> minOf(amount, Store.money(value, currency).toDouble())
        }
    }

    /** How much more than [amount] must be spent before the coupon applies; 0 when it does. */
    fun shortfall(coupon: UserCoupon, amount: Double, currency: Currency): Double =
        maxOf(0.0, Store.money(coupon.kind.min, currency).toDouble() - amount)

    /** `LWCoupon` as the coupon screens show it. */
    fun json(coupon: UserCoupon, currency: Currency, message: String? = null): Map<String, Any?> = with(coupon.kind) {
        val min = "${currency.symbol}${Store.money(this.min, currency)}"
        val price = when {
            type == 1 -> "FREE"
            off > 0 -> "$off%"
            else -> Store.money(value, currency)
        }
        mapOf(
            "id" to "${coupon.id}", "coupon_id" to "$id", "coupon_code" to code,
            "coupon_remarks" to if (this.min.toDouble() > 0) "For orders over $min" else "For any order",
            "coupon_remarks1" to "Code: $code", "start_date" to coupon.start, "end_date" to coupon.end,
            "dk_price" to price,
            "discount_price_formated" to when {
                type == 1 -> "Free Shipping"
                off > 0 -> "$off% OFF"
                else -> "${currency.symbol}$price"
            },
            "currency" to currency.symbol, "message" to message,
            "save_more" to listOf("Cannot be combined with other coupons", "One coupon per order"),
            "url_is_show" to 1, "discount_object" to type, "coupon_title" to title,
            "coupon_off" to if (off > 0) "OFF" else null,
            "url_type" to 1, "url_code" to "4", "url_id" to "", "index_topic_title" to "New In",
        )
    }

    /** The user's unused coupons split by whether they apply to [amount]: (available, unavailable). */
    fun forAmount(user: User, amount: Double, currency: Currency): Pair<List<Map<String, Any?>>, List<Map<String, Any?>>> {
        val (available, unavailable) = unused(user).partition { shortfall(it, amount, currency) == 0.0 }
        return available.map { json(it, currency) } to unavailable.map {
            json(it, currency, "Spend ${currency.symbol}${fmt(shortfall(it, amount, currency))} more to use this coupon")
        }
    }
}

/** The selected bag lines' amount, which the checkout's coupons are matched against. */
private fun Call.bagAmount(user: User) = Carts.amount(Carts.owner(user, device), Store.currency(prefs))

internal fun Routes.coupons() {
    api["ec.pay.getUsersCoupon"] = { c ->
        val user = c.user()
        val currency = Store.currency(c.prefs)
        mapOf(
            "unused" to Coupons.unused(user).sortedBy { it.end }.map { Coupons.json(it, currency) },
            "used" to Coupons.used(user).map { Coupons.json(it, currency) },
            "expired" to Coupons.expired(user).sortedByDescending { it.end }.map { Coupons.json(it, currency) },
            "bottom_content" to "Used and expired coupons are kept here for 30 days.",
        )
    }
    api["ec.pay.getFlowUsersCoupon"] = { c ->
        val user = c.user()
        val (available, unavailable) = Coupons.forAmount(user, c.bagAmount(user), Store.currency(c.prefs))
        val locked = Coupons.used(user).filter { it.orderSn != null }
        mapOf(
            "available" to available, "unavailable" to unavailable, "status" to 1,
            "bottom_content" to "Coupons that don't apply to this order".takeIf { unavailable.isNotEmpty() },
            "order_coupon_info" to locked.map { mapOf("order_id" to it.orderId, "order_sn" to it.orderSn) },
        )
    }
    // A code of the catalogue gives its coupon once per user. Status 200: given and usable for the
    // bag; another status with the coupon: given but not usable for it; without: nothing given.
    api["ec.pay.exchangeUserCoupon"] = { c ->
        val user = c.user()
        val code = c.str("coupon_code").orEmpty().trim()
        val kind = Store.catalogue.coupons.firstOrNull { it.code.equals(code, true) }
        when {
            kind == null -> mapOf("status" to "404", "error" to "This coupon code does not exist")
            Coupons.of(user).any { it.kind == kind } -> mapOf("status" to "409", "error" to "You have already redeemed this coupon code")
            else -> {
                val currency = Store.currency(c.prefs)
                val coupon = Coupons.give(user, kind)
                val short = Coupons.shortfall(coupon, c.bagAmount(user), currency)
                if (short == 0.0) mapOf("status" to "200", "coupon_list" to listOf(Coupons.json(coupon, currency)))
                else mapOf("status" to "201", "error" to "Coupon redeemed, but it doesn't apply to this order",
                    "coupon_list" to listOf(Coupons.json(coupon, currency)))
            }
        }
    }
    // The bag's coupons: signed-out guests have none. Users of even ids are in test group "2", whose bag shows a coupon alert.
    apiV2["/lw-api/cart/get-coupon-list"] = { c ->
        val user = c.userOrNull()
        val (available, unavailable) = user?.let { Coupons.forAmount(it, c.bagAmount(it), Store.currency(c.prefs)) }
            ?: (emptyList<Any>() to emptyList())
        mapOf("available" to available, "unavailable" to unavailable, "abTest" to if (user != null && user.id % 2 == 0L) "2" else "1")
    }
}
