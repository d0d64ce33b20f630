package com.taltevan.lovelywholesale.ui.member

import android.app.Activity
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.taltevan.lovelywholesale.MainActivity
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.ServerTest.Companion.started
import org.robolectric.Robolectric

/** The Me tab as the account tests (CouponsTest, PointsTest, MeTest) reach it: the tab open, an entry tapped. */
object MeTab {
    /** The launcher with the Me tab selected, and its tab bar. */
    fun open(): Pair<MainActivity, TabLayout> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        // Index 4 is the Me tab, as every test here selects it. getTabAt gives null past the last
        // tab, so the !! fails at once if the bar has fewer tabs.
        tabs.getTabAt(4)!!.select()
        return main to tabs
    }

    /** Taps [entry] on the Me tab and starts the [screen] the tap asks for. */
    fun <T : Activity> tap(entry: Int, screen: Class<T>): T {
        val main = open().first
        main.findViewById<View>(entry).performClick()
        // The screen is built from the intent the click actually started, so it gets whatever
        // extras the Me tab put on it.
        return Robolectric.buildActivity(screen, started(main, screen)).setup().get()
    }
}
