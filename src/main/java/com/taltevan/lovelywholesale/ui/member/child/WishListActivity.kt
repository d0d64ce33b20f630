/*
 * Opens the wish list screen. ContainerActivity hosts the fragment that onCreateFragment returns.
 * launch starts the activity from any Context. onCreate then sets a white status bar and records
 * an analytics event that the wishlist was triggered, along with whether the user is newly
 * registered.
 */
package com.taltevan.lovelywholesale.ui.member.child

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.githang.statusbar.StatusBarCompat
import com.taltevan.lovelywholesale.appanalysis.AppAnalytics
import com.taltevan.lovelywholesale.newversion.basic.ContainerActivity
import com.taltevan.lovelywholesale.newversion.users.UsersManager
import com.taltevan.lovelywholesale.ui.member.WishListFragment

class WishListActivity : ContainerActivity(){
    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, WishListActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * A new WishListFragment is built each time the container asks for one.
     */
    override fun onCreateFragment(): Fragment =WishListFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true)
        // Sends the "Wishlist" trigger name together with UsersManager's current new-registration
        // flag.
        AppAnalytics.trackPopupTrigger("Wishlist",UsersManager.instance.isNewRegister())
    }
}
