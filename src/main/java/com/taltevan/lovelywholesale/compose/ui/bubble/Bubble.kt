/*
 * Holds the drawable resource id that ShowRandomBubble paints as the bubble image.
 */
package com.taltevan.lovelywholesale.compose.ui.bubble

data class Bubble(val res: Int) {}
