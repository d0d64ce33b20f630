// Stand-in backend (see StubServer.kt): the signed-in user's wishlist (heart toggles, removal of
// several products at once, lists of products in stock and sold out) and the products each user or
// guest device opened, newest first, as the product page's requests record them.
package server

object Wishes {
    /** Product ids per user id, newest first. */
    val lists = HashMap<Long, MutableList<Int>>()
    /** Product ids each owner (see [Carts.owner]) opened, newest first. */
    val viewed = HashMap<String, MutableList<Int>>()

    fun of(user: User): MutableList<Int> = lists.getOrPut(user.id) { ArrayList() }

    /** Adds a product's colour (its goods) to the top of the list or takes it out; true when it is now in the list. */
    fun toggle(user: User, goodsId: Int?): Boolean {
        Carts.product(goodsId) // an unknown goods is the server's error
        val id = goodsId!!
        val list = of(user)
        if (list.remove(id)) return false
        list.add(0, id)
        return true
    }

    fun view(owner: String, goodsId: Int) = viewed.getOrPut(owner) { ArrayList() }.run {
        remove(goodsId)
        add(0, goodsId)
    }
}

/** One page of [ids] as products in the session's currency, with `extra` fields per product. */
private fun page(c: Call, ids: List<Int>, extra: (Product) -> Map<String, Any?>): List<Map<String, Any?>> {
    val size = c.int("page_size") ?: 10
    val currency = Store.currency(c.prefs)
    return ids.drop(((c.int("page") ?: 1) - 1) * size).take(size).map { id ->
        Carts.product(id).let { Store.goods(it, currency) + extra(it) }
    }
}

internal fun Routes.wishlist() {
    // The product page's heart sends one id and toggles it; the wishlist's edit mode sends an
    // array of ids and removes them all.
    api["ec.collect"] = { c ->
        val user = c.user()
        val ids = c.body.get("goods_id")
        if (ids != null && ids.isJsonArray) {
            Wishes.of(user).removeAll(ids.asJsonArray.map { it.asInt })
            mapOf("type" to 0)
        } else {
            mapOf("type" to if (Wishes.toggle(user, c.int("goods_id"))) 1 else 0)
        }
    }
    // is_sale 1: products with stock left; 0: sold out; absent (the Me tab): all of them, is_on_sale telling which.
    api["ec.user.wish"] = { c ->
        val sale = c.int("is_sale")
        val ids = Wishes.of(c.user()).filter { sale == null || (Store.stockOf(Carts.product(it)) > 0) == (sale == 1) }
        mapOf("wish_count" to ids.size, "wish_data" to page(c, ids) {
            mapOf("goods_img" to it.images.first(), "is_on_sale" to if (Store.stockOf(it) > 0) 1 else 0)
        })
    }
    api["ec.user.recently"] = { c ->
        val ids = Wishes.viewed[Carts.owner(c.userOrNull(), c.device)].orEmpty()
        mapOf("recently_count" to ids.size, "recently_data" to page(c, ids) { mapOf("goods_img" to it.images.first()) })
    }
    // Opening a product page records it as viewed, and the page learns whether it is in the wishlist.
    val details = api.getValue("ec.get.appGoodsDetails")
    api["ec.get.appGoodsDetails"] = { c ->
        @Suppress("UNCHECKED_CAST")
        val info = details(c) as Map<String, Map<String, Any?>>
        val goods = info.getValue("goods_details")
        val id = goods["goods_id"] as Int
        Wishes.view(Carts.owner(c.userOrNull(), c.device), id)
        val user = c.userOrNull()
        info + ("goods_details" to goods + ("is_collect" to if (user != null && id in Wishes.of(user)) 1 else 0))
    }
}
