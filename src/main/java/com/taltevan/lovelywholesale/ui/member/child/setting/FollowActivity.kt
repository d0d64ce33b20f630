/*
 * Shows the Follow Us screen by setting its layout and title and then revealing the content. It
 * adds no views, data or listeners of its own in code.
 */
package com.taltevan.lovelywholesale.ui.member.child.setting

import android.os.Bundle
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.base.BaseActivity
import com.taltevan.lovelywholesale.databinding.ActivityFollowBinding
import com.taltevan.lovelywholesale.viewmodel.NoViewModel

class FollowActivity : BaseActivity<NoViewModel, ActivityFollowBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_follow)
        setTitle("Follow Us")
        showContentView()

    }
}
