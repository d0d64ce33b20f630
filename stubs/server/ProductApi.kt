// Stand-in backend (see StubServer.kt): the product detail page (by goods id or sn) and its
// "you may also like" list, built from the catalogue in the session's currency. Each colour of a
// product is its own goods, with its own sizes and stock.
package server

private const val RECOMMEND_SIZE = 10

/** A colour's goods as the detail page shows it (`LWProductInfo`). */
private fun productInfo(p: Product, color: Int, currency: Currency): Map<String, Any?> {
    val goods = Store.goods(p, currency)
    val sizes = p.sizesOf(color)
    val firstInStock = sizes.firstOrNull { (p.stock["$color-$it"] ?: 0) > 0 }
    val onFlash = p.flash && p.price.toDouble() < p.market.toDouble()
    val details = mapOf(
        "goods_id" to p.goodsId(color),
        "goods_sn" to p.sn,
        "goods_name" to p.name,
        "cat_id" to "${p.cat}",
        "category_name" to goods["category_name"],
        "currency" to currency.symbol,
        "final_price_org" to Store.money(p.price, currency).toDouble(),
        "market_price_formated" to goods["market_price_formated"],
        "discount_off" to goods["discount_off"],
        "goods_number" to sizes.sumOf { p.stock["$color-$it"] ?: 0 },
        "is_on_sale" to 1,
        "is_promote" to if (onFlash) 1 else 0,
        "promote_end_date" to if (onFlash) Store.startedAt + Store.catalogue.flash_sale_hours * 3600L else null,
        "is_seckill" to 0,
        "comment_num" to 0,
        "pictures_img" to p.images.mapIndexed { i, url ->
            mapOf("img_id" to i + 1, "img_url" to url, "thumb_url" to url)
        },
        "same_attr_goods" to p.colors.map { id ->
            val c = Store.catalogue.colors.first { it.id == id }
            mapOf(
                "color" to c.name, "color_id" to c.id, "goods_id" to p.goodsId(id), "goods_name" to p.name,
                "goods_sn" to p.sn, "goods_thumb" to p.images.first(), "is_check" to if (id == color) 1 else 0,
                "rgb" to c.code,
            )
        },
        "size_list" to sizes.map { id ->
            val stock = p.stock["$color-$id"] ?: 0
            val size = Store.catalogue.sizes.first { it.id == id }
            mapOf(
                "is_check" to if (id == firstInStock) 1 else 0,
                "size_en" to size.name,
                "size_note_html" to size.note,
                "size_id" to id, "sku_number" to stock,
                "goods_id" to p.goodsId(color), "category_id" to "${p.cat}", "goods_sn" to p.sn, "goods_name" to p.name,
                "category_name" to goods["category_name"],
            )
        },
        "product_description" to listOf(mapOf("attr_name" to "Material", "attr_value" to p.material)),
        "size_chart_url" to "https://m.shop.example/size-chart.html?cat_id=${p.cat}",
    )
    return mapOf("goods_details" to details)
}

internal fun Routes.product() {
    api["ec.get.appGoodsDetails"] = { c ->
        val id = c.int("goods_id")
        val sn = c.str("goods_sn")
        val product = (if (id != null && id != 0) Store.product(id) else Store.catalogue.products.firstOrNull { it.sn == sn })
            ?: throw ApiError("1004", "This product does not exist")
        productInfo(product, product.colorOf(id ?: product.id), Store.currency(c.prefs))
    }
    // The quick purchase sheet (and the bag's edit sheet) shows a goods as its page does.
    api["ec.get.rapidPurchased"] = api.getValue("ec.get.appGoodsDetails")
    // Best sellers of the same category first, then of the rest of its top category.
    apiV2["/search/goods-detail-recommend"] = { c ->
        val url = c.request.requestUrl!!
        val sn = url.queryParameter("goods_sn")
        val cat = url.queryParameter("cat_id")?.toIntOrNull()
            ?: Store.catalogue.products.firstOrNull { it.sn == sn }?.cat ?: 0
        val currency = Store.currency(c.prefs)
        val others = Store.productsIn(Store.topOf(cat)).filter { it.sn != sn }.sortedByDescending { it.sales }
        (others.filter { it.cat == cat } + others.filter { it.cat != cat })
            .take(RECOMMEND_SIZE).map { Store.goods(it, currency) }
    }
    // The share sheet's texts; the stand-in runs no reward for sharing, so its switch is off.
    api["ec.get.getShareResult"] = { _ ->
        mapOf(
            "switch" to false,
            "clerk" to mapOf("title" to "Share with friends", "content" to "Send this product to a friend"),
            "smsContent" to "Look what I found:",
            "emailContent" to mapOf("title" to "Look what I found", "content_head" to "I think you will like this:", "content_foot" to ""),
        )
    }
    // Bare reply: a link to the product for each channel of the share sheet, which the app hands to
    // AppsFlyer's OneLink to shorten.
    api["shareAppsFlyerShareLinks"] = { c ->
        val id = c.int("goodsId")
        val product = Store.product(id)
        Bare(mapOf(
            "flag" to if (product == null) "failure" else "success",
            "code" to if (product == null) "1004" else "200",
            "message" to if (product == null) "This product does not exist" else "success",
            "link" to product?.let {
                listOf("FB", "INS", "Twitter", "SMS", "link", "Email", "WhatsApp").associateWith { channel ->
                    mapOf(
                        "link" to "https://m.shop.example/goods/$id.html?af_channel=$channel",
                        "params" to mapOf("af_channel" to channel, "goods_id" to "$id"),
                        "templateId" to "goods",
                    )
                }
            },
        ))
    }
}
