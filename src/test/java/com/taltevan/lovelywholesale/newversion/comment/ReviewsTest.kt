/*
 * Exercises product reviews and product questions end to end, through Robolectric activities
 * backed by the test server's Reviews, Points and Orders state. writingPage builds the review form
 * and waits for its negative-label chips to load; fill sets the ratings, size chip and text;
 * submit taps the Submit view and advances the main looper. After each submit, the tests check the
 * server records (reviews, points, questions) and then what the waiting, reviewed and product
 * screens show. The order in which these helpers are called matters: a form is filled after
 * writingPage has settled, and results are read only after submit has idled the looper.
 */
package com.taltevan.lovelywholesale.newversion.comment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import com.taltevan.lovelywholesale.MainActivity
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ServerTest
import com.taltevan.lovelywholesale.newversion.comment.data.ProductReviewSummary
import com.taltevan.lovelywholesale.newversion.comment.data.ProductToBeReview
import com.taltevan.lovelywholesale.newversion.comment.data.WritingReviewRequest
import com.taltevan.lovelywholesale.ui.member.MyFragment
import com.taltevan.lovelywholesale.ui.product.ProductDetailActivity
import com.taltevan.lovelywholesale.ui.reviews.AskQuestionActivity
import com.taltevan.lovelywholesale.ui.reviews.QuestionListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.Orders
import server.Points
import server.Reviews
import server.Store
import java.time.Duration

/** Reviews of received items (waiting, written, reviewed, on the product's list) and product questions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class ReviewsTest : ServerTest() {

    /**
     * first throws if the catalogue has no product with that id.
     */
    private fun product(id: Int) = Store.catalogue.products.first { it.id == id }

    /**
     * Matches a chip by its exact text within one chip group. single fails if the group holds
     * none, or more than one, with that text.
     */
    private fun chip(form: View, group: Int, name: String) =
        views(form.findViewById(group)).filterIsInstance<Chip>().single { it.text.toString() == name }

    private fun writingPage(intent: Intent): Pair<WritingReviewActivity, View> {
        // setup runs create, start and resume, so the fragment's view exists when it is read
        // below.
        val activity = Robolectric.buildActivity(WritingReviewActivity::class.java, intent).setup().get()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<WritingReviewFragment>().single().requireView()
        // Waits until the negative-label group holds one chip per entry of Reviews.GOODS_BAD. This
        // is the sign that the form's data has arrived.
        assertTrue(settle { form.findViewById<ChipGroup>(R.id.productChipGroup).childCount == Reviews.GOODS_BAD.size })
        return activity to form
    }

    private fun fill(form: View, rating: Int, text: String) {
        // Setting the rating in code skips touch handling. Ratings of 1 to 5 are passed as floats.
        form.findViewById<RatingBar>(R.id.productRating).rating = rating.toFloat()
        chip(form, R.id.sizeChipGroup, "True to size").performClick()
        form.findViewById<RatingBar>(R.id.shippingRatingBar).rating = 5f
        form.findViewById<EditText>(R.id.reviewInput).setText(text)
        // Advancing the looper 100 ms lets work posted by the rating, chip and text changes run
        // before a submit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun submit(activity: WritingReviewActivity) {
        // Finds the one TextView whose text equals the submit string; single fails on zero or
        // duplicate matches.
        touch(views(activity.window.decorView).filterIsInstance<TextView>()
            .single { it.text.toString() == activity.getString(R.string.submit) })
        // Two seconds of looper time let the submit's request and its response handling run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun reviewOfAReceivedItemLeavesTheWaitingTabAndGrantsPoints() {
        val user = signIn("orders@example.com")
        val dress = product(1001)
        val tee = product(1005)
        // catalogue.json's unpaid order of this e-mail holds them: paid, shipped and received
        Orders.of(user).first { it.status == Orders.UNPAID }.let { Orders.markPaid(it); Orders.ship(it, "LWTRK${it.id}"); Orders.confirmReceipt(it) }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(4)!!.select()
        // The Me tab's fragment must exist, and be the only MyFragment, before its reviews icon is
        // clicked.
        main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single()
            .requireView().findViewById<View>(R.id.myReviewsIv).performClick()
        val reviews = Robolectric.buildActivity(ReviewsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val tabs = reviews.supportFragmentManager.fragments.filterIsInstance<ReviewsFragment>().single()
        // Read afresh on each call, so later checks see the list as it then stands rather than a
        // stale view.
        val waiting = { tabs.childFragmentManager.fragments.filterIsInstance<OrdersWaitingReviewFragment>().single().view }
        val buttons = {
            views(waiting()).filter { it.id == R.id.reviewButton }
                .associateBy { (it.parent as View).findViewById<TextView>(R.id.productName).text.toString() }
        }
        // Both items of the received order wait for a review before anything is written.
        assertTrue(settle { buttons().keys == setOf(dress.name, tee.name) })
        assertTrue(reviews.findViewById<View>(R.id.topImage).isShown)

        buttons().getValue(dress.name).performClick()
        // The waiting list starts the form for a result, so the intent comes from the for-result
        // queue.
        val (writing, form) = writingPage(shadowOf(reviews).nextStartedActivityForResult.intent)
        assertEquals(dress.name, form.findViewById<TextView>(R.id.productName).text.toString())
        fill(form, 5, "Lovely dress, the fabric is soft")
        submit(writing)
        assertTrue(waitFor { writing.isFinishing })
        // Matches by identity, so the review must hold the same user object the server signed in.
        val review = Reviews.reviews.single { it.user === user }
        assertEquals(listOf(5, dress.id), listOf(review.rank, review.item.goodsId))
        assertEquals("True to size", review.size)
        // A text longer than the rules' minimum earns Reviews.CONTENT_POINTS. The low-rating test
        // below, with a nine-character text, earns none.
        assertEquals(Reviews.CONTENT_POINTS, Points.held(user))
        val posted = shadowOf(writing).nextStartedActivity
        assertEquals(PostReviewSuccessActivity::class.java.name, posted.component!!.className)
        val success = open(PostReviewSuccessActivity::class.java, posted).get()
        assertTrue(settle { success.getString(R.string.reviewPostedTips) in texts(success.window.decorView) })

        // The reviewed dress leaves the waiting tab, while the tee stays.
        assertTrue(settle { buttons().keys == setOf(tee.name) })
        tabs.requireView().findViewById<ViewPager2>(R.id.theViewPager).currentItem = 1
        // singleOrNull, because the reviewed tab's fragment exists only once its pager page is
        // shown.
        val reviewed = { tabs.childFragmentManager.fragments.filterIsInstance<OrdersReviewedFragment>().singleOrNull()?.view }
        assertTrue(settle { texts(reviewed()).contains(review.content) })

        // The product page counts the review and lists it; its full list opens with the page's summary.
        ProductDetailActivity.launch(reviews, dress.id)
        val page = Robolectric.buildActivity(ProductDetailActivity::class.java, shadowOf(reviews).nextStartedActivity).setup().get()
        // The product's review count reads "(1)" once the new review is counted.
        assertTrue(settle { page.findViewById<TextView>(R.id.evaluationTv).text.toString() == "(1)" })
        assertTrue(settle { texts(page.findViewById(R.id.reviewsRecyclerView)).contains(review.content) })
        ProductReviewListActivity.launch(reviews, ProductReviewSummary(dress.id, 1, 5f, 0f, 100f, 0f))
        val list = Robolectric.buildActivity(ProductReviewListActivity::class.java, shadowOf(reviews).nextStartedActivity).setup().get()
        assertTrue(settle { texts(list.window.decorView).contains(review.content) })
        // without a summary, which launch allows, the list opens too
        ProductReviewListActivity.launch(reviews, null)
        // Only that the activity stays open is checked, not what it shows.
        assertFalse(Robolectric.buildActivity(ProductReviewListActivity::class.java, shadowOf(reviews).nextStartedActivity).setup().get().isFinishing)
    }

    @Test
    fun emptyTextIsRefusedAndALowRatingNeedsANegativeLabel() {
        val user = signIn("tickets@example.com")
        val tee = product(1005)
        // catalogue.json's received order of this e-mail holds one tee
        val item = Reviews.waiting(user).single()
        // Builds the request by hand from the waiting item and the catalogue's tee, as the waiting
        // list would.
        val request = WritingReviewRequest(item.orderId, false, null, ProductToBeReview(
            item.recId, tee.id.toLong(), tee.sn, tee.name, "Black / S", tee.images.first(), 1, null))
        val (writing, form) = writingPage(WritingReviewContract().createIntent(RuntimeEnvironment.getApplication(), request))

        // A blank text fails the check for empty text, so nothing is sent.
        fill(form, 4, " ")
        submit(writing)
        // The form stays open and the server stores no review.
        assertFalse(writing.isFinishing)
        assertTrue(Reviews.reviews.none { it.user === user })

        // A rating of 2 brings up the negative-label group. Submitting without a label is still
        // refused.
        form.findViewById<RatingBar>(R.id.productRating).rating = 2f
        form.findViewById<EditText>(R.id.reviewInput).setText("Too small")
        assertTrue(settle { form.findViewById<View>(R.id.productChipGroup).isShown })
        submit(writing)
        assertFalse(writing.isFinishing)
        assertTrue(Reviews.reviews.none { it.user === user })

        // With a negative label chosen, the same form is accepted.
        chip(form, R.id.productChipGroup, "Poor quality").performClick()
        submit(writing)
        assertTrue(waitFor { writing.isFinishing })
        val review = Reviews.reviews.single { it.user === user }
        // The shipping rating of 5 comes from fill.
        assertEquals(listOf(2, 5), listOf(review.rank, review.logisticsRank))
        assertEquals(listOf("Poor quality"), review.bad)
        // Nine characters are not more than the rules' ten: no points for the text.
        assertEquals(0, Points.held(user))
    }

    @Test
    fun questionAskedOnAProductIsStoredAndConfirmed() {
        val user = signIn("ask@example.com")
        val dress = product(1002)
        // The question list takes the product's id, name and price as intent extras.
        val intent = Intent(RuntimeEnvironment.getApplication(), QuestionListActivity::class.java)
            .putExtra(QuestionListActivity.EXTRA_GOODS_ID, dress.id)
            .putExtra(QuestionListActivity.EXTRA_PRODUCT_NAME, dress.name)
            .putExtra(QuestionListActivity.EXTRA_PRODUCT_PRICE, dress.price.toDouble())
        val questions = Robolectric.buildActivity(QuestionListActivity::class.java, intent).setup().get()
        // Its result is not asserted; the title is read directly on the next line.
        settle { texts(questions.window.decorView).contains("Q & A(0)") }
        assertEquals("Q & A(0)", questions.findViewById<TextView>(R.id.titleMiddleBar).text.toString())

        // The toolbar's right image opens the ask screen as the next started activity.
        touch(questions.findViewById(R.id.rightImgToolbar))
        val ask = Robolectric.buildActivity(AskQuestionActivity::class.java, shadowOf(questions).nextStartedActivity).setup().get()
        assertEquals(dress.name, ask.findViewById<TextView>(R.id.text_name).text.toString())
        ask.findViewById<EditText>(R.id.edit_content).setText("Is it lined?")
        // The toolbar's right text sends the question.
        ask.findViewById<View>(R.id.right_text_toolbar).performClick()

        assertTrue(waitFor { Reviews.questions.any { it.user === user } })
        val question = Reviews.questions.single { it.user === user }
        assertEquals(listOf<Any>(dress.id, "Is it lined?"), listOf(question.goodsId, question.content))
        // Texts of every dialog still showing. Passing them as the assertion message shows what
        // was up if the success text never appears.
        val shown = { ShadowDialog.getShownDialogs().filter { it.isShowing }.map { texts(it.window!!.decorView) } }
        assertTrue(shown().toString(), waitFor { shown().any { ask.getString(R.string.success) in it } })
    }
}
