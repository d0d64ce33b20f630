// Stand-in backend (see StubServer.kt): product search over the catalogue (keyword on the name,
// category, price, colour and size filters, hot / new / price order, pages), photo search (the
// goods in the catalogue colour nearest to the photo's average colour), image upload and the hot
// keywords, which are the keywords searched most so far.
package server

import java.io.ByteArrayInputStream
import java.util.Base64
import java.util.UUID
import javax.imageio.ImageIO
import kotlin.math.sqrt

/** How often each keyword has been searched, lower-cased. */
private val searched = HashMap<String, Int>()

private fun ids(value: String?): Set<Int> = value.orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }.toSet()

/** A product as a search result (`LWSearchProductsResult.Search`); prices in USD as the list shows them. */
private fun result(p: Product): Map<String, Any?> {
    val off = Math.round((1 - p.price.toDouble() / p.market.toDouble()) * 100).toInt()
    return mapOf(
        "goods_id" to p.id, "goods_name" to p.name, "goods_sn" to p.sn,
        "goods_thumb" to p.images.first(), "aws_goods_thumb" to p.images.first(),
        "off" to off, "usd_market_price" to p.market, "usd_shop_price" to p.price.toDouble(),
        "goods_number" to "${Store.stockOf(p)}", "cat_id" to "${p.cat}",
        "category_name" to Store.category(p.cat)?.name, "is_test_style" to 0, "is_beihuo" to 0,
    )
}

/** The photo's average red, green and blue; an image that does not decode is no search. */
private fun averageColor(image: ByteArray): Triple<Double, Double, Double> {
    val picture = ImageIO.read(ByteArrayInputStream(image)) ?: throw ApiError("1110", "This photo could not be read")
    var (r, g, b) = Triple(0.0, 0.0, 0.0)
    for (x in 0 until picture.width) for (y in 0 until picture.height) {
        val rgb = picture.getRGB(x, y)
        r += (rgb shr 16) and 0xFF; g += (rgb shr 8) and 0xFF; b += rgb and 0xFF
    }
    val n = (picture.width * picture.height).toDouble()
    return Triple(r / n, g / n, b / n)
}

/** Each colour's goods that come in the catalogue colour nearest the photo, best sellers first. */
private fun photoSearch(url: String): Map<String, Any?> {
    val (r, g, b) = averageColor(Store.images[url] ?: throw ApiError("1111", "Please upload the photo again"))
    fun distance(code: String) = code.removePrefix("#").toInt(16).let {
        sqrt(Math.pow(r - (it shr 16 and 0xFF), 2.0) + Math.pow(g - (it shr 8 and 0xFF), 2.0) + Math.pow(b - (it and 0xFF), 2.0))
    }
    val color = Store.catalogue.colors.minByOrNull { distance(it.code) }!!
    val score = 1 - distance(color.code) / sqrt(3 * 255.0 * 255.0)
    val found = Store.catalogue.products.filter { color.id in it.colors }.sortedByDescending { it.sales }
    return mapOf(
        "cur_page" to 1, "total_page" to 1, "sum_count" to found.size,
        "search_list" to found.map {
            result(it) + mapOf(
                "goods_id" to it.goodsId(color.id), "confidence_score" to score,
                "rpc_category_hot_sort_order_number" to it.sales,
                "rpc_category_new_sort_order_number" to it.added.replace("-", "").toInt(),
            )
        },
    )
}

internal fun Routes.search() {
    // A photo uploaded as base64, kept under a public URL of its own.
    apiV2["/lw-api/upload/oss-img"] = { c ->
        val image = try {
            Base64.getDecoder().decode(c.str("base64_img").orEmpty())
        } catch (e: IllegalArgumentException) {
            null
        }
        if (image == null || image.isEmpty()) throw ApiError("1112", "Please choose a photo")
        val url = "https://img.shop.example/uploads/${UUID.randomUUID()}.jpg"
        Store.images[url] = image
        mapOf("realPath" to url)
    }
    api["ec.search.getSearchList"] = search@{ c ->
        c.str("image_url")?.let { return@search photoSearch(it) }
        val currency = Store.currency(c.prefs)
        val keyword = c.str("keyword")?.trim().orEmpty()
        val words = keyword.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        if (words.isNotEmpty()) searched.merge(keyword.lowercase(), 1, Int::plus)
        val cats = ids(c.str("category_id")).ifEmpty { listOfNotNull(c.int("topCategoryId")).toSet() }
        // Keyword and category narrow the set the filter bar offers; price, colour and size then narrow the list.
        val found = Store.catalogue.products.filter { p ->
            words.all { p.name.lowercase().contains(it) } &&
                (cats.isEmpty() || cats.any { cat -> p in Store.productsIn(cat) })
        }
        val min = c.str("start_price")?.toDoubleOrNull()
        val max = c.str("end_price")?.toDoubleOrNull()
        val colors = ids(c.str("color_id"))
        val sizes = ids(c.str("size_id"))
        val filtered = found.filter { p ->
            val price = Store.money(p.price, currency).toDouble()
            (min == null || price >= min) && (max == null || max <= 0 || price <= max) &&
                (colors.isEmpty() || p.colors.any { it in colors }) && (sizes.isEmpty() || p.sizes.any { it in sizes })
        }
        val sorted = when (c.int("order_by")) {
            2 -> filtered.sortedByDescending { it.added }
            3 -> if (c.int("is_asc") == 1) filtered.sortedBy { it.price.toDouble() } else filtered.sortedByDescending { it.price.toDouble() }
            else -> filtered.sortedByDescending { it.sales }
        }
        val size = (c.int("limit") ?: 10).coerceAtLeast(1)
        val pageNo = (c.int("offset") ?: 1).coerceAtLeast(1)
        mapOf(
            "cur_page" to pageNo,
            "total_page" to (sorted.size + size - 1) / size,
            "sum_count" to sorted.size,
            "currency" to currency.symbol,
            "search_list" to sorted.drop((pageNo - 1) * size).take(size).map(::result),
            "filter_list" to mapOf(
                "filter_cat" to mapOf("is_show" to 1, "cat_list" to found.map { it.cat }.distinct().mapNotNull(Store::category)
                    .map { mapOf("cat_id" to it.id, "name" to it.name) }),
                "filter_color" to mapOf("is_show" to 1, "color_list" to Store.catalogue.colors
                    .filter { col -> found.any { col.id in it.colors } }.map { mapOf("colorId" to it.id, "name" to it.name) }),
                "filter_size" to mapOf("is_show" to 1, "size_list" to Store.catalogue.sizes
                    .filter { s -> found.any { s.id in it.sizes } }.map { mapOf("sizeId" to it.id, "name" to it.name) }),
                "filter_attr" to mapOf("is_show" to 0, "attr_list" to emptyList<Any>()),
                "filter_service" to mapOf("is_show" to 0, "is_shipping" to 0, "24_ships" to 0),
            ),
        )
    }
    // The most searched keywords that still find products, each opening its search (page code 5).
    api["ec.app.getHotKeyword"] = { _ ->
        searched.entries
            .filter { (k, _) -> Store.catalogue.products.any { p -> k.split(Regex("\\s+")).all { p.name.lowercase().contains(it) } } }
            .sortedByDescending { it.value }.take(10)
            .mapIndexed { i, (k, _) ->
                mapOf("id" to i + 1, "name" to k, "is_boost" to 0, "url_type" to 1, "url_code" to "5", "url_id" to k, "index_topic_title" to k)
            }
    }
}
