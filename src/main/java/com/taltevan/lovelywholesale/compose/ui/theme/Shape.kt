/*
 * Material shape set: small and medium components get LWUIDefaults.corner rounding, while large
 * components stay square with 0.dp corners.
 */
package com.taltevan.lovelywholesale.compose.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp
import com.taltevan.lovelywholesale.compose.ui.lw.LWUIDefaults

val Shapes = Shapes(
    small = RoundedCornerShape(LWUIDefaults.corner),
    medium = RoundedCornerShape(LWUIDefaults.corner),
    large = RoundedCornerShape(0.dp)
)
