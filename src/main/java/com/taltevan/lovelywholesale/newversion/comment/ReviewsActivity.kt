/*
 * Opens the reviews screen: launch starts this activity from the given Context, the base class
 * takes its content from onCreateFragment, which returns a new ReviewsFragment, and onCreate sets
 * a white status bar after the base setup runs.
 */
package com.taltevan.lovelywholesale.newversion.comment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.githang.statusbar.StatusBarCompat
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReviewsActivity : Hilt_ReviewsActivity(){
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    StatusBarCompat.setStatusBarColor(this, Color.WHITE, true)
  }
  override fun onCreateFragment(): Fragment = ReviewsFragment()

  companion object {
    fun launch(context: Context) {
      context.startActivity(Intent(context, ReviewsActivity::class.java))
    }
  }
}
