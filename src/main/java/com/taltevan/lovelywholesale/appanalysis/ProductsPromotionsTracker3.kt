/*
 * Reports the on-screen items of targetRecyclerView after a NestedScrollView stops changing its
 * scroll position for 200 ms. bind sets a scroll-change listener that calls
 * collectWhenScrollChange on every scroll step. Each call cancels the previous job and launches a
 * new one in the owner's lifecycleScope. When the delay survives, findPromotionsPositionList and
 * findItemPositionList collect the positions whose views have an on-screen rectangle, and the
 * callback receives them, or an empty list if the lookup fails.
 */
package com.taltevan.lovelywholesale.appanalysis

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class ProductsPromotionsTracker3 {

    /**
     * Holds the single pending delayed report. Replacing it on each scroll means only the last
     * scroll step within any 200 ms window produces a callback.
     */
    private var job: Job? = null

    fun collectWhenScrollChange(owner: LifecycleOwner, targetRecyclerView: RecyclerView, action: (List<Int>) -> Unit) {
        // Cancelling makes delay in the old job throw CancellationException. The catch below turns
        // that into an early return, so a scroll that has been replaced by a newer one reports
        // nothing.
        job?.cancel()

        try {
            // launchWhenResumed suspends the block while the owner is below RESUMED. A report that
            // comes due while the owner is paused therefore waits until it resumes.
            job = owner.lifecycleScope.launchWhenResumed {
                try {
                    delay(200)
                } catch (e: Exception) {
                    return@launchWhenResumed
                }

                try {
                    findPromotionsPositionList(targetRecyclerView)?.let {
                        action(it)
                    } ?: run { action(mutableListOf()) }
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }
    }


    fun bind(owner: LifecycleOwner, scrollView: NestedScrollView, targetRecyclerView: RecyclerView, action: (List<Int>) -> Unit) {
        try {
            // This fires on every scroll offset change. For steps 50 ms apart, only the final step
            // leads to a report, 200 ms after it.
            scrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
                collectWhenScrollChange(owner, targetRecyclerView, action)
            }
        } catch (e: Exception) {
            // Failures while setting the listener are recorded to Crashlytics rather than thrown
            // to the caller.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun findPromotionsPositionList(
            recyclerView: RecyclerView,
            excludeList: MutableList<Int>? = null,
    ): List<Int>? {
        try {
            if (recyclerView.visibility != View.VISIBLE || !recyclerView.getGlobalVisibleRect(
                            Rect())) {
                return null
            }

            val layoutManager = recyclerView.layoutManager ?: return null

            return findItemPositionList(
                    layoutManager,
                recyclerView,
                    excludeList)


        } catch (e: Exception) {
            return null
        }
    }

    private fun findItemPositionList(
            manager: RecyclerView.LayoutManager,
            recyclerView: RecyclerView,
            excludeList: List<Int>? = null,
    ): List<Int>? {

        val firstPosition: Int
        val lastPosition: Int


        when (manager) {
            is LinearLayoutManager -> {
                firstPosition = manager.findFirstVisibleItemPosition()
                lastPosition = manager.findLastVisibleItemPosition()
            }
            is GridLayoutManager -> {
                firstPosition = manager.findFirstVisibleItemPosition()
                lastPosition = manager.findLastVisibleItemPosition()
            }
            else -> return null
        }

        if (firstPosition < 0 || lastPosition < 0) {
            return null
        }


        val list = mutableListOf<Int>()
        for (i in firstPosition..lastPosition) {

            val item = manager.findViewByPosition(i)

            // Keeps only positions whose view shows on screen. Children laid out by the layout
            // manager but scrolled out of sight inside the NestedScrollView are dropped here.
            if (item?.getGlobalVisibleRect(Rect()) == true) {
                list.add(i)
            }

        }
        return list
    }
}
