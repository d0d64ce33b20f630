/*
 * Opens the review list for a product and passes a possibly null ProductReviewSummary as a
 * Parcelable extra. onCreate uses its totalReviewCount for the page title, and onCreateFragment
 * hands the same summary to ProductReviewListFragment.
 */
package com.taltevan.lovelywholesale.newversion.comment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.githang.statusbar.StatusBarCompat
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.newversion.basic.ContainerActivity
import com.taltevan.lovelywholesale.newversion.comment.data.ProductReviewSummary

class ProductReviewListActivity : ContainerActivity() {
    companion object {
        private const val ARG_LW_INPUT = "ARG_LW_INPUT"

        fun launch(context: Context, input: ProductReviewSummary?) {
            context.startActivity(createIntent(context, input))
        }

        /**
         * Builds the Intent that launch uses, so callers that need an Intent rather than an
         * immediate start get the same extra.
         */
        fun createIntent(context: Context, input: ProductReviewSummary?): Intent =
            Intent(context, ProductReviewListActivity::class.java).apply {
                // A null input stores a null extra, which reads back as null in both onCreate and
                // onCreateFragment.
                putExtra(ARG_LW_INPUT, input)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true)
        // If the summary is missing, setPageTitle is not called here.
        intent?.getParcelableExtra<ProductReviewSummary>(ARG_LW_INPUT)?.let {
            // Example: a totalReviewCount of 12 is passed as the format argument to
            // R.string.reviews_x.
            setPageTitle(getString(R.string.reviews_x, it.totalReviewCount))
        }
    }

    override fun onCreateFragment(): Fragment {
        // The summary is read from the intent again rather than reused from onCreate, and the
        // fragment receives null when it is absent.
        return ProductReviewListFragment.newInstance(
            intent?.getParcelableExtra<ProductReviewSummary>(ARG_LW_INPUT)
        )
    }
}
