// Stand-in backend (see StubServer.kt): checkout and payment. The settlement of the bag's selected
// lines (shipping, insurance, the user's coupon (CouponApi.kt) and points (PointsApi.kt) worked out by
// the server), the order made from them (an unpaid order of Orders.kt; its lines leave the bag) and its
// payment. No payment provider is rebuilt: every provider's answer here is "unpaid" (refused) unless
// the order has been marked paid on the server (Orders.markPaid, which only a test calls).
package server

import java.util.Locale

/** What an order costs in the session's currency, as the settlement, the discount preview and the order show it. */
class Bill(
    val currency: Currency, val lines: List<CartLine>, val goods: Double, val shipping: Shipping, val shippingFee: Double,
    val insurance: Double, val coupon: UserCoupon?, val couponMoney: Double, val points: Long, val pointsMoney: Double,
) {
    val total get() = maxOf(0.0, goods + shippingFee + insurance - couponMoney - pointsMoney).round()
}

class Shipping(val id: Int, val code: String, val name: String, val usd: String, val desc: String)

class PayMethod(val id: Int, val code: String, val name: String, val online: Int)

private fun Double.round() = Math.round(this * 100) / 100.0

private fun Double.text() = String.format(Locale.US, "%.2f", this)

object Checkout {
    const val INSURANCE_USD = "1.99"
    val shippings = listOf(
        Shipping(1, "standard", "Standard Shipping", "5.99", "8-12 business days"),
        Shipping(2, "express", "Express Shipping", "14.99", "4-6 business days"),
    )
    val payMethods = listOf(
        PayMethod(21, "adyen", "Credit / Debit Card", 1), PayMethod(4, "paypal", "PayPal", 1),
        PayMethod(27, "klarna", "Klarna", 1), PayMethod(25, "stripe", "Stripe", 1),
        PayMethod(30, "afterpay", "Afterpay", 1), PayMethod(29, "payssion", "Bank Transfer", 1),
    )
    /** The lines an order is made of: the bag's selected lines in stock, of the given products if any are named. */
    fun lines(user: User, device: String, goodsIds: List<Int>? = null): List<CartLine> =
        Carts.of(Carts.owner(user, device)).filter { line ->
            line.selected && Carts.stock(Carts.product(line.goodsId), line.colorId, line.sizeId) >= line.number &&
                (goodsIds.isNullOrEmpty() || line.goodsId in goodsIds)
        }.ifEmpty { throw ApiError("5010", "Please select the items to check out") }

    private fun money(usd: String, currency: Currency) = Store.money(usd, currency).toDouble()

    /** Standard shipping is free from the bag's free-shipping threshold up. */
    fun shippingFee(shipping: Shipping, goods: Double, currency: Currency) =
        if (shipping.id == 1 && goods >= money(Carts.FREE_SHIPPING_USD, currency)) 0.0 else money(shipping.usd, currency)

    /** Points a user may spend on goods worth [goods]: what they hold, up to the goods' worth. */
    fun maxPoints(user: User, goods: Double, currency: Currency): Long =
        minOf(Points.held(user).toLong(), Math.floor(goods / currency.rate.toDouble() * Points.PER_USD).toLong())

    fun bill(user: User, c: Call, lines: List<CartLine>, shippingId: Int?, insurance: Int?, points: Long?, couponId: String?): Bill {
        val currency = Store.currency(c.prefs)
        val goods = lines.sumOf { Store.money(Carts.product(it.goodsId).price, currency).toDouble() * it.number }.round()
        val shipping = shippings.firstOrNull { it.id == shippingId } ?: shippings.first()
        val coupon = couponId?.takeIf { it.isNotEmpty() }?.let { id ->
            Coupons.unused(user).firstOrNull { "${it.id}" == id } ?: throw ApiError("4101", "This coupon cannot be used")
        }
        if (coupon != null && Coupons.shortfall(coupon, goods, currency) > 0) throw ApiError("4102", "This coupon needs a larger order")
        val used = minOf(points ?: 0L, maxPoints(user, goods, currency)).coerceAtLeast(0L)
        val fee = shippingFee(shipping, goods, currency)
        // A shipping coupon takes off the shipping.
        val off = coupon?.let { if (it.kind.type == 1) fee else Coupons.discount(it, goods, currency).round() } ?: 0.0
        return Bill(currency, lines, goods, shipping, fee, if (insurance == 1) money(INSURANCE_USD, currency) else 0.0,
            coupon, off, used, (used.toDouble() / Points.PER_USD * currency.rate.toDouble()).round())
    }

    fun summary(bill: Bill): List<Map<String, Any?>> {
        val symbol = bill.currency.symbol
        fun item(title: String, amount: Double) = mapOf("title" to title, "symbol" to symbol, "amount" to amount)
        return listOfNotNull(
            item("Subtotal", bill.goods), item("Shipping", bill.shippingFee),
            item("Shipping insurance", bill.insurance).takeIf { bill.insurance > 0 },
            item("Coupon", -bill.couponMoney).takeIf { bill.couponMoney > 0 },
            item("Points", -bill.pointsMoney).takeIf { bill.pointsMoney > 0 },
        )
    }

    /** Points an order earns: one a dollar of goods. */
    private fun rewardPoints(bill: Bill) = Math.floor(bill.goods / bill.currency.rate.toDouble()).toLong().toString()

    fun settlement(user: User, c: Call): Map<String, Any?> {
        val lines = lines(user, c.device, c.body.getAsJsonArray("goods_ids")?.map { it.asInt })
        val address = Addresses.current(user)
        // The shipping insurance is offered taken; the page keeps it whenever it has a fee.
        val bill = bill(user, c, lines, null, 1, 0, null)
        val currency = bill.currency
        val valid = address["is_true_addr"] == 1
        return mapOf(
            "address" to listOf(address), "balance" to null, "coupon" to null, "currency" to currency.symbol,
            "goods" to mapOf("goods_count" to lines.sumOf { it.number }, "goods_list" to lines.map { goodsLine(it, currency) }),
            "max_balance" to "0.00", "max_points" to maxPoints(user, bill.goods, currency),
            "payment_list" to payMethods.map {
                mapOf("img_url" to "", "is_online" to it.online, "pay_code" to it.code, "pay_id" to it.id, "pay_name" to it.name, "payment_tips" to null)
            },
            "points" to null, "reward_points" to rewardPoints(bill),
            "shipping" to shippings.map {
                val fee = shippingFee(it, bill.goods, currency)
                mapOf("insure" to 1, "insure_fee" to money(INSURANCE_USD, currency), "is_selected" to if (it.id == 1) 1 else 0,
                    "shipping_code" to it.code, "shipping_fee" to fee.text(), "shipping_id" to it.id, "shipping_name" to it.name,
                    "shipping_desc" to it.desc, "shipping_fee_max_formated" to "${currency.symbol}${fee.text()}", "is_ash" to false,
                    "ash_desc" to null, "new_customer_content" to null)
            },
            "shipping_fee" to bill.shippingFee.text(), "shipping_insurance" to money(INSURANCE_USD, currency),
            "total" to bill.total, "total_money" to bill.goods,
            "insure_desc" to mapOf("title" to "Shipping insurance", "content" to "Lost or damaged parcels are sent again at no cost."),
            "shipping_desc" to null, "allow_submit" to valid, "order_summary" to summary(bill),
        )
    }

    private fun goodsLine(line: CartLine, currency: Currency): Map<String, Any?> {
        val p = Carts.product(line.goodsId)
        val price = Store.money(p.price, currency)
        return mapOf(
            "gift_type" to 0, "goods_attr" to attr(line), "goods_id" to p.id, "goods_name" to p.name,
            "goods_number" to line.number, "goods_price" to price, "goods_sn" to p.sn, "goods_thumb" to p.images.first(),
            "aws_goods_thumb" to p.images.first(), "is_presale" to 0, "market_price" to Store.money(p.market, currency),
            "sku_id" to line.colorId * 1000 + line.sizeId, "total_price" to (price.toDouble() * line.number).round(),
        )
    }

    fun attr(line: CartLine) = Store.catalogue.colors.first { it.id == line.colorId }.name + " / " +
        Store.catalogue.sizes.first { it.id == line.sizeId }.name

    fun discount(bill: Bill, c: Call) = mapOf(
        "goods_price" to bill.goods, "shipping_fee" to bill.shippingFee, "shipping_insure" to bill.insurance,
        "insurance" to if (bill.insurance > 0) 1 else 0, "total" to bill.total, "currency" to bill.currency.symbol,
        "coupon" to bill.coupon?.let { mapOf("hb_sn" to "${it.id}", "coupon_money" to bill.couponMoney) },
        "balance" to null,
        "points" to mapOf("points" to bill.points, "reward_points" to rewardPoints(bill), "points_money" to bill.pointsMoney),
        "order_summary" to summary(bill),
    )

    /** Makes the unpaid order from the bill: the coupon is spent, the points taken and the lines leave the bag. */
    fun place(user: User, c: Call, bill: Bill, payId: Int, address: Map<String, Any?>): Order {
        val pay = payMethods.firstOrNull { it.id == payId } ?: throw ApiError("4001", "Please choose a payment method")
        val order = Order(
            Orders.nextId++, user.id,
            bill.lines.map { OrderLine(it.goodsId, it.colorId, it.sizeId, it.number, Store.money(Carts.product(it.goodsId).price, bill.currency)) },
            bill.currency, bill.shippingFee.text(), pay.id, pay.name,
            OrderAddress("${address["first_name"]} ${address["last_name"]}", "${address["tel"]}", "${address["address"]}",
                "${address["city_name"]}", "${address["province_name"]}", "${address["country"]}", "${address["zipcode"]}"),
            Orders.now(), Orders.UNPAID, bill.shipping.name, bill.insurance.text(), bill.coupon?.kind?.code,
            bill.couponMoney.text(), bill.points, bill.pointsMoney.text(),
        )
        Orders.of(user) // the user's first orders (catalogue.json) stand before it
        Orders.list.add(order)
        bill.coupon?.let { Coupons.use(it, order.id, order.sn) }
        if (bill.points > 0) Points.add(user, -bill.points.toDouble(), "Used on order ${order.sn}")
        Carts.of(Carts.owner(user, c.device)).removeAll(bill.lines)
        // Nothing left to pay (points and coupon cover it): the order is paid as it is made.
        if (order.total.toDouble() == 0.0) Orders.markPaid(order)
        return order
    }

    fun order(user: User, sn: String?): Order =
        Orders.of(user).firstOrNull { it.sn == sn } ?: throw ApiError("4003", "This order does not exist")

    /** `PaymentRedirection`: where the app sends the user to pay. Web payments go to the server's payment page. */
    fun redirection(order: Order) = mapOf(
        "url" to when (order.payId) {
            4, 29 -> "https://$API/h5/pay?order_sn=${order.sn}"
            30 -> "https://$API/h5/afterpay?order_sn=${order.sn}"
            else -> ""
        },
        "token" to "", "type" to if (order.paid) 0 else 1, "order_sn" to order.sn, "order_id" to order.id,
    )

    /** `WebPaymentStatus`, as the payment page hands it to the app (payStatusToApp). */
    fun webStatus(order: Order) = mapOf(
        "pay_status_code" to if (order.paid) "success" else "failed", "pay_id" to "${order.payId}",
        "message" to if (order.paid) "" else "Your payment was refused", "order_paid" to order.total,
        "order_sn" to order.sn, "shipping_fee" to order.shippingFee, "coupon_code" to order.couponCode,
    )

    /** A provider's answer (Adyen `/payments`-like): authorised only for a paid order. */
    fun providerResult(order: Order): Map<String, Any?> =
        if (order.paid) mapOf("resultCode" to "Authorised", "additionalData" to emptyMap<String, Any>(), "order_id" to order.id)
        else mapOf("resultCode" to "Refused", "error_msg" to "Your payment was refused")
}

internal fun Routes.checkout() {
    api["ec.get.settlement"] = { c -> Checkout.settlement(c.user(), c) }
    api["ec.settl.changeNew"] = { c ->
        val user = c.user()
        val bill = Checkout.bill(user, c, Checkout.lines(user, c.device), c.int("shipping_id"), c.int("insurance"),
            c.str("integral")?.toLongOrNull(), c.str("hb_sn"))
        Checkout.discount(bill, c)
    }
    api["ec.pay.checkoutNew"] = { c ->
        val user = c.user()
        val address = Addresses.find(user, c.str("address_id")?.toLongOrNull())
        if (address["is_true_addr"] != 1) throw ApiError("3011", "Please correct your shipping address")
        val bill = Checkout.bill(user, c, Checkout.lines(user, c.device), c.int("shipping_id"), c.int("insurance"),
            c.str("integral")?.toLongOrNull(), c.str("hb_sn"))
        Checkout.redirection(Checkout.place(user, c, bill, c.int("payment_id") ?: 0, address))
    }
    api["ec.pay.againCheckout"] = { c ->
        val order = Checkout.order(c.user(), c.str("order_sn"))
        if (order.status != Orders.UNPAID) throw ApiError("4004", "This order cannot be paid")
        Checkout.redirection(order)
    }
    api["ec.app.saveBillingAddress"] = { c ->
        val order = Checkout.order(c.user(), c.str("order_sn"))
        order.billing = mapOf("zip" to c.str("zip"), "address" to c.str("address"), "city" to c.str("city"),
            "apt_or_suit" to c.str("apt_or_suit"), "province_name" to c.str("provice_name"), "country_name" to c.str("country_name"))
        emptyMap<String, Any>()
    }
    // Adyen: the order's payment methods (an Adyen /paymentMethods reply), then payments and details calls.
    api["ec.app.getUserPayment"] = { c ->
        val order = Checkout.order(c.user(), c.str("order_sn"))
        Bare(mapOf("code" to "200", "message" to "success",
            "payment" to mapOf("paymentMethods" to listOf(
                mapOf("type" to "scheme", "name" to "Credit Card", "brands" to listOf("visa", "mc", "amex")),
                mapOf("type" to "klarna", "name" to "Pay later with Klarna."),
            )),
            "order_info" to mapOf("order_id" to order.id, "order_sn" to order.sn, "currency" to order.currency.code,
                "shipping_fee" to order.shippingFee.toDouble(), "order_amount" to order.total.toDouble())))
    }
    // Adyen authorises or refuses a payment from the payment data it is sent. This stub ignores
    // that data for both the payment call and the details call, and answers only from the order's
    // paid mark.
    api["ec.app.MakePayment"] = { c -> Checkout.providerResult(Checkout.order(c.user(), c.str("order_sn"))) }
    api["ec.app.returnAction"] = { c -> Checkout.providerResult(Checkout.order(c.user(), c.str("order_sn"))) }
    // Stripe: the payment intent's secret, then the app's report that Stripe took the payment.
    api["ec.stripe.page"] = { c ->
        val order = Checkout.order(c.user(), c.str("order_sn"))
        mapOf("secret" to "pi_${order.sn}_secret_standin")
    }
    // Stripe is never asked how the payment intent ended. The order must already be marked paid on
    // the server, so any payment the app reports for an unpaid order is answered with 4010.
    api["ec.stripe.pay.status"] = { c ->
        val order = Checkout.order(c.user(), c.str("order_sn"))
        if (!order.paid) throw ApiError("4010", "We have not received this payment")
        emptyMap<String, Any>()
    }
    // The key is made here, not by Stripe. Its id and secret follow from the user id alone, and
    // livemode is always false. Created and expires count from the server's start, not from the
    // time of the call as they would on a key Stripe issues.
    api["ec.ephemeral.key"] = { c ->
        val user = c.user()
        mapOf("id" to "ephkey_standin_${user.id}", "object" to "ephemeral_key", "livemode" to false,
            "associated_objects" to listOf(mapOf("type" to "customer", "id" to "cus_${user.id}")),
            "created" to Store.startedAt, "expires" to Store.startedAt + 86400, "secret" to "ek_standin_${user.id}")
    }
    // Afterpay: confirmed with the checkout's token, which the stand-in never approves for an unpaid order.
    gateway["AfterpayAPI.AppConfirm"] = { c ->
        val sn = c.str("OrderToken")?.removePrefix("AP-")
        val order = Orders.of(c.user()).firstOrNull { it.sn == sn }
            ?: throw ApiError("4021", "Unknown Afterpay checkout")
        if (!order.paid) throw ApiError("4020", "Afterpay declined the payment")
        emptyMap<String, Any>()
    }
    gateway["AfterpayAPI.AppCancel"] = { c ->
        Checkout.order(c.user(), c.str("OrderSn"))
        emptyMap<String, Any>()
    }
    // A user's first order, once paid, brings a gift coupon page.
    api["ec.app.firstOrderGive"] = { c ->
        val user = c.user()
        val order = Checkout.order(user, c.str("order_sn"))
        val first = order.paid && Orders.of(user).last() === order
        mapOf("is_coupon" to if (first) 1 else 0, "coupon_url" to if (first) "https://$API/h5/first-order-gift" else null)
    }
    // The web payment page (PayPal, bank transfer): it tells the app how the payment went.
    plain["$API /h5/pay"] = { c ->
        val sn = c.request.requestUrl?.queryParameter("order_sn")
        val order = Orders.list.firstOrNull { it.sn == sn }
        val status = order?.let { Checkout.webStatus(it) }
        Bare("""<html><body><p>Order ${order?.sn ?: "not found"}: ${order?.currency?.symbol ?: ""}${order?.total ?: ""}</p>
            |<script>(window.WVJBCallbacks = window.WVJBCallbacks || []).push(function(bridge) {
            |  bridge.callHandler('payStatusToApp', ${com.google.gson.Gson().toJson(status)}); });</script></body></html>""".trimMargin(),
            "text/html; charset=utf-8")
    }
    plain["$API /h5/afterpay"] = { c ->
        Bare("<html><body><p>Afterpay checkout for ${c.request.requestUrl?.queryParameter("order_sn")} is not available.</p></body></html>",
            "text/html; charset=utf-8")
    }
    plain["$API /h5/first-order-gift"] = { _ ->
        Bare("<html><body><p>Thank you for your first order!</p></body></html>", "text/html; charset=utf-8")
    }
}
