package com.taltevan.lovelywholesale.newversion.coupons

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ServerTest
import com.taltevan.lovelywholesale.adapter.BalanceAdapter
import com.taltevan.lovelywholesale.adapter.PointAdapter
import com.taltevan.lovelywholesale.ui.member.MeTab
import com.taltevan.lovelywholesale.ui.member.child.BalanceActivity
import com.taltevan.lovelywholesale.ui.member.child.PointActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Balances
import server.Points

/** The Me tab's points (total and history, paged) and balance. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class PointsTest : ServerTest() {

    /** Pulls the list's refresh layout up at its end, which asks for the next page. */
    private fun pullUp(activity: Activity) {
        // Both events share one down time, and the move follows 50 ms later at the same x, 200 px
        // higher: an upward drag at the list's end.
        val time = SystemClock.uptimeMillis()
        activity.findViewById<View>(R.id.refreshLayout).run {
            dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100f, 300f, 0))
            dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 100f, 100f, 0))
        }
    }

    @Test
    fun myPointsShowsTotalAndHistoryToItsEnd() {
        val user = signIn("points@example.com")
        // Timestamps are in seconds. The 24 earnings sit an hour apart from 30 days ago, and the
        // spend at hour 24 is later than all of them, so it is the newest record.
        val start = System.currentTimeMillis() / 1000 - 30 * 86400
        repeat(24) { Points.add(user, 50.0, "Order LW${1000 + it} completed", start + it * 3600L) }
        Points.add(user, -200.0, "Used on order LW2000", start + 24 * 3600L)

        val activity = MeTab.tap(R.id.myPoints, MyPointsActivity::class.java)
        // 24 × 50 − 200 = 1000, and the unit line gives those points as $10.00.
        assertTrue(waitFor { activity.findViewById<TextView>(R.id.allPoints).text.toString() == "1000" })
        assertEquals("points = $10.00", activity.findViewById<TextView>(R.id.pointsUnit).text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.pointsDetailList)
        // The ConcatAdapter's first adapter holds the records, so its count leaves out anything
        // else the list joins to it.
        val details = (list.adapter as ConcatAdapter).adapters.first()
        // newest first
        assertTrue(settle { list.childCount > 0 })
        val newest = list.getChildAt(0)
        assertEquals("Used on order LW2000", newest.findViewById<TextView>(R.id.desc).text.toString())
        assertEquals("-200", newest.findViewById<TextView>(R.id.points).text.toString())
        // scrolling down pages on to the oldest record, and no further
        assertTrue(settle { list.scrollToPosition(list.adapter!!.itemCount - 1); details.itemCount == 25 })
        assertTrue(settle { "Order LW1000 completed" in texts(list) })
        assertEquals(25, details.itemCount)
    }

    @Test
    fun noPointsShowsTheEmptyState() {
        signIn("nopoints@example.com")
        val activity = MeTab.tap(R.id.myPointsDesc, MyPointsActivity::class.java)
        assertTrue(waitFor { activity.findViewById<TextView>(R.id.allPoints).text.toString() == "0" })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.leftButton).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pointsDesc).visibility)
        val shown = System.currentTimeMillis()
        // The result is ignored. Settling only lets 1.5 s pass, so a late first page would have
        // arrived before the list is checked to be empty.
        settle { System.currentTimeMillis() - shown > 1500 }
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.pointsDetailList).adapter!!.itemCount)
    }

    @Test
    fun theOlderPointsScreenPagesOnByRecordsNotByPoints() {
        val user = signIn("points11@example.com")
        val start = System.currentTimeMillis() / 1000 - 86400
        // eleven records of one point each: the list's header makes ten records count as eleven rows
        repeat(11) { Points.add(user, 1.0, "Order LW${5000 + it} completed", start + it * 60L) }

        val activity = open(PointActivity::class.java, Intent()).get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val records = list.adapter as PointAdapter
        // This counts entries in the adapter's data, not rows: 10 after the first page and 11 once
        // the pull asks for the next.
        assertTrue(settle { records.data.size == 10 })
        pullUp(activity)
        assertTrue(settle { records.data.size == 11 })
    }

    @Test
    fun balanceShowsTotalAndRecords() {
        val user = signIn("balance@example.com")
        Balances.add(user, 15.0, "Refund for order LW3001", System.currentTimeMillis() / 1000 - 7200)
        // No time is given for this spend, and it is expected to be the newer record. 15.00 − 4.50
        // gives the "$ 10.50" total.
        Balances.add(user, -4.5, "Used on order LW3002")

        val activity = MeTab.tap(R.id.myBalance, BalanceActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(settle { texts(list).containsAll(listOf("$ 10.50", "Refund for order LW3001", "+15.00", "Used on order LW3002", "-4.50")) })
        // The spend must come above the refund dated two hours earlier, because the list runs
        // newest first.
        assertTrue(texts(list).indexOf("Used on order LW3002") < texts(list).indexOf("Refund for order LW3001"))
    }

    @Test
    fun balanceLoadsAllElevenRecords() {
        val user = signIn("balance11@example.com")
        val start = System.currentTimeMillis() / 1000 - 86400
        // The records are a minute apart, so LW4000 is the oldest and is the only one on the
        // second page.
        repeat(11) { Balances.add(user, 1.0, "Refund for order LW${4000 + it}", start + it * 60L) }

        val activity = MeTab.tap(R.id.myBalance, BalanceActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val records = list.adapter as BalanceAdapter
        assertTrue(settle { records.data.size == 10 })
        // a page holds 10: pulling up at the list's end loads the 11th (oldest) record
        pullUp(activity)
        assertTrue(settle { records.data.size == 11 })
        assertTrue(settle { "Refund for order LW4000" in texts(list) })
    }
}
