// Stand-in for org.jetbrains.anko:anko-support-v4 (not served), on androidx's ViewPager: a
// page-change listener built with a small DSL (onPageSelected { position -> }).
package org.jetbrains.anko.support.v4

import androidx.viewpager.widget.ViewPager

class PageChangeListenerBuilder : ViewPager.OnPageChangeListener {
    private var onPageSelected: ((Int) -> Unit)? = null

    fun onPageSelected(listener: (position: Int) -> Unit) {
        onPageSelected = listener
    }

    override fun onPageSelected(position: Int) {
        onPageSelected?.invoke(position)
    }

    /**
     * Ignored: only onPageSelected can be set here, unlike Anko.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}

fun ViewPager.onPageChangeListener(init: PageChangeListenerBuilder.() -> Unit) {
    addOnPageChangeListener(PageChangeListenerBuilder().apply(init))
}
