// Stand-in backend's support data (see StubServer.kt and SupportApi.kt): the help centre's topics
// and articles, its contact block and the ticket types.
package server

class HelpTopic(val id: Int, val name: String, val img: String)

class HelpArticle(val id: Int, val topic: Int, val title: String, val summary: String, val html: String)

class TicketType(val id: Int, val desc: String, val isOrder: Boolean)

/** The help centre's topics, articles and contact block, and the ticket types. */
object Help {
    private const val IMG = "https://img.shop.example/help/"

    val topics = listOf(
        HelpTopic(1, "Orders & Shipping", IMG + "shipping.png"),
        HelpTopic(2, "Returns & Refunds", IMG + "returns.png"),
        HelpTopic(3, "Payment", IMG + "payment.png"),
        HelpTopic(4, "My Account", IMG + "account.png"),
    )

    /** Shown under the topics as the company policy link. */
    val policy = HelpTopic(9, "Company Policy", IMG + "policy.png")

    /** One article a line: id|topic|title|summary|text. */
    val articles = """
        101|1|How long does shipping take?|Standard shipping takes 7-12 business days.|<p>Standard shipping takes <b>7-12 business days</b>; express shipping takes 3-6 business days.</p>
        102|1|How do I track my order?|Open Me, My Orders and tap the order.|<p>Open <b>Me</b>, then <b>My Orders</b>, and tap the order to see its tracking.</p>
        103|1|Can I change my shipping address?|Only before the order is shipped.|<p>You can change the address until the order is shipped: submit a ticket with the order.</p>
        201|2|What is your return policy?|Items can be returned within 30 days of delivery.|<p>Unworn items can be returned within <b>30 days</b> of delivery.</p>
        202|2|When will I get my refund?|Refunds reach you 5-7 business days after we receive the return.|<p>Refunds go back to the original payment method 5-7 business days after we receive the return.</p>
        301|3|Which payment methods do you accept?|Cards, PayPal, Google Pay and Afterpay.|<p>We accept credit and debit cards, PayPal, Google Pay and Afterpay.</p>
        401|4|How do I reset my password?|Tap Forgot password on the sign-in page.|<p>Tap <b>Forgot password</b> on the sign-in page and follow the e-mail we send.</p>
        901|9|Privacy policy|How we collect and use your information.|<p>We use your information only to run your orders and your account.</p>
    """.trimIndent().lines().map { line -> line.split('|').let { HelpArticle(it[0].toInt(), it[1].toInt(), it[2], it[3], it[4]) } }

    val contactUs = mapOf(
        "Level_title_1" to "Still need help?",
        "Level_title_2" to "Our team answers within 24 hours",
        "contact_list" to listOf(
            mapOf("img" to "live", "title" to "Live Chat", "url" to "", "is_show" to "1"),
            mapOf("img" to "messenger", "title" to "Messenger", "url" to null, "is_show" to "0"),
        ),
    )

    val ticketTypes = listOf(
        TicketType(1, "Order problem", true),
        TicketType(2, "Shipping and delivery", true),
        TicketType(3, "Returns and refunds", true),
        TicketType(4, "Account and payment", false),
        TicketType(5, "Suggestions", false),
    )
}
