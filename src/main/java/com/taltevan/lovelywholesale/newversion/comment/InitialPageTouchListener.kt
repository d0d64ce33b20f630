package com.taltevan.lovelywholesale.newversion.comment

import android.view.MotionEvent
import android.view.View

/**
 * Prevents the view pager from sliding while the user drags the first cell.
 */
internal class InitialPageTouchListener {
    fun onTouch(view: View, event: MotionEvent) {
        // Assumes the view sits two levels below the pager-owning parent; a different layout
        // nesting breaks this cast chain.
        view.parent.parent.requestDisallowInterceptTouchEvent(true)
        val action = event.action
        when (action and MotionEvent.ACTION_MASK) {
            // Only ACTION_UP releases the lock; a cancelled gesture keeps the parent blocked.
            MotionEvent.ACTION_UP -> view.parent.parent.requestDisallowInterceptTouchEvent(
                false
            )
        }
    }
}
