/*
 * Hosts the photo-search screen: the container base class gets a new PreparingPhotoSearchFragment
 * from onCreateFragment, launch starts the activity from any Context, and onCreate tints the
 * status bar after the base setup runs.
 */
package com.taltevan.lovelywholesale.newversion.search

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.githang.statusbar.StatusBarCompat
import com.taltevan.lovelywholesale.newversion.basic.ContainerActivity

class PreparingPhotoSearchActivity : ContainerActivity() {
    override fun onCreateFragment(): Fragment = PreparingPhotoSearchFragment()

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, PreparingPhotoSearchActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // White status bar with true for dark icons, so they stay visible on it.
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true)
    }
}
