// Stand-in backend (see StubServer.kt): the gateway's live module on the rooms and state Lives.kt
// keeps (the room and its products, comments, viewers, thumbs-up, reservations, the welcome gift,
// which goes to the user's coupons), and the live player page, a stand-in for the video renderer:
// it asks the app for its source through the bridge and reports the video playing or paused.
package server

private fun Call.room() = Lives.room(int("LiveId"))

/** `LiveVideoData` as the user (or guest) sees the room. */
private fun video(room: LiveRoom, user: User?, currency: Currency): Map<String, Any?> = mapOf(
    "Id" to room.id, "Title" to room.title, "IsLive" to true, "SourceCode" to room.sourceCode,
    "SourceUrl" to room.sourceUrl, "Master" to "host-${room.id}", "MasterName" to room.master,
    "ImgBinary" to "https://img.shop.example/live/host-${room.id}.png",
    "HasCoupon" to (room.coupon != null), "CouponCode" to room.coupon,
    "Width" to room.width, "Height" to room.height, "Seconds" to 0,
    "IsCouponSeconds" to (user?.id in room.watched), "CouponSeconds" to room.couponSeconds,
    "LiveGoodsList" to room.goods.map { Store.product(it)!! }.map {
        mapOf("LiveId" to room.id, "GoodsId" to it.id, "CategoryId" to it.cat,
            "CategoryName" to Store.category(it.cat)?.name.orEmpty(), "GoodsNumber" to Store.stockOf(it),
            "GoodsName" to it.name, "Image" to it.images.first(), "GoodsSn" to it.sn, "StartSeconds" to 0,
            "GoodsPriceCurrency" to "${currency.symbol}${Store.money(it.price, currency)}", "GoodsSize" to null)
    },
    "LiveCommentNumber" to room.watchers.size, "UserID" to (user != null),
    "Reservation" to (user?.id in room.reservations), "IsReceived" to (user?.id in room.received),
    "IsStatr" to room.started, "H5Link" to "${Lives.H5}?id=${room.id}", "LiveStartTimeUnix" to room.start,
)

/** `InWindowProduct`: one colour of a product, its own goods. */
private fun inWindow(p: Product, color: Int, currency: Currency): Map<String, Any?> {
    val stock = p.sizesOf(color).sumOf { Carts.stock(p, color, it) }
    return mapOf(
        "GoodsId" to p.goodsId(color), "GoodsSn" to p.sn, "GoodsName" to p.name,
        "GoodsNumber" to stock, "CategoryId" to p.cat,
        "CategoryName" to Store.category(p.cat)?.name.orEmpty(), "GoodsThumb" to p.images.first(),
        "AwsGoodsThump" to p.images.first(), "IsPromote" to 0, "PromoteEndDate" to 0,
        "IsSeckill" to if (p.flash) 1 else 0, "SkgEndTime" to 0,
        "Stock" to stock, "Only" to 0,
        "Off" to Math.round((1 - p.price.toDouble() / p.market.toDouble()) * 100).toInt(),
        "WebShopPriceCurrency" to "${currency.symbol}${Store.money(p.price, currency)}",
        "WebMarketPriceCurrency" to "${currency.symbol}${Store.money(p.market, currency)}",
        "GoodsSize" to p.sizesOf(color).joinToString("/") { id -> Store.catalogue.sizes.first { it.id == id }.name },
    )
}

/** `Conversation`. */
private fun conversation(room: LiveRoom, c: LiveComment): Map<String, Any?> {
    val level = Me.level(c.user)
    return mapOf(
        "CommentId" to c.id, "LiveId" to room.id, "UserId" to c.user.id, "ImgBinary" to null,
        "UserName" to c.user.name, "VipName" to level.name, "VipIcon" to Me.icon(level),
        "VipBackgroundImg" to "", "VipBackgroundIcon" to "", "Content" to c.content,
        "CreateDateUnix" to c.time, "AtUserName" to c.atUserName, "IsMaster" to false,
    )
}

private fun Call.giftKind(room: LiveRoom): CouponKind {
    val code = str("CouponCode")
    if (code.isNullOrEmpty() || code != room.coupon) throw ApiError("404", "This gift is not available")
    return Store.catalogue.coupons.first { it.code == code }
}

internal fun Routes.live() {
    gateway["Live.LiveList"] = { c ->
        val id = c.int("Id") ?: 0
        Lives.rooms.filter { id == 0 || it.id == id }.onEach { if (id != 0) it.watchers.add(c.device) }
            .map { video(it, c.userOrNull(), Store.currency(c.prefs)) }
    }
    // Each product of the room is a group of its colours.
    gateway["Live.OpenLiveGoods"] = { c ->
        val currency = Store.currency(c.prefs)
        c.room().goods.map { Store.product(it)!! }.map { p -> p.colors.map { inWindow(p, it, currency) } }
    }
    gateway["Live.LiveComment"] = { c ->
        val room = c.room()
        val page = maxOf(c.int("page") ?: 1, 1)
        val newest = room.comments.reversed()
        mapOf(
            "LiveCommentsNum" to newest.size, "PageCount" to (newest.size + Lives.PAGE_SIZE - 1) / Lives.PAGE_SIZE,
            "LiveComments" to newest.drop((page - 1) * Lives.PAGE_SIZE).take(Lives.PAGE_SIZE).map { conversation(room, it) },
        )
    }
    gateway["Live.AddComment"] = { c ->
        val user = c.user()
        val room = c.room()
        val content = c.str("Content")?.trim()
        if (content.isNullOrEmpty()) throw ApiError("400", "Please enter your comment")
        Lives.comment(room, user, content, c.str("AtUserName"))
        true
    }
    gateway["Live.GetWatchTheNumber"] = { c -> mapOf("WatchTheNumber" to c.room().watchers.size) }
    gateway["Live.GetThumbUpNumber"] = { c -> mapOf("ThumbUpNumber" to c.room().thumbsUp) }
    gateway["Live.AddThumbUpNumber"] = { c -> mapOf("ThumbUpNumber" to ++c.room().thumbsUp) }
    gateway["Live.AddReservation"] = { c ->
        val user = c.user()
        val room = c.room()
        if (room.started) throw ApiError("400", "This live show has started")
        room.reservations.add(user.id)
        true
    }
    // The seconds of the welcome gift watched; fewer than the room asks count for nothing.
    gateway["Live.CouponsSeconds"] = { c ->
        val user = c.user()
        val room = c.room()
        if ((c.int("Seconds") ?: 0) >= room.couponSeconds) room.watched.add(user.id)
        true
    }
    // `LiveCoupon`: the welcome gift as the user sees it.
    gateway["Live.OpenReservation"] = { c ->
        val room = c.room()
        val kind = c.giftKind(room)
        val user = c.userOrNull()
        val currency = Store.currency(c.prefs)
        val coupon = Coupons.json(UserCoupon(0, user?.id ?: 0, kind, Coupons.now(), Coupons.now() + kind.days * 86400L), currency)
        mapOf(
            "CouponCode" to kind.code, "CouponName" to kind.title, "CouponRemarks" to coupon["coupon_remarks"],
            "CouponRemarks1" to coupon["coupon_remarks1"], "Type" to kind.type, "CurrencyCode" to currency.symbol,
            "DkPrice" to coupon["dk_price"], "StartDate" to Returns.format(Coupons.now() * 1000, "yyyy-MM-dd"),
            "EndDate" to Returns.format((Coupons.now() + kind.days * 86400L) * 1000, "yyyy-MM-dd"),
            "SaveMore" to (coupon["save_more"] as List<*>).joinToString("\n"), "IsLogin" to (user != null),
            "IsReceived" to (user?.id in room.received), "DiscountObject" to kind.type,
            "CouponTitle" to kind.title, "CouponOff" to coupon["coupon_off"], "CouponRemarks2" to null,
        )
    }
    // Receiving the gift: for users who reserved the room and watched its seconds, once each.
    gateway["Live.GetReservation"] = { c ->
        val user = c.user()
        val room = c.room()
        val kind = c.giftKind(room)
        when {
            user.id !in room.reservations -> throw ApiError("400", "Reserve the live show to get its gift")
            user.id !in room.watched -> throw ApiError("400", "Keep watching to get the gift")
            user.id in room.received -> throw ApiError("400", "You have received this gift")
        }
        room.received.add(user.id)
        Coupons.give(user, kind)
        true
    }
    gateway["Live.GetAppsFlyerShareLinks"] = { c ->
        val room = c.room()
        val channel = c.str("Channel").orEmpty()
        mapOf(
            "Content" to "Watch ${room.title} live with ${room.master}", "Link" to "${Lives.H5}?id=${room.id}",
            "TemplateId" to "live", "Params" to mapOf("af_channel" to channel, "redirect" to "22", "url_id" to "${room.id}"),
        )
    }
    // The page only writes into the page the source the app sends back for lw_videoSource, and
    // answers lw_videoPlay and lw_videoPause at once with status 1 and 2. Unlike a real video
    // renderer it plays no video, so these statuses only echo the app's requests and say nothing
    // about real playback.
    plain["$API /live/player"] = { _ ->
        Bare("""<!DOCTYPE html><html><body style="margin:0;background:#000;color:#fff"><p id="source"></p>
<script>
function ready(bridge) {
  bridge.registerHandler('lw_videoPlay', function() { bridge.callHandler('lw_videoStatus', {status: 1}); });
  bridge.registerHandler('lw_videoPause', function() { bridge.callHandler('lw_videoStatus', {status: 2}); });
  bridge.callHandler('lw_videoSource', null, function(data) { document.getElementById('source').textContent = data.source; });
}
if (window.WebViewJavascriptBridge) ready(WebViewJavascriptBridge);
else document.addEventListener('WebViewJavascriptBridgeReady', function(e) { ready(e.bridge); });
</script></body></html>""", "text/html; charset=utf-8")
    }
}
