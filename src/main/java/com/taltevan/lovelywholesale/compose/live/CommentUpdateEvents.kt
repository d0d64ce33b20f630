/*
 * Sealed event hierarchy whose single case, Add, wraps one Conversation.
 */
package com.taltevan.lovelywholesale.compose.live

import com.taltevan.lovelywholesale.compose.live.data.Conversation

sealed class CommentUpdateEvents {
    data class Add(val item: Conversation) : CommentUpdateEvents()
}
