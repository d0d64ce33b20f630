// Stand-in backend (see StubServer.kt): reviews and product questions. The lines of a user's received
// orders (Orders.kt) wait for their review; a posted review is stored, listed with the user's reviews and the
// product's, and earns the points the review rules grant. Questions are stored per product.
package server

/** A line of a received order, which its buyer may review once; [recId] is its place in the order, from 1. */
data class ReviewableItem(
    val recId: Long, val orderId: Long, val orderSn: String,
    val goodsId: Int, val colorId: Int, val sizeId: Int,
)

class Review(
    val id: Long, val item: ReviewableItem, val user: User, val rank: Int, val content: String, val size: String?,
    val bad: List<String>, val logisticsRank: Int?, val time: Long,
)

class Question(val id: Int, val goodsId: Int, val user: User, val content: String, val time: Long)

object Reviews {
    /** Text longer than CONTENT_LENGTH earns CONTENT_POINTS; more than IMAGE_LENGTH photos earn IMAGE_POINTS. */
    const val CONTENT_LENGTH = 10
    const val IMAGE_LENGTH = 0
    const val CONTENT_POINTS = 10
    const val IMAGE_POINTS = 10
    val SIZES = mapOf(1 to "Small", 2 to "True to size", 3 to "Large")
    val GOODS_BAD = mapOf(1 to "Poor quality", 2 to "Not as pictured", 3 to "Colour faded", 4 to "Loose threads")
    val SHIPPING_BAD = mapOf(11 to "Late delivery", 12 to "Damaged package", 13 to "Wrong item sent")

    val reviews = ArrayList<Review>()
    val questions = ArrayList<Question>()

    /** The lines of the user's received orders, newest order first, that have no review yet. */
    fun waiting(user: User): List<ReviewableItem> = Orders.of(user).filter { it.status == Orders.RECEIVED }
        .flatMap { o -> o.lines.mapIndexed { i, l -> ReviewableItem(i + 1L, o.id, o.sn, l.goodsId, l.colorId, l.sizeId) } }
        .filter { item -> reviews.none { it.item == item } }

    /** The shipping rating an order was given with its first review. */
    fun logisticsRank(orderId: Long): Int? = reviews.firstOrNull { it.item.orderId == orderId && it.logisticsRank != null }?.logisticsRank

    fun labels(ids: String?, names: Map<Int, String>): List<String> =
        ids.orEmpty().split(',').mapNotNull { it.trim().toIntOrNull()?.let(names::get) }

    fun size(id: Int?): String? = SIZES[id]
}

private fun attrs(item: ReviewableItem) =
    Store.catalogue.colors.first { it.id == item.colorId }.name + " / " + Store.catalogue.sizes.first { it.id == item.sizeId }.name

private fun labels(names: Map<Int, String>) = names.map { (id, name) -> mapOf("id" to id, "name" to name) }

/** A review as the reviewed tab and the product's review list show it (`ReviewedDetail`). */
private fun detail(r: Review): Map<String, Any?> {
    val p = Carts.product(r.item.goodsId)
    return mapOf(
        "comment_id" to r.id, "user_name" to r.user.name, "email" to r.user.email, "comment_rank" to r.rank,
        "content" to r.content, "review_status" to 1, "add_time" to r.time, "goods_id" to p.id,
        "goods_name" to p.name, "goods_attr" to attrs(r.item), "goods_img" to p.images.first(),
        "comment_img" to emptyList<String>(), "size_comment" to r.size, "bad_comment_arr" to r.bad,
    )
}

private fun <T> pageOf(list: List<T>, page: Int?, size: Int) = list.drop(((page ?: 1) - 1) * size).take(size)

private const val REVIEW_PAGE = 10
private val pointsTips = "Review to get up to <b>${Reviews.CONTENT_POINTS + Reviews.IMAGE_POINTS}</b> points"

internal fun Routes.reviews() {
    // The product page shows the count, the average rating and the size fit of the product's reviews.
    val details = api.getValue("ec.get.appGoodsDetails")
    api["ec.get.appGoodsDetails"] = { c ->
        @Suppress("UNCHECKED_CAST")
        val info = details(c) as Map<String, Map<String, Any?>>
        val goods = info.getValue("goods_details")
        val all = Reviews.reviews.filter { it.item.goodsId == goods["goods_id"] }
        val sizes = all.mapNotNull { it.size }
        info + ("goods_details" to goods + mapOf(
            "comment_num" to all.size,
            "comment_rank" to if (all.isEmpty()) 0.0 else Math.round(all.map { it.rank }.average() * 10) / 10.0,
            "size_comment" to sizes.takeIf { it.isNotEmpty() }?.let {
                Reviews.SIZES.entries.associate { (id, name) -> "$id" to 100 * sizes.count { it == name } / sizes.size }
            },
        ))
    }
    api["ec.get.getWaitReviewList"] = { c ->
        val orders = Reviews.waiting(c.user()).groupBy { it.orderId }.entries.toList()
        mapOf("list" to pageOf(orders, c.int("page"), REVIEW_PAGE).map { (orderId, items) ->
            val shipping = Reviews.logisticsRank(orderId)
            mapOf(
                "order_id" to orderId, "order_sn" to items.first().orderSn, "is_shipping_comment" to (shipping != null),
                "logistics_rank" to shipping,
                "goodsList" to items.map {
                    val p = Carts.product(it.goodsId)
                    mapOf(
                        "rec_id" to it.recId, "goods_id" to it.goodsId, "goods_sn" to p.sn, "goods_name" to p.name,
                        "goods_attr" to attrs(it), "goods_img" to p.images.first(), "is_points_show" to 1,
                        "review_points" to pointsTips,
                    )
                },
            )
        })
    }
    api["ec.get.reviews.num"] = { c -> mapOf("count" to Reviews.waiting(c.user()).size, "reviewPoints" to pointsTips) }
    api["ec.get.getUserCommentList"] = { c ->
        val user = c.user()
        val mine = Reviews.reviews.filter { it.user === user }.reversed()
        mapOf("total" to mine.size, "offset" to (c.int("page") ?: 1), "list" to pageOf(mine, c.int("page"), REVIEW_PAGE).map(::detail))
    }
    api["ec.comment.point.desc"] = {
        mapOf(
            "content_length" to Reviews.CONTENT_LENGTH, "image_length" to Reviews.IMAGE_LENGTH,
            "content_get_point" to Reviews.CONTENT_POINTS, "image_get_point" to Reviews.IMAGE_POINTS,
            "content_desc" to null, "image_desc" to null,
        )
    }
    api["ec.get.getBadCommentReason"] = {
        mapOf("goods_bad" to labels(Reviews.GOODS_BAD), "shipping_bad" to labels(Reviews.SHIPPING_BAD))
    }
    // A review of a waiting item: rated 1 to 5 with some text; the text and photos earn points.
    api["ec.comment.addCommentInfo"] = { c ->
        val user = c.user()
        val item = Reviews.waiting(user).firstOrNull {
            it.recId == c.str("rec_id")?.toLongOrNull() && it.orderId == c.str("order_id")?.toLongOrNull() && it.goodsId == c.int("goods_id")
        } ?: throw ApiError("1301", "This item has been reviewed or is not in your orders")
        val rank = c.int("comment_rank") ?: 0
        if (rank !in 1..5) throw ApiError("1302", "Please rate the product")
        val content = c.str("content").orEmpty().trim()
        if (content.isEmpty()) throw ApiError("1303", "Please write your review")
        val images = c.body.get("images")?.takeIf { it.isJsonArray }?.asJsonArray?.size() ?: 0
        val review = Review(
            Reviews.reviews.size + 1L, item, user, rank, content, Reviews.size(c.int("size_comment")),
            Reviews.labels(c.str("bad_comment"), Reviews.GOODS_BAD),
            Reviews.logisticsRank(item.orderId) ?: c.int("logistics_rank")?.takeIf { it in 1..5 },
            System.currentTimeMillis() / 1000,
        )
        Reviews.reviews.add(review)
        val earned = (if (content.length > Reviews.CONTENT_LENGTH) Reviews.CONTENT_POINTS else 0) +
                (if (images > Reviews.IMAGE_LENGTH) Reviews.IMAGE_POINTS else 0)
        if (earned > 0) Points.add(user, earned.toDouble(), "Product review")
        mapOf("comment_id" to review.id)
    }
    // offset is the page number, limit the page size.
    api["ec.comment.getCommentList"] = { c ->
        val limit = c.int("limit")?.takeIf { it > 0 } ?: REVIEW_PAGE
        val all = Reviews.reviews.filter { it.item.goodsId == c.int("goods_id") }.reversed()
        mapOf(
            "comment_list" to pageOf(all, c.int("offset"), limit).map(::detail), "cur_page" to (c.int("offset") ?: 1),
            "sum_count" to all.size, "total_page" to (all.size + limit - 1) / limit,
        )
    }
    api["ec.question.data"] = { c ->
        val all = Reviews.questions.filter { it.goodsId == c.int("goods_id") }.reversed()
        mapOf("question_count" to all.size, "question_data" to pageOf(all, c.int("page"), c.int("page_size") ?: 10).map {
            mapOf(
                "add_time" to it.time, "answer_list" to emptyList<Any>(), "content" to it.content, "email" to it.user.email,
                "id_value" to it.goodsId, "parent_id" to 0, "question_id" to it.id, "status" to 0,
                "user_id" to it.user.id, "user_name" to it.user.name,
            )
        })
    }
    // The asking screen reads `code` from the whole reply, so this one has no data.
    api["ec.add.data"] = { c ->
        val user = c.user()
        val product = Carts.product(c.int("id_value"))
        val content = c.str("content").orEmpty().trim()
        if (content.isEmpty()) throw ApiError("1304", "Please enter your question")
        Reviews.questions.add(Question(Reviews.questions.size + 1, product.id, user, content, System.currentTimeMillis() / 1000))
        null
    }
}
