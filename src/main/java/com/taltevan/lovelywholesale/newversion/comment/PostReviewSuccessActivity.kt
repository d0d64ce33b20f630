/*
 * Shows a confirmation screen after a review is posted, carrying the product rating and the
 * logistics rating as Intent extras. launch packs both ratings into the Intent, and
 * onCreateFragment reads them back and passes them to PostReviewSuccessFragment. onCreate sets a
 * white status bar and calls disableGoBack(true).
 */
package com.taltevan.lovelywholesale.newversion.comment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.githang.statusbar.StatusBarCompat
import com.taltevan.lovelywholesale.newversion.basic.ContainerActivity

class PostReviewSuccessActivity : ContainerActivity() {
    companion object {
        private const val ARG_RATING = "ARG_RATING"
        private const val ARG_LOGISTICS_RATING = "ARG_LOGISTICS_RATING"

        fun launch(context: Context, rating: Int, logisticsRating: Int) {
            val intent = Intent(context, PostReviewSuccessActivity::class.java)
            intent.putExtra(ARG_RATING, rating)
            intent.putExtra(ARG_LOGISTICS_RATING, logisticsRating)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true)
        disableGoBack(true)
    }

    override fun onCreateFragment(): Fragment {
        return PostReviewSuccessFragment.newInstance(
            intent?.getIntExtra(ARG_RATING, 0) ?: 0,
            intent?.getIntExtra(ARG_LOGISTICS_RATING, 0) ?: 0
        )
    }
}
