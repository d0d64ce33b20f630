package com.taltevan.lovelywholesale.ui.member

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.taltevan.lovelywholesale.MainActivity
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.users.User
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.Store

/** The Me tab as the account tests (J11, J12, J18) reach it: a user signed in, the tab open, an entry tapped. */
object MeTab {
    fun signIn(email: String): server.User {
        val user = Store.addUser(email, "secret1", "me-tab")
        UsersManager.getInstance().signIn(User(user.id, email = user.email, token = Store.newToken(user)))
        return user
    }

    /** The launcher with the Me tab selected, and its tab bar. */
    fun open(): Pair<MainActivity, TabLayout> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        tabs.getTabAt(4)!!.select()
        return main to tabs
    }

    /** What [activity] started for [screen] (other screens it started are passed over). */
    fun started(activity: Activity, screen: Class<*>): Intent =
        generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component?.className == screen.name }

    /** Taps [entry] on the Me tab and starts the [screen] the tap asks for. */
    fun <T : Activity> tap(entry: Int, screen: Class<T>): T {
        val main = open().first
        main.findViewById<View>(entry).performClick()
        return Robolectric.buildActivity(screen, started(main, screen)).setup().get()
    }
}
