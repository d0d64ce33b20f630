/*
 * Scroll callback that invokes the fragment's onScrollOrientationChange with dy only when the
 * vertical direction flips. The last dy and the flag live in shared refs.
 */
package com.taltevan.lovelywholesale.newversion.home

import kotlin.jvm.internal.Ref

class ScrollOrientationListener(
    private val changed: Ref.BooleanRef,
    private val preDy: Ref.IntRef,
    private val fragment: HomeAdSpacesFragment,
) : ((Int, Int, Int, Int) -> Unit) {
    override fun invoke(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val dy = scrollY - oldScrollY
        // A dy of 0 counts with upward scrolling. A previous dy of -5 followed by 8 flips, and a
        // previous 8 followed by 0 also flips.
        changed.element =
            (preDy.element <= 0 && dy > 0) || (preDy.element > 0 && dy <= 0) // 相同方向滚动不触发
        preDy.element = dy
        if (changed.element) fragment.onScrollOrientationChange?.invoke(dy)
    }

}
