/*
 * Container activity that hosts WritingReviewFragment for one review request and hands a
 * PostReviewSuccess back to its caller. createIntent stores the request under ARG_LW_INPUT,
 * onCreateFragment reads it back and installs the success callback, and parseResult decodes the
 * result that callback sets.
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
import com.taltevan.lovelywholesale.newversion.comment.data.PostReviewSuccess
import com.taltevan.lovelywholesale.newversion.comment.data.WritingReviewRequest

class WritingReviewActivity : ContainerActivity() {
    companion object {
        /**
         * Custom result code rather than RESULT_OK; parseResult accepts only this value, so a
         * cancelled or otherwise finished activity yields null.
         */
        private const val RESULT_SUCCESS = 10
        private const val ARG_RESULT = "ARG_RESULT"

        fun createIntent(context: Context, input: WritingReviewRequest?): Intent {
            return Intent(
                context,
                WritingReviewActivity::class.java
            ).apply {
                putExtra("ARG_LW_INPUT", input)
            }
        }

        fun parseResult(resultCode: Int, intent: Intent?): PostReviewSuccess? {
            return if (resultCode == RESULT_SUCCESS && intent != null) {
                intent.getParcelableExtra(ARG_RESULT)
            } else {
                null
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.setStatusBarColor(this, Color.WHITE, true)
        val htmlString = getString(R.string.limit_x_y_points_html, 0, 20)
        setSubPageTitleHtml(htmlString)
    }

    override fun onCreateFragment(): Fragment {
        // Uses the same key as createIntent and is null when the activity was started without a
        // request.
        val input = intent?.getParcelableExtra<WritingReviewRequest>("ARG_LW_INPUT")
        return WritingReviewFragment.newInstance(input).apply {
            onPostReviewSuccess { reviewId, orderId, sellerId ->
                setResult(RESULT_SUCCESS, Intent().apply {
                    putExtra(ARG_RESULT, PostReviewSuccess(reviewId))
                })
                finish()
                PostReviewSuccessActivity.launch(this@WritingReviewActivity, orderId, sellerId)
            }
        }
    }
}
