package com.taltevan.lovelywholesale.newversion.home.widget.config

/**
 * A page that can be scrolled from outside, e.g. back to the top.
 */
interface Scrollable {
    /**
     * Called from outside the page; each implementation maps x and y onto its own content.
     */
    fun scrollTo(x: Int, y: Int)
}
