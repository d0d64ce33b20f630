/*
 * Builds a sample ReturnPolicySheet whose popup is already marked shown. It has a placeholder
 * title and four options that differ only by title.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.runtime.Composable
import com.taltevan.lovelywholesale.compose.shopping.returns.data.PolicyOptionData
import com.taltevan.lovelywholesale.compose.shopping.returns.data.PolicyPopupData

object `ComposableSingletons$ReturnPolicyDialogKt` {
    /**
     * All four options are copies of one base, so they share the same title color, background and
     * empty selected background color. Editing the base changes every entry except its title.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        val data = PolicyOptionData(title = "A", titleColor = "#FFA000", backgroundColor = "#FFFFFF", backgroundSelectedColor = "")
        ReturnPolicySheet(
            policy = PolicyPopupData(
                isShow = true,
                title = "AAAAAAAAAAAAAAA",
                items = listOf(
                    data,
                    data.copy(title = "B"),
                    data.copy(title = "C"),
                    data.copy(title = "D")
                )
            )
        )
    }
}
