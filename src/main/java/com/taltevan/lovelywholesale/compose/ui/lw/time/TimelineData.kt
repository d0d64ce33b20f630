package com.taltevan.lovelywholesale.compose.ui.lw.time

import androidx.compose.ui.graphics.Color

/**
 * One step of a timeline: date and time on the left, the icon (an image URL) in the middle and
 * the description on the right. belowColor is the colour the server gives for the part below the
 * step.
 */
data class TimelineData(
    val date: String,
    val time: String,
    val icon: String,
    val belowColor: Color,
    val description: String
)
