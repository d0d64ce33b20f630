// Stand-in backend (see StubServer.kt): home page (top categories, ads by position_code, product
// floors, recommendation columns, flash sale / new / top ten) and the category page, all built
// from the catalogue in the session's currency.
package server

import com.google.gson.JsonObject

/** Products a page of a recommendation column holds. */
private const val PAGE_SIZE = 6

private fun page(count: Int, page: Int, size: Int) =
    mapOf("count" to count, "page" to page, "page_size" to size, "page_num" to (count + size - 1) / size)

/** Ads of a position for a top category (or for the whole app), with their position and end time. */
private fun ads(code: String, top: Int?): List<JsonObject> {
    val now = System.currentTimeMillis() / 1000
    return Store.catalogue.ads[code].orEmpty()
        .filter { ad -> ad.get("top")?.asInt.let { it == null || it == top } }
        .mapIndexed { i, ad ->
            ad.deepCopy().apply {
                remove("top")
                remove("end_hours")?.let { addProperty("end_time", Store.startedAt + it.asLong * 3600) }
                addProperty("position_code", code)
                addProperty("sort", i)
            }
        }
        .filter { !it.has("end_time") || it.get("end_time").asLong > now }
}

/** A product-list ad as a `Goods` card (IsAd = 1), shown at its `Pit`. */
private fun adGoods(ad: JsonObject, currency: Currency) = mapOf(
    "cat_id" to ad.get("GoodsCategory").asInt,
    "currency" to currency.symbol,
    "goods_id" to -ad.get("ID").asLong,
    "goods_name" to ad.get("Name").asString,
    "goods_name_style" to ad.get("Name").asString,
    "goods_number" to 0,
    "is_show_market" to 0,
    "shop_price" to "",
    "IsAd" to 1,
    "AdId" to ad.get("ID").asInt,
    "ImageURL" to ad.get("ImageURL").asString,
    "Pit" to ad.get("Pit").asInt,
    "Name" to ad.get("Name").asString,
    "Clicked" to mapOf("SchemeURL" to ad.get("SchemeURL").asString),
)

internal fun Routes.home() {
    api["ec.index.appIndexTopCategory"] = { _ ->
        Store.catalogue.top_categories.map {
            mapOf("top_name" to it.name, "top_code" to it.code, "topCategoryId" to it.id, "mapp_new_icon" to it.icon)
        }
    }
    api["ec.user.preference"] = { _ ->
        mapOf(
            "logo_title" to "Welcome!",
            "img_logo" to Store.catalogue.ads["APP-Logo"]?.firstOrNull()?.get("ad_image_link")?.asString,
            "cat_title" to "What are you shopping for?",
            "top_cat_list" to Store.catalogue.top_categories.map {
                mapOf("id" to it.id, "top_name" to it.name, "top_code" to it.code, "app_new_icon" to it.icon, "is_middle" to 0)
            },
        )
    }
    // With a position_code only that position; without one, every position of the top category.
    api["ec.index.appIndexAd"] = { c ->
        val top = c.int("topCategoryId")
        (c.str("position_code")?.let { listOf(it) } ?: Store.catalogue.ads.keys)
            .associateWith { ads(it, top) }
            .filterValues { it.isNotEmpty() }
    }
    // Type 1: a product floor per category of the top category; type 2: the recommendation
    // columns ("For You" over the whole top category, then one per category).
    api["ec.index.appHomeConfig"] = { c ->
        val top = c.int("topCategoryId") ?: Store.catalogue.top_categories.first().id
        val currency = Store.currency(c.prefs)
        val cats = Store.children(top)
        when (c.int("type")) {
            1 -> cats.mapIndexed { i, cat ->
                val products = Store.productsIn(cat.id).sortedByDescending { it.sales }
                mapOf(
                    "id" to cat.id, "top_id" to top, "cat_type" to 1, "cat_id" to cat.id, "app_type_id" to 1,
                    "title" to cat.name, "sort" to i, "type" to 1, "add_time" to Store.startedAt, "cat_name" to cat.name,
                    "goods_list" to products.take(6).map { Store.goods(it, currency) },
                    "goods_page" to page(products.size, 1, 6),
                    "url_type" to 1, "url_code" to "1", "url_id" to "${cat.id}",
                )
            }
            2 -> (listOf(Category(top, 0, "For You", "")) + cats).mapIndexed { i, cat ->
                mapOf(
                    "id" to 100 + i, "top_id" to top, "cat_type" to if (i == 0) 0 else 1, "cat_id" to cat.id,
                    "app_type_id" to 2, "title" to cat.name, "sort" to i, "type" to 2, "add_time" to Store.startedAt,
                    "cat_name" to cat.name, "goods_page" to page(Store.productsIn(cat.id).size, 1, PAGE_SIZE),
                )
            }
            else -> emptyList()
        }
    }
    // One page of a recommendation column, best sellers first, with the list ads at their places.
    api["ec.index.appHomeGoodsConfig"] = { c ->
        val top = c.int("topCategoryId") ?: 0
        val catId = c.int("cat_id") ?: top
        val whole = c.int("cat_type") == 0
        val pageNo = (c.int("page") ?: 1).coerceAtLeast(1)
        val currency = Store.currency(c.prefs)
        val products = Store.productsIn(if (whole) top else catId).sortedByDescending { it.sales }
        val list = products.drop((pageNo - 1) * PAGE_SIZE).take(PAGE_SIZE).map { Store.goods(it, currency) }.toMutableList()
        if (c.int("is_ad") == 1 && pageNo == 1) {
            Store.catalogue.inner_product_ads
                .filter { if (whole) it.get("TopCategory")?.asString == "$top" else it.get("GoodsCategory").asString == "$catId" }
                .forEach { list.add((it.get("Pit").asInt - 1).coerceIn(0, list.size), adGoods(it, currency)) }
        }
        mapOf("goods_page" to page(products.size, pageNo, PAGE_SIZE), "goods_list" to list)
    }
    // Flash sale (discounted flash items), new arrivals and the ten best sellers of a top category.
    api["ec.index.appIndexTopic"] = { c ->
        val top = c.int("topCategoryId") ?: Store.catalogue.top_categories.first().id
        val currency = Store.currency(c.prefs)
        val products = Store.productsIn(top)
        val flash = products.filter { it.flash && it.price.toDouble() < it.market.toDouble() }
        mapOf(
            "flashSale" to mapOf(
                "goods_list" to flash.map { Store.goods(it, currency) },
                "time" to mapOf("end_time" to Store.startedAt + Store.catalogue.flash_sale_hours * 3600L),
                "url_type" to 1, "url_code" to "1", "url_id" to "$top", "filter_type" to 1,
            ).takeIf { flash.isNotEmpty() },
            "newArrival" to mapOf(
                "goods_list" to products.sortedByDescending { it.added }.take(10).map { Store.goods(it, currency) },
                "url_type" to 1, "url_code" to "4", "url_id" to "$top",
            ),
            "goods_top_ten" to mapOf(
                "goods_list" to products.sortedByDescending { it.sales }.take(10).map { Store.goods(it, currency) },
                "url_type" to 1, "url_code" to "1", "url_id" to "$top",
            ),
        )
    }
    gateway["StoreAPI.AdsGoodsList"] = { _ ->
        Store.catalogue.inner_product_ads.map { ad ->
            ad.deepCopy().apply {
                remove("SchemeURL")
                add("Clicked", JsonObject().apply { add("SchemeURL", ad.get("SchemeURL")) })
            }
        }
    }
    api["ec.app.getTopCategory"] = { c ->
        Store.children(c.int("top_category_id") ?: Store.catalogue.top_categories.first().id).map { it.name }
    }
    // The category page: the categories of a top category, each with its sub-categories and up to
    // three banners.
    api["ec.get.catagroyData"] = { c ->
        val top = c.int("top_cat_id") ?: Store.catalogue.top_categories.first().id
        mapOf("catagroy_data" to Store.children(top).map { nav ->
            val banners = Store.catalogue.category_banners["${nav.id}"].orEmpty()
            mapOf(
                "nav_id" to nav.id, "nav_name" to nav.name, "nav_name_zh" to nav.name, "parent_id" to top,
                "child" to listOf(mapOf(
                    "mod_name" to "SHOP BY CATAGORY",
                    "cat_data" to Store.children(nav.id).map {
                        mapOf(
                            "nav_id" to it.id, "nav_image" to it.image, "nav_name" to it.name, "nav_name_zh" to it.name,
                            "parent_id" to nav.id, "url_type" to 1, "url_id" to "${it.id}", "url_code" to "1",
                        )
                    },
                )),
                "top_banner" to banners.take(3).withIndex().associate { (i, banner) ->
                    "CatGuide_top_3banner${i + 1}" to banner.deepCopy().apply { addProperty("url_type", 1) }
                }.takeIf { it.isNotEmpty() },
            )
        })
    }
}
