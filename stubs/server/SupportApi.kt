// Stand-in backend (see StubServer.kt): the support centre and tickets. The help centre's topics and
// articles come from Help.kt; readers vote an article useful or useless (their last vote counts).
// A signed-in user's tickets keep their thread of messages; a ticket waits on support (processing)
// until support answers it, then waits for its user's reply, until either side closes it.
package server

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.ceil

class TicketMessage(val id: Long, val from: String, val content: String, val time: String)

class Ticket(
    val id: Int, val user: User, val type: TicketType, val title: String, val orderSn: String?, val time: String,
) {
    val sn = "TK" + time.filter(Char::isDigit).take(8) + id
    var status = Tickets.PROCESSING
    val thread = ArrayList<TicketMessage>()
}

object Tickets {
    /** Ticket statuses; the list's filters name them 1, 2 and 4 (0 for all). */
    const val PROCESSING = 1
    const val WAITING_REPLY = 2
    const val CLOSED = 3
    private val NAMES = mapOf(PROCESSING to "Processing", WAITING_REPLY to "Waiting for your reply", CLOSED to "Closed")
    const val SUPPORT = "Customer Service"
    const val MAX_LENGTH = 500

    val list = ArrayList<Ticket>()
    private var nextMessage = 1L
    /** Article votes: article id to each voter's last vote (1 useful, 2 useless). */
    val votes = HashMap<Int, MutableMap<String, Int>>()
    private val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    fun name(status: Int) = NAMES.getValue(status)

    fun find(user: User, id: Int?): Ticket =
        list.firstOrNull { it.id == id && it.user === user } ?: throw ApiError("5001", "This ticket does not exist")

    /** Adds a message to the thread; the ticket then waits on the other side. */
    fun post(ticket: Ticket, from: String, content: String): TicketMessage {
        if (ticket.status == CLOSED) throw ApiError("5002", "This ticket is closed")
        ticket.status = if (from == SUPPORT) WAITING_REPLY else PROCESSING
        return TicketMessage(nextMessage++, from, content, time.format(Date())).also { ticket.thread.add(it) }
    }

    /** Support's answer to a ticket. */
    fun answer(ticket: Ticket, content: String) = post(ticket, SUPPORT, content)

    fun open(user: User, type: TicketType, title: String, orderSn: String?, content: String): Ticket =
        Ticket(list.size + 1, user, type, title, orderSn, time.format(Date())).also {
            list.add(it)
            post(it, user.name, content)
        }

    fun useful(articleId: Int, vote: Int) = votes[articleId].orEmpty().values.count { it == vote }
}

private fun article(a: HelpArticle) = mapOf("article_id" to a.id, "title" to a.title, "content" to a.summary)

private fun topic(t: HelpTopic) = mapOf("cat_id" to t.id, "cat_key" to t.name, "img" to t.img)

/** The text the user sent, which must be there and not too long. */
private fun text(c: Call, name: String, missing: String): String {
    val text = c.str(name).orEmpty().trim()
    if (text.isEmpty()) throw ApiError("5003", missing)
    if (text.length > Tickets.MAX_LENGTH) throw ApiError("5004", "Please enter no more than ${Tickets.MAX_LENGTH} characters")
    return text
}

internal fun Routes.support() {
    api["ec.get.getHelpIndex"] = {
        mapOf("contact_us" to Help.contactUs, "links" to listOf(topic(Help.policy)), "open_list" to Help.topics.map(::topic))
    }
    // cat_key names a topic; one that names none (the help centre's own search sends its words
    // there) is searched for like keyword.
    api["ec.get.articleList"] = { c ->
        val key = c.str("cat_key")
        val topic = (Help.topics + Help.policy).firstOrNull { it.name == key }
        val words = listOfNotNull(key.takeIf { topic == null }, c.str("keyword")).filter { it.isNotBlank() }
        val found = Help.articles.filter { a ->
            (topic == null || a.topic == topic.id) &&
                    words.all { a.title.contains(it.trim(), true) || a.summary.contains(it.trim(), true) }
        }
        val size = (c.int("page_size") ?: 10).coerceAtLeast(1)
        val page = (c.int("page") ?: 1).coerceAtLeast(1)
        mapOf(
            "article_count" to found.size, "article_img" to topic?.img, "cat_key" to (topic?.name ?: key),
            "article_list" to found.drop((page - 1) * size).take(size).map(::article),
            "contact_us" to Help.contactUs, "count_article_text" to "${found.size} articles",
            "count_page" to ceil(found.size / size.toDouble()).toInt(), "keyword" to c.str("keyword").orEmpty(),
            "page" to page, "page_size" to size,
        )
    }
    api["ec.get.articleDetails"] = { c ->
        val a = Help.articles.firstOrNull { it.id == c.int("article_id") } ?: throw ApiError("5101", "This article does not exist")
        mapOf(
            "article_details" to mapOf(
                "add_time" to Store.startedAt, "article_id" to a.id, "article_title_style" to "", "article_type" to 0,
                "author" to Tickets.SUPPORT, "author_email" to "", "cat_id" to a.topic, "content" to a.summary,
                "content_html" to a.html, "content_spain" to "", "description" to a.summary, "file_url" to "",
                "is_open" to 1, "keywords" to "", "link" to "", "open_type" to 0, "sort_order" to 0, "title" to a.title,
            ),
            "contact_us" to Help.contactUs,
        )
    }
    // type 1: useful, 2: useless; a reader's new vote replaces their last one.
    api["ec.give.like"] = { c ->
        val a = Help.articles.firstOrNull { it.id == c.int("article_id") } ?: throw ApiError("5101", "This article does not exist")
        val vote = c.int("type")?.takeIf { it == 1 || it == 2 } ?: throw ApiError("5102", "Unknown vote")
        Tickets.votes.getOrPut(a.id) { HashMap() }[c.userOrNull()?.let { "user ${it.id}" } ?: "device ${c.device}"] = vote
        mapOf("useful" to Tickets.useful(a.id, 1), "useless" to Tickets.useful(a.id, 2))
    }
    api["ec.ticket.getTicketType"] = {
        Help.ticketTypes.map { mapOf("type_id" to it.id, "type_desc" to it.desc, "is_order" to if (it.isOrder) 1 else 0) }
    }
    // A type about an order needs one of the user's orders.
    api["ec.ticket.addTicketInfo"] = { c ->
        val user = c.user()
        val type = Help.ticketTypes.firstOrNull { it.id == c.int("type_id") } ?: throw ApiError("5005", "Please choose a question type")
        val title = text(c, "title", "Please enter a subject")
        val content = text(c, "content", "Please describe your question")
        val order = c.str("order_sn")?.trim().orEmpty()
        if (type.isOrder && Orders.of(user).none { it.sn == order }) throw ApiError("5006", "Please choose one of your orders")
        mapOf("ticket_id" to Tickets.open(user, type, title, order.takeIf { type.isOrder }, content).id)
    }
    // offset is the page number; status 0 all, 1 processing, 2 waiting for the user's reply, 4 closed.
    api["ec.ticket.getTicketList"] = { c ->
        val user = c.user()
        val status = when (c.int("status")) { 1 -> Tickets.PROCESSING; 2 -> Tickets.WAITING_REPLY; 4 -> Tickets.CLOSED; else -> null }
        val found = Tickets.list.filter { it.user === user && (status == null || it.status == status) }.reversed()
        val limit = (c.int("limit") ?: 10).coerceAtLeast(1)
        val page = (c.int("offset") ?: 1).coerceAtLeast(1)
        mapOf(
            "cur_page" to page, "sum_count" to found.size, "total_page" to ceil(found.size / limit.toDouble()).toInt(),
            "ticket_list" to found.drop((page - 1) * limit).take(limit).map {
                mapOf("add_time" to it.time, "status" to it.status, "status_name" to Tickets.name(it.status), "ticket_id" to it.id, "title" to it.title)
            },
        )
    }
    api["ec.ticket.getTicketInfo"] = { c ->
        val t = Tickets.find(c.user(), c.int("ticket_id"))
        mapOf("ticket_info" to mapOf(
            "add_time" to t.time, "is_order" to if (t.type.isOrder) "1" else "0", "order_sn" to t.orderSn.orEmpty(),
            "status" to "${t.status}", "status_name" to Tickets.name(t.status), "ticket_id" to "${t.id}", "ticket_sn" to t.sn,
            "type_desc" to t.type.desc,
            "ticket_reply" to t.thread.map {
                mapOf(
                    "add_time" to it.time, "attachment_1" to null, "attachment_2" to null, "content" to it.content,
                    "reply_id" to "${it.id}", "reply_name" to it.from, "imgList" to emptyList<String>(),
                )
            },
        ))
    }
    api["ec.ticket.saveCloseTicket"] = { c ->
        val t = Tickets.find(c.user(), c.int("ticket_id"))
        if (t.status == Tickets.CLOSED) throw ApiError("5002", "This ticket is closed")
        t.status = Tickets.CLOSED
        mapOf("ticket_id" to t.id)
    }
    api["ec.ticket.addTicketReplyInfo"] = { c ->
        val user = c.user()
        val t = Tickets.find(user, c.int("ticket_id"))
        mapOf("mes_id" to Tickets.post(t, user.name, text(c, "content", "Please enter your reply")).id)
    }
}
