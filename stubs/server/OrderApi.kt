// Stand-in backend (see StubServer.kt): the signed-in user's orders (Orders.kt): the list by status
// and page, an order's detail with its tracking, cancelling, confirming receipt and buying again.
package server

import kotlin.math.ceil

private fun goods(line: OrderLine) = Carts.product(line.goodsId).let { p ->
    mapOf(
        "goods_attr" to mapOf(
            "Color" to Store.catalogue.colors.first { it.id == line.colorId }.name,
            "Size" to Store.catalogue.sizes.first { it.id == line.sizeId }.name,
        ),
        "goods_id" to p.id, "goods_name" to p.name, "goods_sn" to p.sn,
        "goods_thumb" to p.images.first(), "aws_goods_thumb" to p.images.first(),
    )
}

/** An order as the list shows it (`bean.Order`). */
private fun listed(o: Order) = mapOf(
    "order_goods" to o.lines.map(::goods), "order_id" to o.id, "order_sn" to o.sn, "order_status" to o.status,
    "cancel_time" to cancelDate(o)?.toString(), "logistics_status" to if (o.tracking.isEmpty()) 0 else 1,
    "pay_fee" to o.total, "pay_id" to o.payId, "currency" to o.currency.symbol, "isSupportPlatform" to true,
    "is_return_refund" to (o.status == Orders.RECEIVED), "show_refund_msg" to Orders.refundMessage(o),
)

private fun cancelDate(o: Order) = if (o.status == Orders.UNPAID) Orders.epoch(o.addTime) + Orders.PAY_WITHIN_SECONDS else null

/** The carrier's record of a shipped order (`ShippingInfo`). */
private fun shippingInfo(o: Order) = o.trackingNo?.let { no ->
    val trade = o.tracking.reversed().map { mapOf("time" to it.first, "data" to it.second) }
    listOf(mapOf(
        "destination_country" to o.address.country, "origin_country" to "China", "logistics_number" to no,
        "lastest_result" to trade.first(), "logistics_trade" to trade, "total_duration" to "",
    ))
}

/** An order's detail (`OrderDetailsBean`). */
private fun detail(o: Order) = mapOf(
    "add_time" to o.addTime, "address" to o.address.address, "balance" to "0.00", "cancel_date" to cancelDate(o),
    "city" to 0, "city_name" to o.address.city_name, "consignee" to o.address.consignee, "country" to o.address.country,
    "coupon" to o.couponMoney, "currency" to o.currency.symbol, "district" to 0, "district_name" to "", "email" to "",
    "integral" to o.points, "invoice_no" to (o.trackingNo ?: ""), "is_split" to 0, "money_paid" to if (o.payTime == null) "0.00" else o.total,
    "order_goods_list" to o.lines.map { line ->
        goods(line) + mapOf(
            "goods_number" to line.number, "goods_price" to line.price, "rec_id" to o.lines.indexOf(line) + 1,
            "total_price" to String.format(java.util.Locale.US, "%.2f", line.price.toDouble() * line.number),
        )
    },
    "order_id" to o.id, "order_sn" to o.sn, "order_status" to o.status, "logistics_status" to if (o.tracking.isEmpty()) 0 else 1,
    "package_num" to if (o.trackingNo == null) 0 else 1, "pay_fee" to o.total, "pay_name" to o.payName, "pay_time" to o.payTime,
    "received_time" to o.receivedTime, "points" to "0", "province" to 0, "province_name" to o.address.province_name,
    "reward_points" to "${o.total.toDouble().toInt()}", "shipping_fee" to o.shippingFee, "shipping_info" to shippingInfo(o),
    "shipping_insurance" to o.insurance, "shipping_name" to o.shippingName, "shipping_status" to if (o.trackingNo == null) 0 else 1,
    "shipping_time" to o.shippingTime, "sy_time" to 0, "tel" to o.address.tel, "total" to o.total, "total_money" to o.goodsTotal,
    "zipcode" to o.address.zipcode, "pay_id" to o.payId, "isSupportPlatform" to true,
    "is_return_refund" to (o.status == Orders.RECEIVED), "show_refund_msg" to Orders.refundMessage(o),
    "is_history_refund" to Returns.records.values.any { it.order == o },
)

internal fun Routes.orders() {
    // Status 0 is every order; pages are numbered from 1.
    api["ec.order.getOrderData"] = { c ->
        val user = c.user()
        val status = c.int("order_status") ?: 0
        val limit = (c.int("limit") ?: 10).coerceAtLeast(1)
        val page = (c.int("offset") ?: 1).coerceAtLeast(1)
        val found = Orders.of(user).filter { status == 0 || it.status == status }
        mapOf(
            "currency" to Store.currency(c.prefs).symbol,
            "order_list" to found.drop((page - 1) * limit).take(limit).map(::listed),
            "sum_count" to found.size,
            "total_page" to ceil(found.size / limit.toDouble()).toInt(),
        )
    }
    api["ec.order.getOrderInfo"] = { c -> detail(Orders.find(c.user(), c.str("order_id")?.toLongOrNull())) }
    // Status 2 is the app's request to cancel.
    api["ec.order.saveOrderStatus"] = { c ->
        val order = Orders.find(c.user(), c.str("order_id")?.toLongOrNull())
        if (c.int("order_status") != 2) throw ApiError("4004", "Unknown order status change")
        Orders.cancel(order)
        mapOf("order_id" to order.id)
    }
    api["ec.order.confirmReceipt"] = { c ->
        Orders.confirmReceipt(Orders.find(c.user(), c.str("order_id")?.toLongOrNull()))
        emptyMap<String, Any>()
    }
    // The order's lines go back into the bag; those out of stock are left out, and if none is left
    // the stock error is the reply.
    api["ec.buy.again"] = { c ->
        val user = c.user()
        val order = Orders.of(user).firstOrNull { it.sn == c.str("order_sn") } ?: throw ApiError("4001", "This order does not exist")
        val owner = Carts.owner(user, c.device)
        val errors = order.lines.mapNotNull { line ->
            try {
                Carts.add(owner, line.goodsId, line.colorId, line.sizeId, line.number)
                null
            } catch (e: ApiError) {
                e
            }
        }
        if (errors.size == order.lines.size) throw errors.first()
        mapOf("cart_number" to Carts.count(owner))
    }
    // Unread status changes of the user's orders, newest first; opening one marks it read.
    apiV2["/lw-api/user/order_status_notification"] = { c ->
        val user = c.user()
        mapOf("list" to Orders.notices.filter { it.order.userId == user.id && !it.read }.reversed().map {
            mapOf(
                "notification_id" to it.id, "order_id" to it.order.id, "order_sn" to it.order.sn, "title" to it.title,
                "explain" to it.explain, "order_status_notification" to it.title,
                "aws_goods_thumb" to Carts.product(it.order.lines.first().goodsId).images.first(),
            )
        })
    }
    apiV2["/lw-api/user/update_order_notification"] = { c ->
        val user = c.user()
        val notice = Orders.notices.firstOrNull { it.id == c.str("notification_id")?.toLongOrNull() && it.order.userId == user.id }
            ?: throw ApiError("4005", "This notification does not exist")
        notice.read = true
        emptyMap<String, Any>()
    }
}
