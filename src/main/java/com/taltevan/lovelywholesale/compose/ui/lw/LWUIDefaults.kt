/*
 * Holds shared dp sizes for spacing, corner radius and button heights used across lw components.
 */
package com.taltevan.lovelywholesale.compose.ui.lw

import androidx.compose.ui.unit.dp

object LWUIDefaults {

    val screenPadding = 15.dp

    val contentPadding = 10.dp
    val corner = 4.dp
    val smallButtonHeight = 27.dp
    val buttonHeight = 40.dp
}
