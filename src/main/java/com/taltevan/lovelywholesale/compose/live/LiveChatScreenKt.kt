/*
 * Declares the parameterless LiveChatScreen composable.
 */
package com.taltevan.lovelywholesale.compose.live

import androidx.compose.runtime.Composable

@Composable
fun LiveChatScreen() {
}
