// Stand-in backend's live rooms (part of the stand-in for the app's backend, see StubServer.kt):
// each room's host, products and welcome-gift coupon kind, and what viewers did in it: comments,
// thumbs-up, reservations, the devices watching, the seconds watched and the gifts received.
package server

/** A live room; it starts [startsIn] seconds after the server and plays in the player page [H5]. */
class LiveRoom(
    val id: Int, val title: String, val master: String, val sourceCode: String, val sourceUrl: String,
    val startsIn: Long, val goods: List<Int>, val coupon: String?, val couponSeconds: Int,
    val width: Int = 720, val height: Int = 1280,
) {
    val start get() = Store.startedAt + startsIn
    val started get() = Coupons.now() >= start
    val comments = ArrayList<LiveComment>()
    var thumbsUp = 0
    val reservations = HashSet<Long>()
    val watchers = HashSet<String>()
    /** Users who watched the gift's seconds, and users whose gift went to their coupons. */
    val watched = HashSet<Long>()
    val received = HashSet<Long>()
}

class LiveComment(val id: Int, val user: User, val content: String, val atUserName: String?, val time: Long)

object Lives {
    /** The page size of the app's comment pager. */
    const val PAGE_SIZE = 9
    /** The player page: the stand-in for the video renderer (LiveApi.kt). */
    const val H5 = "https://$API/live/player"
    private var nextCommentId = 1

    val rooms = listOf(
        LiveRoom(1, "Spring Dresses Live", "Amy", "youtube", "https://www.youtube.com/embed/lw-spring",
            0, listOf(1001, 1002, 1003), "FREESHIP", 60),
        LiveRoom(2, "Curve Collection Premiere", "Bella", "facebook", "https://www.facebook.com/lw/videos/2",
            3 * 86400, listOf(1010, 1011, 1012), "WELCOME5", 120),
    )

    fun room(id: Int?): LiveRoom = rooms.firstOrNull { it.id == id } ?: throw ApiError("404", "This live show does not exist")

    fun comment(room: LiveRoom, user: User, content: String, atUserName: String?) =
        LiveComment(nextCommentId++, user, content, atUserName, Coupons.now()).also { room.comments.add(it) }
}
