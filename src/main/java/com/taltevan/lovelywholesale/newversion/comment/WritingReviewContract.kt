/*
 * Activity result contract for registerForActivityResult that delegates both directions to
 * WritingReviewActivity's companion, so the extra key and the success code live in one place; null
 * comes back unless the result code is RESULT_SUCCESS with data.
 */
package com.taltevan.lovelywholesale.newversion.comment

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.taltevan.lovelywholesale.newversion.comment.data.PostReviewSuccess
import com.taltevan.lovelywholesale.newversion.comment.data.WritingReviewRequest

class WritingReviewContract : ActivityResultContract<WritingReviewRequest?, PostReviewSuccess?>() {
    override fun createIntent(context: Context, input: WritingReviewRequest?): Intent {
        return WritingReviewActivity.createIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): PostReviewSuccess? {
        return WritingReviewActivity.parseResult(resultCode, intent)
    }

}
