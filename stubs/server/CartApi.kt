// Stand-in backend (see StubServer.kt): the shopping bag. Lines are kept per signed-in user, or per
// device for guests; prices, totals and the free-shipping tip are worked out in the session's currency.
package server

import java.util.Locale

/** One bag line: a product's colour/size (SKU) and how many. */
class CartLine(val recId: Int, val goodsId: Int, var colorId: Int, var sizeId: Int, var number: Int, var selected: Boolean = true)

object Carts {
    /** Orders over this many USD ship free. */
    const val FREE_SHIPPING_USD = "69.00"
    private var nextRecId = 1
    val lines = HashMap<String, MutableList<CartLine>>()

    fun owner(user: User?, device: String) = user?.let { "user:${it.id}" } ?: "device:$device"

    fun of(owner: String): MutableList<CartLine> = lines.getOrPut(owner) { ArrayList() }

    fun product(id: Int?): Product =
        Store.product(id) ?: throw ApiError("1004", "This product does not exist")

    fun stock(p: Product, colorId: Int, sizeId: Int): Int = p.stock["$colorId-$sizeId"] ?: 0

    private fun checkStock(p: Product, colorId: Int, sizeId: Int, number: Int) {
        val left = stock(p, colorId, sizeId)
        if (left <= 0) throw ApiError("1101", "This item is out of stock")
        if (number > left) throw ApiError("1102", "Only $left left in stock")
    }

    /**
     * Adds [number] of a SKU (without colour, the goods' own colour, or for the product's first goods
     * the first colour in stock; without size, the first one in stock); the same SKU adds to its line.
     */
    fun add(owner: String, goodsId: Int?, colorId: Int?, sizeId: Int?, number: Int): CartLine {
        val p = product(goodsId)
        if (number <= 0) throw ApiError("1103", "Please choose a quantity")
        val color = colorId ?: goodsId?.takeIf { it != p.id }?.let(p::colorOf)
            ?: p.colors.firstOrNull { c -> p.sizes.any { stock(p, c, sizeId ?: it) > 0 } } ?: p.colors.first()
        val size = sizeId ?: p.sizesOf(color).firstOrNull { stock(p, color, it) > 0 } ?: p.sizes.first()
        if (color !in p.colors || size !in p.sizesOf(color)) throw ApiError("1104", "Please choose a colour and size")
        val cart = of(owner)
        val line = cart.firstOrNull { it.goodsId == p.id && it.colorId == color && it.sizeId == size }
        checkStock(p, color, size, (line?.number ?: 0) + number)
        return line?.also { it.number += number; it.selected = true }
            ?: CartLine(nextRecId++, p.id, color, size, number).also { cart.add(it) }
    }

    fun line(owner: String, recId: Int?): CartLine =
        of(owner).firstOrNull { it.recId == recId } ?: throw ApiError("1105", "This item is no longer in your bag")

    fun setNumber(owner: String, recId: Int?, number: Int) {
        val line = line(owner, recId)
        if (number <= 0) throw ApiError("1103", "Please choose a quantity")
        checkStock(product(line.goodsId), line.colorId, line.sizeId, number)
        line.number = number
    }

    private fun inStock(line: CartLine) = stock(product(line.goodsId), line.colorId, line.sizeId) > 0

    /** What the selected lines in stock cost, each unit priced in [currency] as the bag shows it. */
    fun amount(owner: String, currency: Currency): Double = of(owner).filter { it.selected && inStock(it) }
        .sumOf { Store.money(product(it.goodsId).price, currency).toDouble() * it.number }

    fun count(owner: String): Int = of(owner).sumOf { it.number }

    private fun item(line: CartLine, currency: Currency): Map<String, Any?> {
        val p = product(line.goodsId)
        val off = Math.round((1 - p.price.toDouble() / p.market.toDouble()) * 100).toInt()
        val color = Store.catalogue.colors.first { it.id == line.colorId }.name
        val size = Store.catalogue.sizes.first { it.id == line.sizeId }.name
        return mapOf(
            "count_off" to "$off", "goods_attr" to "$color / $size", "goods_id" to p.goodsId(line.colorId), "aws_goods_img" to p.images.first(),
            "goods_name" to p.name, "goods_number" to line.number, "goods_price" to Store.money(p.price, currency),
            "web_market_price" to Store.money(p.market, currency), "goods_sn" to p.sn, "is_presale" to 0,
            "is_promote" to 0, "is_seckill" to 0, "is_selected" to if (line.selected) 1 else 0, "size_id" to line.sizeId,
            "rec_id" to line.recId, "is_favorites" to 0, "category_name" to Store.category(p.cat)?.name,
            "cat_id" to "${p.cat}", "currency" to currency.symbol,
        )
    }

    /** `LWShoppingCart`: lines in stock, lines sold out, products like them and the total of what is selected. */
    fun cart(owner: String, currency: Currency): Map<String, Any?> {
        val (live, soldOut) = of(owner).partition { inStock(it) }
        val cats = live.map { product(it.goodsId).cat }.toSet()
        val similar = Store.catalogue.products
            .filter { p -> p.cat in cats && live.none { it.goodsId == p.id } && Store.stockOf(p) > 0 }
            .sortedByDescending { it.sales }.take(6)
        return mapOf(
            "cart_list" to if (live.isEmpty()) emptyList() else listOf(mapOf("cart_list" to live.map { item(it, currency) })),
            "sku_stock_list" to soldOut.map { item(it, currency) },
            "currency" to currency.symbol,
            "simialGoodsList" to similar.map { Store.goods(it, currency) },
            "total" to mapOf(
                "cart_amount" to String.format(Locale.US, "%.2f", amount(owner, currency)),
                "cart_item_number" to live.filter { it.selected }.sumOf { it.number },
                "symbol" to currency.symbol,
            ),
        )
    }
}

private val Call.cartOwner get() = Carts.owner(userOrNull(), device)

internal fun Routes.cart() {
    api["ec.get.shoppingCart"] = { c -> Carts.cart(c.cartOwner, Store.currency(c.prefs)) }
    api["ec.get.cartNumber"] = { c -> mapOf("cart_number" to Carts.count(c.cartOwner)) }
    api["ec.get.addShoppingCart"] = { c ->
        Carts.add(c.cartOwner, c.int("goods_id"), c.int("color_id"), c.int("size_id"), c.int("goods_number") ?: 1)
        mapOf("cart_number" to Carts.count(c.cartOwner))
    }
    api["ec.cart.saveShoppingGoodsNumber"] = { c ->
        Carts.setNumber(c.cartOwner, c.int("rec_id"), c.int("goods_number") ?: 0)
        mapOf("cart_number" to Carts.count(c.cartOwner))
    }
    // Type 1 selects the lines, 0 clears them.
    api["ec.get.selectedCart"] = { c ->
        val ids = c.body.getAsJsonArray("rec_id")?.map { it.asInt }.orEmpty()
        Carts.of(c.cartOwner).filter { it.recId in ids }.forEach { it.selected = c.int("type") == 1 }
        emptyMap<String, Any>()
    }
    api["ec.cart.delShoppingCart"] = { c ->
        val line = Carts.line(c.cartOwner, c.int("rec_id"))
        Carts.of(c.cartOwner).remove(line)
        Carts.cart(c.cartOwner, Store.currency(c.prefs))
    }
    // Another colour (its goods) or size for a line; a line of that SKU already in the bag takes its quantity.
    api["ec.cart.saveShoppingCart"] = { c ->
        val line = Carts.line(c.cartOwner, c.int("rec_id"))
        val color = c.int("color_id") ?: c.int("goods_id")?.let { Carts.product(it).colorOf(it) } ?: line.colorId
        Carts.of(c.cartOwner).remove(line)
        try {
            Carts.add(c.cartOwner, line.goodsId, color, c.int("size_id") ?: line.sizeId, line.number)
        } catch (e: ApiError) {
            Carts.of(c.cartOwner).add(line)
            throw e
        }
        emptyMap<String, Any>()
    }
    api["ec.paypal.show"] = { c ->
        mapOf("is_paypal_show" to if (Store.currency(c.prefs).code in Store.catalogue.paypal_not_currency) 0 else 1)
    }
    // Bare reply: below the threshold the bag shows how much more ships free, above it that it does.
    api["ec.get.freeShipping"] = { c ->
        val currency = Store.currency(c.prefs)
        val free = Store.money(Carts.FREE_SHIPPING_USD, currency)
        fun text(content: String, variable: Boolean = false) = mapOf(
            "color" to if (variable) "#E53935" else "#333333", "content" to content,
            "isCarSubCondition" to false, "isConditionSubCar" to variable, "variable" to variable,
        )
        Bare(mapOf("status" to 200, "message" to "success", "data" to listOf(
            mapOf("contain" to "left", "currency" to currency.code, "min" to "0", "max" to free,
                "message" to listOf(text("Add "), text("", true), text(" more to get FREE shipping"))),
            mapOf("contain" to "left", "currency" to currency.code, "min" to free, "max" to "${Double.MAX_VALUE}",
                "message" to listOf(text("Congratulations! You've got FREE shipping"))),
        )))
    }
    // The selected lines that stock no longer covers; shortage_type 1 when none of them can be had,
    // 2 when some can. The app shows the envelope's message with them.
    api["ec.check.stock"] = { c ->
        val selected = Carts.of(c.cartOwner).filter { it.selected }
        val short = selected.filter { it.number > Carts.stock(Carts.product(it.goodsId), it.colorId, it.sizeId) }
        val data = mapOf(
            "out_of_stock_goods" to short.map {
                val p = Carts.product(it.goodsId)
                mapOf(
                    "size_en" to Store.catalogue.sizes.first { s -> s.id == it.sizeId }.name,
                    "sku_number" to "${Carts.stock(p, it.colorId, it.sizeId)}",
                    "is_seckill" to 0, "goods_thumb" to p.images.first(), "is_gift" to 0,
                )
            },
            "shortage_type" to when {
                short.isEmpty() -> 0
                short.size == selected.size -> 1
                else -> 2
            },
        )
        val message = if (short.isEmpty()) "success" else "Some items in your bag are out of stock or short of your quantity"
        Bare(mapOf("flag" to "success", "code" to "200", "message" to message, "data" to data, "error_param" to null))
    }
}
