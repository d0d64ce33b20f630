// Stand-in backend (see StubServer.kt): orders. Each keeps its lines priced in the currency of the
// session that placed it, its delivery address, payment method, status and tracking. A user's
// orders start as catalogue.json's `orders` for that user's e-mail, made the first time they are read.
package server

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OrderLine(val goodsId: Int, val colorId: Int, val sizeId: Int, val number: Int, val price: String)

class OrderAddress(
    val consignee: String, val tel: String, val address: String, val city_name: String,
    val province_name: String, val country: String, val zipcode: String,
)

/** A change of an order's status told to its owner on the Me tab until they open it. */
class OrderNotice(val id: Long, val order: Order, val title: String, val explain: String, var read: Boolean = false)

/**
 * An order; [status] as the app numbers it (see [Orders]), amounts in [currency]; one placed at checkout
 * also keeps its shipping, insurance, coupon and points, and [billing], the billing address sent for a
 * card payment (OrderDetailsBillingAddress's fields).
 */
class Order(
    val id: Long, val userId: Long, val lines: List<OrderLine>, val currency: Currency, val shippingFee: String,
    val payId: Int, val payName: String, val address: OrderAddress, val addTime: String, var status: Int,
    val shippingName: String = "Standard Shipping", val insurance: String = "0.00", val couponCode: String? = null,
    val couponMoney: String = "0.00", val points: Long = 0, val pointsMoney: String = "0.00",
) {
    val sn = "LW" + addTime.filter(Char::isDigit).take(8) + id
    var payTime: String? = null
    var shippingTime: String? = null
    var receivedTime: String? = null
    var trackingNo: String? = null
    /** The carrier's events, oldest first: (time, what happened). */
    val tracking = ArrayList<Pair<String, String>>()
    var billing: Map<String, Any?>? = null
    val paid get() = payTime != null

    val goodsTotal: String get() = String.format(Locale.US, "%.2f", lines.sumOf { it.price.toDouble() * it.number })
    val total: String get() = String.format(Locale.US, "%.2f", maxOf(0.0, goodsTotal.toDouble() + shippingFee.toDouble() +
        insurance.toDouble() - couponMoney.toDouble() - pointsMoney.toDouble()))
}

object Orders {
    const val UNPAID = 1
    const val PREPARING = 2
    const val SHIPPED = 3
    const val RECEIVED = 4
    const val CANCELED = 5
    /** An unpaid order is cancelled this long after it is placed. */
    const val PAY_WITHIN_SECONDS = 24 * 3600L
    /** A received order can be returned for this long. */
    const val RETURN_WITHIN_SECONDS = 30 * 24 * 3600L

    var nextId = 5001L
    val list = ArrayList<Order>()
    val notices = ArrayList<OrderNotice>()
    private val seeded = HashSet<Long>()
    private val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    fun now(): String = time.format(Date())

    fun epoch(at: String): Long = time.parse(at)!!.time / 1000

    /** The user's orders, newest first. */
    fun of(user: User): List<Order> {
        if (seeded.add(user.id)) {
            Store.catalogue.orders.filter { it["email"].asString.equals(user.email, true) }.forEach { seed(user, it) }
        }
        return list.filter { it.userId == user.id }.sortedByDescending { it.id }
    }

    private fun seed(user: User, o: JsonObject) {
        val currency = Store.currency(user.prefs)
        val lines = o.getAsJsonArray("goods").map { it.asJsonObject }.map {
            val p = Carts.product(it["goods_id"].asInt)
            OrderLine(p.id, it["color"].asInt, it["size"].asInt, it["number"].asInt, Store.money(p.price, currency))
        }
        val address = Gson().fromJson(o["address"], OrderAddress::class.java)
        val order = Order(nextId++, user.id, lines, currency, Store.money(o["shipping_fee"].asString, currency),
            o["pay_id"].asInt, o["pay_name"].asString, address, now(), o["status"].asInt)
        if (order.status != UNPAID) order.payTime = order.addTime
        list.add(order)
    }

    fun find(user: User, id: Long?): Order =
        of(user).firstOrNull { it.id == id } ?: throw ApiError("4001", "This order does not exist")

    /** The payment has come in (only a test says so: no payment provider is rebuilt): the order is being prepared. */
    fun markPaid(order: Order) {
        order.payTime = now()
        order.status = PREPARING
    }

    /** Hands a paid order to the carrier. */
    fun ship(order: Order, trackingNo: String) {
        order.status = SHIPPED
        order.shippingTime = now()
        order.trackingNo = trackingNo
        order.tracking.add(order.shippingTime!! to "Picked up by the carrier")
        notices.add(OrderNotice(notices.size + 1L, order, "Shipped", "Your order ${order.sn} is on its way"))
    }

    /** Only an unpaid order can be cancelled. */
    fun cancel(order: Order) {
        if (order.status != UNPAID) throw ApiError("4002", "This order can no longer be cancelled")
        order.status = CANCELED
    }

    /** Only a shipped order can be confirmed as received. */
    fun confirmReceipt(order: Order) {
        if (order.status != SHIPPED) throw ApiError("4003", "This order has not been shipped")
        order.status = RECEIVED
        order.receivedTime = now()
        order.tracking.add(order.receivedTime!! to "Delivered")
        notices.add(OrderNotice(notices.size + 1L, order, "Received", "Your order ${order.sn} has been delivered"))
    }

    /** Why a received order can no longer be returned, or null while it can. */
    fun refundMessage(order: Order): String? = order.receivedTime
        ?.takeIf { System.currentTimeMillis() / 1000 - epoch(it) > RETURN_WITHIN_SECONDS }
        ?.let { "This order was received more than 30 days ago and can no longer be returned" }
}
