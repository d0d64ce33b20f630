// Stand-in backend (see StubServer.kt): points and balance. Each user's points and balance are kept
// as records (amount, time, what for), newest last; what a user holds is their sum. Reviews grant
// points and checkout's orders spend them (Points.add); nothing here adds balance records (Balances).
package server

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A change of points (whole points) or of balance (USD); `time` is epoch seconds. */
class Record(val amount: Double, val time: Long, val desc: String)

open class Ledger {
    val records = HashMap<Long, MutableList<Record>>()

    fun of(user: User): MutableList<Record> = records.getOrPut(user.id) { ArrayList() }

    fun add(user: User, amount: Double, desc: String, time: Long = System.currentTimeMillis() / 1000): Record =
        Record(amount, time, desc).also { of(user).add(it) }

    fun total(user: User): Double = of(user).sumOf { it.amount }

    /** One page of the records, newest first. */
    fun page(user: User, page: Int, size: Int): List<Record> =
        of(user).sortedByDescending { it.time }.drop((page.coerceAtLeast(1) - 1) * size).take(size)
}

object Points : Ledger() {
    /** Points worth one US dollar. */
    const val PER_USD = 100
    const val PAGE_SIZE = 10

    fun held(user: User): Int = total(user).toInt()

    /** All points ever earned (spending aside): what the VIP level is measured by. */
    fun earned(user: User): Int = of(user).filter { it.amount > 0 }.sumOf { it.amount }.toInt()

    /** What [points] are worth, in [currency]. */
    fun worth(points: Int, currency: Currency): String = Store.money("${points.toDouble() / PER_USD}", currency)
}

object Balances : Ledger()

private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

internal fun Routes.points() {
    // LWPointSummary: what the user holds and what it is worth.
    api["ec.user.points"] = { c ->
        val user = c.user()
        val currency = Store.currency(c.prefs)
        val held = Points.held(user)
        mapOf(
            "user_id" to user.id, "all_points" to "$held", "all_points_money" to Points.worth(held, currency),
            "reduce_points" to 0, "limit_reduce_points" to 0, "limit_reduce_points_money" to "0.00",
            "currency" to currency.code, "symbol" to currency.symbol,
            "remind" to "${Points.PER_USD} points = ${currency.symbol}${Points.worth(Points.PER_USD, currency)}. Points can pay for part of your next order.",
            "points_remind" to "Points are valid for one year from the day you earn them.",
        )
    }
    // A page of the history, newest first; points_count is the number of pages.
    apiV2["/lw-api/user/points-detail"] = { c ->
        val user = c.user()
        val pages = (Points.of(user).size + Points.PAGE_SIZE - 1) / Points.PAGE_SIZE
        mapOf("points_count" to pages, "points_list" to Points.page(user, c.int("page") ?: 1, Points.PAGE_SIZE).map {
            mapOf("pay_points" to it.amount.toInt(), "change_time" to it.time, "desc" to it.desc)
        })
    }
    // The older points list (PointBean): a page of the history and the total.
    api["ec.user.point"] = { c ->
        val user = c.user()
        val currency = Store.currency(c.prefs)
        val held = Points.held(user)
        mapOf(
            "currency" to currency.symbol, "how_point" to Points.PER_USD, "money" to Points.worth(held, currency),
            "point" to Points.page(user, c.int("page") ?: 1, c.int("page_size") ?: Points.PAGE_SIZE).map {
                mapOf("change_desc" to it.desc, "change_time" to timeFormat.format(Date(it.time * 1000)),
                    "pay_points" to it.amount.toInt(), "user_id" to user.id)
            },
            "point_count" to Points.of(user).size, "total_point" to held,
        )
    }
    // BalanceBean: a page of the balance's history, in the session's currency, and what is held.
    api["ec.user.balance"] = { c ->
        val user = c.user()
        val currency = Store.currency(c.prefs)
        mapOf(
            "balance" to Balances.page(user, c.int("page") ?: 1, c.int("page_size") ?: 10).map {
                mapOf("change_desc" to it.desc, "change_time" to timeFormat.format(Date(it.time * 1000)),
                    "user_id" to user.id, "user_money" to Store.money("${it.amount}", currency))
            },
            "balance_count" to Balances.of(user).size, "currency" to currency.symbol,
            "total_balance" to Store.money("${Balances.total(user)}", currency),
        )
    }
}
