/*
 * Shows the activity_bag layout as a standalone screen with a white status bar, started through
 * the companion launch helper.
 */
package com.taltevan.lovelywholesale.ui.bag

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.githang.statusbar.StatusBarCompat
import com.taltevan.lovelywholesale.R

class BagActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar colour is set before the layout is inflated, and the true flag requests
        // light status-bar mode for the white background.
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorWhite), true)
        setContentView(R.layout.activity_bag)
    }

    companion object {
        /**
         * Starts the screen with a plain explicit intent that carries no extras or flags.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, BagActivity::class.java))
        }
    }
}
