/*
 * Scrolls the return list to the entry that failed submit checks, for invalid-reason and
 * invalid-photo events. Events of other types are ignored. Because collectLatest is used, a new
 * event cancels any scroll that has not finished.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.flow.collectLatest

private suspend fun observeSubmitEvents(
    viewModel: ReturnViewModel,
    listState: LazyListState,
) {
    viewModel.submitFlow.collectLatest { event ->
        when (event) {
            // List positions are shifted by one leading item.
            is SubmitEvent.InvalidReason -> if (event.index >= 0) {
                listState.animateScrollToItem(event.index + 1)
            }
            is SubmitEvent.InvalidPhotos -> if (event.index >= 0) {
                listState.animateScrollToItem(event.index + 1)
            }
            else -> {}
        }
    }
}
