// Stand-in backend (see StubServer.kt): returns and refunds. The delivered orders whose items may be
// sent back, the returns made of them with their status steps, tracking numbers and unseen-update
// marks, the return reasons, carriers and policy popup, and the photos uploaded for them.
package server

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** One line of a delivered order: a product's colour and size, how many, and the USD unit price paid. */
class DeliveredLine(val product: Product, val colorId: Int, val sizeId: Int, val qty: Int, val price: String = product.price) {
    val sku = "${product.sn}-$colorId-$sizeId"
}

/** An order of [userId] that has been delivered, so its items may be returned. */
class DeliveredOrder(val id: Int, val sn: String, val userId: Long, val lines: List<DeliveredLine>)

class ReturnLine(val line: DeliveredLine, val qty: Int, val reasonId: Int, val photos: List<String>)

class ReturnStep(val status: String, val time: Long)

class ReturnRecord(
    val id: Int, val no: String, val order: DeliveredOrder, val lines: List<ReturnLine>,
    val description: String, val policyCode: String?,
) {
    val steps = ArrayList<ReturnStep>()
    val status get() = steps.last().status
    var carrierId: Int? = null
    var trackingNo: String? = null
    var trackingPhotos: List<String> = emptyList()
    /** The status changed since the user last opened the return. */
    var redPoint = false
}

class Reason(val id: Int, val text: String, val mustUploadPhoto: Boolean = false, val photoSampleCode: String = "")

object Returns {
    /** Statuses a return goes through (`ViewType`), as the app names them (ReturnStatus.of). */
    const val PROCESSING_RETURN = "processing_return"
    const val UPLOAD_TRK = "upload_trk"
    const val PROCESSING_REFUND = "processing_refund"
    const val CANCELED = "canceled"

    /** Status: its text, colour and the step the timeline shows. */
    val statuses = mapOf(
        PROCESSING_RETURN to Triple("Under review", "#FF6D00", "Return requested, waiting for review"),
        UPLOAD_TRK to Triple("Waiting for your parcel", "#FF6D00", "Return approved: send the items back and upload the tracking number"),
        PROCESSING_REFUND to Triple("Refund in progress", "#1565C0", "Parcel on its way back to us"),
        CANCELED to Triple("Canceled", "#999999", "Return canceled"),
    )
    /** Returns listed a page. */
    const val PAGE_SIZE = 10

    /** Main reasons with their detailed reasons; a damaged item needs photos of the damage. */
    val reasons = linkedMapOf(
        "Size & fit" to listOf(Reason(1, "Too small"), Reason(2, "Too large")),
        "Quality issue" to listOf(Reason(3, "Damaged or defective", true, "DAMAGE"), Reason(4, "Not as described")),
        "Changed my mind" to listOf(Reason(5, "No longer needed")),
    )
    val photoSamples = mapOf(
        "DAMAGE" to ("How to photograph the damage" to listOf(
            "text" to "Lay the item flat in good light and show the whole item, then the damage up close.",
            "image" to "https://img.shop.example/returns/damage-sample.jpg",
        )),
    )
    val carriers = listOf(1 to "USPS", 2 to "UPS", 3 to "FedEx", 4 to "DHL")
    /** The return policy every return is made under; a user accepts it once, on a first return. */
    const val POLICY_TEXT = "Items can be returned within 30 days of delivery, unworn and with their tags. " +
            "Flash sale items are final sale. Refunds go to the original payment method."
    const val POLICY_AGREE = "AGREE"

    val orders = LinkedHashMap<Int, DeliveredOrder>()
    val records = LinkedHashMap<Int, ReturnRecord>()
    /** Users who have accepted the return policy. */
    val policyAccepted = HashSet<Long>()

    fun reason(id: Int?): Reason? = reasons.values.flatten().firstOrNull { it.id == id }

    fun mainReason(reason: Reason): String = reasons.entries.first { reason in it.value }.key

    /** Records an order of [user] as delivered. */
    fun deliver(user: User, vararg lines: DeliveredLine): DeliveredOrder {
        val id = 5001 + orders.size
        return DeliveredOrder(id, "LW$id", user.id, lines.toList()).also { orders[id] = it }
    }

    /** How many of a line no return has claimed yet; a canceled return's items stay claimed. */
    fun left(order: DeliveredOrder, line: DeliveredLine): Int =
        line.qty - records.values.filter { it.order == order }.flatMap { it.lines }.filter { it.line == line }.sumOf { it.qty }

    /** Why a line can't be returned, or null when it can. */
    fun nonReturnableReason(order: DeliveredOrder, line: DeliveredLine): String? = when {
        line.product.flash -> "Flash sale items are final sale"
        left(order, line) <= 0 -> "A return has already been requested for this item"
        else -> null
    }

    fun order(user: User, id: Int?): DeliveredOrder =
        orders[id]?.takeIf { it.userId == user.id } ?: throw ApiError("4001", "This order can't be found")

    fun record(user: User, id: Int?): ReturnRecord =
        records[id]?.takeIf { it.order.userId == user.id } ?: throw ApiError("4002", "This return can't be found")

    /** Makes a return of [lines] (line to quantity and reason) after checking each against the order. */
    fun submit(user: User, order: DeliveredOrder, lines: List<Triple<String, Int, Int?>>, photos: List<List<String>>,
               description: String, policyCode: String?): ReturnRecord {
        if (lines.isEmpty()) throw ApiError("4003", "Please select the items to be returned")
        if (user.id !in policyAccepted && policyCode != POLICY_AGREE) throw ApiError("4008", "Please read the return policy first")
        val returned = lines.mapIndexed { i, (sku, qty, reasonId) ->
            val line = order.lines.firstOrNull { it.sku == sku } ?: throw ApiError("4004", "This item is not in the order")
            nonReturnableReason(order, line)?.let { throw ApiError("4005", it) }
            if (qty < 1 || qty > left(order, line)) throw ApiError("4006", "Only ${left(order, line)} of this item can be returned")
            val reason = reason(reasonId) ?: throw ApiError("4007", "Please select a reason")
            if (reason.mustUploadPhoto && photos[i].isEmpty()) throw ApiError("4010", "Please add photos of the item")
            ReturnLine(line, qty, reason.id, photos[i])
        }
        if (policyCode == POLICY_AGREE) policyAccepted.add(user.id)
        val id = 7001 + records.size
        return ReturnRecord(id, "RT$id", order, returned, description, policyCode)
            .also { it.steps.add(ReturnStep(PROCESSING_RETURN, now())); records[id] = it }
    }

    /** Moves a return on; a change the user didn't make is marked for them until they open it. */
    fun setStatus(record: ReturnRecord, status: String, byUser: Boolean = false) {
        record.steps.add(ReturnStep(status, now()))
        if (!byUser) record.redPoint = true
    }

    /** What the staff do on review: the return is approved and waits for the customer's parcel. */
    fun approve(record: ReturnRecord) = setStatus(record, UPLOAD_TRK)

    /** The refund in the user's currency: what was paid for each returned unit. */
    fun amount(lines: List<Pair<DeliveredLine, Int>>, currency: Currency): String = currency.symbol +
            String.format(Locale.US, "%.2f", lines.sumOf { (line, qty) -> Store.money(line.price, currency).toDouble() * qty })

    fun now() = System.currentTimeMillis()

    fun format(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(Date(time))
}
