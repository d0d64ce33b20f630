/*
 * Shows a static confirmation screen by setting its layout, revealing the content view and setting
 * the title, with no input or data handling.
 */
package com.taltevan.lovelywholesale.ui.reviews

import android.os.Bundle
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.databinding.ActivityPostSuccessBinding
import com.taltevan.lovelywholesale.viewmodel.NoViewModel

class PostSuccessActivity : BaseActivity<NoViewModel, ActivityPostSuccessBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_success)
        showContentView()
        title = "Post Successfully"
    }
}
