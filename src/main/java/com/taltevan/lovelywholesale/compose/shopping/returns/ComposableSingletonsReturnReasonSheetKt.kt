/*
 * Assembles a sample return reason picker. A ReturnReasonSheet listing four reasons becomes the
 * content of a Material BottomDrawer that starts open over an empty screen body. A separate row
 * block supplies the submit label. The drawer block reads the sheet block and the body block only
 * when it runs, and both are set during object initialization before any caller can reach it.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomDrawer
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.taltevan.lovelywholesale.R
import com.taltevan.lovelywholesale.compose.shopping.returns.data.ReasonDetailData

/**
 * The opt-in covers rememberBottomDrawerState and BottomDrawer, which are marked as experimental
 * Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
object `ComposableSingletons$ReturnReasonSheetKt` {
    /**
     * fillMaxSize lets the sheet fill the drawer area, and each ReasonDetailData is built from a
     * single string.
     */
    internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {
        ReturnReasonSheet(
            modifier = Modifier.fillMaxSize(),
            reasons = listOf(
                ReasonDetailData("AAAAA"),
                ReasonDetailData("BBBBB"),
                ReasonDetailData("CCCCC"),
                ReasonDetailData("DDDDD")
            )
        )
    }

    // Empty screen content behind the drawer
    internal val `lambda-2`: @Composable () -> Unit = {
    }

    /**
     * rememberBottomDrawerState keeps the drawer state across recompositions, and the initial
     * value Open makes the sheet visible on first composition. Only the top corners are rounded at
     * 4dp, so the bottom edge stays square.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        val state = rememberBottomDrawerState(initialValue = BottomDrawerValue.Open)
        BottomDrawer(
            drawerContent = `lambda-1`,
            drawerState = state,
            drawerShape = RoundedCornerShape(
                topStart = 4.dp,
                topEnd = 4.dp
            ),
            content = `lambda-2`
        )
    }

    /**
     * The submit label comes from string resources in its upper-case form.
     */
    internal val `lambda-4`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.lwSubmitUpperCase)
        )
    }
}
