// Stand-in backend (see StubServer.kt): the gateway's return_order module (what can be returned
// from a delivered order, reasons, amounts, policy, submitting, listing, detail, tracking numbers,
// cancelling, unseen-update marks) and the photo upload, on the state Returns.kt keeps.
package server

import kotlin.math.max

private const val POLICY_URL = "https://www.store.example/help/return-policy"
private const val SUPPORT_URL = "https://www.store.example/help/support"

private fun Call.lines(): List<com.google.gson.JsonObject> =
    body.getAsJsonArray("Items")?.map { it.asJsonObject }.orEmpty()

private fun returnProduct(order: DeliveredOrder, line: DeliveredLine, currency: Currency, reason: String?) = mapOf(
    "Sku" to line.sku, "Image" to line.product.images.first(), "Name" to line.product.name,
    "Color" to Store.catalogue.colors.first { it.id == line.colorId }.name,
    "Size" to Store.catalogue.sizes.first { it.id == line.sizeId }.name,
    "Price" to Returns.amount(listOf(line to 1), currency),
    "Qty" to if (reason == null) Returns.left(order, line) else line.qty,
    "CanReturn" to (reason == null), "NonReturnableReason" to reason,
)

/** `ReturnRefundOrder`: a row of the return lists. */
private fun listRow(r: ReturnRecord, currency: Currency): Map<String, Any?> {
    val (text, color) = Returns.statuses.getValue(r.status)
    return mapOf(
        "Id" to r.id, "ReturnOrderNo" to r.no, "OrderNo" to r.order.sn, "OrderId" to "${r.order.id}",
        "Status" to text, "StatusColor" to color, "Color" to color, "HasRedPoint" to r.redPoint,
        "BottomText" to "Refund amount: <b>${Returns.amount(r.lines.map { it.line to it.qty }, currency)}</b>",
        "Items" to r.lines.map { mapOf("Image" to it.line.product.images.first(), "Text" to "x${it.qty}") },
    )
}

private fun page(list: List<ReturnRecord>, pageNo: Int?, currency: Currency): Map<String, Any?> {
    val page = max(pageNo ?: 1, 1)
    return mapOf(
        "PagesCount" to (list.size + Returns.PAGE_SIZE - 1) / Returns.PAGE_SIZE,
        "Orders" to list.drop((page - 1) * Returns.PAGE_SIZE).take(Returns.PAGE_SIZE).map { listRow(it, currency) },
    )
}

/** `ReturnOrderDetail`. */
private fun detail(r: ReturnRecord, currency: Currency): Map<String, Any?> {
    val (text, color) = Returns.statuses.getValue(r.status)
    return mapOf(
        "Id" to r.id, "ViewType" to r.status, "Status" to text, "StatusColor" to color,
        "Steps" to r.steps.reversed().mapIndexed { i, step ->
            mapOf("Date" to Returns.format(step.time, "yyyy-MM-dd"), "Time" to Returns.format(step.time, "HH:mm"),
                "Image" to "https://img.shop.example/returns/${step.status}.png",
                "Text" to Returns.statuses.getValue(step.status).third,
                "BelowColor" to if (i == 0) color else "#CCCCCC", "DefaultShow" to (i == 0))
        },
        "Items" to r.lines.map {
            val reason = Returns.reason(it.reasonId)!!
            returnProduct(r.order, it.line, currency, null) + mapOf(
                "Qty" to it.qty, "Status" to text, "StatusColor" to color, "HasPop" to true,
                "PopText" to Returns.mainReason(reason) + " > " + reason.text,
                "PriceText" to "${Returns.amount(listOf(it.line to 1), currency)} x${it.qty}",
            )
        },
        "StatusDescription" to if (r.status == Returns.UPLOAD_TRK) "Send the items back within 14 days, then upload the tracking number." else null,
        "ReturnPolicy" to POLICY_URL, "Support" to SUPPORT_URL,
        "ApplicationTime" to Returns.format(r.steps.first().time, "yyyy-MM-dd HH:mm:ss"),
        "TrackingNo" to r.trackingNo, "ReturnOrderNo" to r.no,
        "BeRefundedAmount" to Returns.amount(r.lines.map { it.line to it.qty }, currency),
        "PaymentMethod" to "Original payment method",
        "UploadTrkTitle1" to "Send the items to our returns centre, then fill in the <b>tracking number</b>",
        "UploadTrkTitle2" to "Add up to 3 photos of the parcel or the postage receipt",
    )
}

internal fun Routes.returns() {
    gateway["ReturnOrder.Item"] = { c ->
        val order = Returns.order(c.user(), c.int("OrderId"))
        val currency = Store.currency(c.prefs)
        val (can, cannot) = order.lines.map { it to Returns.nonReturnableReason(order, it) }.partition { it.second == null }
        mapOf(
            "ReturnPolicy" to POLICY_URL, "Support" to SUPPORT_URL,
            "Returnable" to can.map { returnProduct(order, it.first, currency, null) },
            "NonReturnable" to cannot.map { returnProduct(order, it.first, currency, it.second) },
        )
    }
    gateway["ReturnOrder.PolicyPopup"] = { c ->
        mapOf("PolicyPopup" to mapOf(
            "IsPopup" to (c.user().id !in Returns.policyAccepted), "Content" to Returns.POLICY_TEXT,
            "Buttons" to listOf(mapOf("Text" to "I agree", "BgColor" to "#E53935", "Color" to "#FFFFFF", "Code" to Returns.POLICY_AGREE)),
        ))
    }
    gateway["ReturnOrder.SavePolicyPopupCode"] = { c ->
        val user = c.user()
        if (c.str("Code") != Returns.POLICY_AGREE) throw ApiError("4008", "Please read the return policy first")
        Returns.policyAccepted.add(user.id)
        emptyMap<String, Any>()
    }
    gateway["ReturnOrder.ReasonList"] = { _ ->
        mapOf("ReasonList" to Returns.reasons.map { (first, seconds) ->
            mapOf("First" to first, "Seconds" to seconds.map {
                mapOf("Id" to it.id, "Second" to it.text, "MustUploadPhoto" to it.mustUploadPhoto, "PhotoSampleCode" to it.photoSampleCode)
            })
        })
    }
    gateway["ReturnOrder.PhotoSample"] = { c ->
        val (title, items) = Returns.photoSamples[c.str("Code")] ?: throw ApiError("4011", "No sample for this reason")
        mapOf("Title" to title, "Items" to items.map { (type, content) -> mapOf("Type" to type, "Content" to content) })
    }
    gateway["ReturnOrder.CalcAmount"] = { c ->
        val order = Returns.order(c.user(), c.int("OrderId"))
        val skus = c.body.getAsJsonArray("Skus")?.map { it.asJsonObject }.orEmpty().map { sku ->
            val line = order.lines.firstOrNull { it.sku == sku.get("Sku")?.asString } ?: throw ApiError("4004", "This item is not in the order")
            line to sku.get("Qty").asInt.coerceIn(0, Returns.left(order, line))
        }
        mapOf("Amount" to Returns.amount(skus, Store.currency(c.prefs)))
    }
    gateway["ReturnOrder.Submit"] = { c ->
        val user = c.user()
        val items = c.lines()
        val photos = items.map { item -> item.getAsJsonArray("Photos")?.map { it.asString }.orEmpty() }
        if (photos.flatten().any { it !in Store.images }) throw ApiError("4012", "A photo could not be found, please add it again")
        val record = Returns.submit(user, Returns.order(user, c.int("OrderId")),
            items.map { Triple(it.get("Sku")?.asString.orEmpty(), it.get("Qty")?.asInt ?: 0, it.get("ReasonId")?.takeUnless { r -> r.isJsonNull }?.asInt) },
            photos, c.str("Description").orEmpty(), c.str("PolicyPopupCode"))
        mapOf("ReturnOrderId" to record.id)
    }
    gateway["ReturnOrder.ListForUser"] = { c ->
        val user = c.user()
        page(Returns.records.values.filter { it.order.userId == user.id }.reversed(), c.int("PageNo"), Store.currency(c.prefs))
    }
    gateway["ReturnOrder.ListForOrder"] = { c ->
        val order = Returns.order(c.user(), c.int("OrderId"))
        mapOf("OrderNo" to order.sn) +
                page(Returns.records.values.filter { it.order == order }.reversed(), c.int("PageNo"), Store.currency(c.prefs))
    }
    gateway["ReturnOrder.Detail"] = { c ->
        mapOf("ReturnOrderDetail" to detail(Returns.record(c.user(), c.int("ReturnOrderId")), Store.currency(c.prefs)))
    }
    gateway["ReturnOrder.Carriers"] = { _ ->
        mapOf("Carriers" to Returns.carriers.map { (id, name) -> mapOf("Id" to id, "Name" to name) })
    }
    gateway["ReturnOrder.UploadTrk"] = { c ->
        val record = Returns.record(c.user(), c.int("ReturnOrderId"))
        val trackingNo = c.str("TrackingNo").orEmpty().trim()
        val photos = c.body.getAsJsonArray("TrackingPhotos")?.map { it.asString }.orEmpty()
        if (record.status != Returns.UPLOAD_TRK) throw ApiError("4013", "This return is not waiting for a tracking number")
        if (Returns.carriers.none { it.first == c.int("CarrierId") }) throw ApiError("4014", "Please select the carrier")
        if (trackingNo.isEmpty()) throw ApiError("4015", "Please enter the tracking number")
        if (photos.size > 3 || photos.any { it !in Store.images }) throw ApiError("4012", "A photo could not be found, please add it again")
        record.carrierId = c.int("CarrierId")
        record.trackingNo = trackingNo
        record.trackingPhotos = photos
        Returns.setStatus(record, Returns.PROCESSING_REFUND, byUser = true)
        emptyMap<String, Any>()
    }
    gateway["ReturnOrder.Cancel"] = { c ->
        val record = Returns.record(c.user(), c.int("ReturnOrderId"))
        if (record.status != Returns.PROCESSING_RETURN && record.status != Returns.UPLOAD_TRK) {
            throw ApiError("4016", "This return can no longer be canceled")
        }
        Returns.setStatus(record, Returns.CANCELED, byUser = true)
        emptyMap<String, Any>()
    }
    gateway["ReturnOrder.ClearRedPoint"] = { c ->
        Returns.record(c.user(), c.int("ReturnOrderId")).redPoint = false
        emptyMap<String, Any>()
    }
    // The Me tab asks for guests too: they have none.
    gateway["ReturnOrder.Count"] = { c ->
        val user = c.userOrNull()
        mapOf("Count" to Returns.records.values.count { it.order.userId == user?.id && it.redPoint })
    }
}
