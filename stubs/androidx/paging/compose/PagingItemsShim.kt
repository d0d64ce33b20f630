// Stand-in for androidx.paging:paging-compose's items(lazyPagingItems) (1.0.0-alpha API, dropped
// before the served 3.4.0): one list item per paged item; reading an item lets paging load more.
package androidx.paging.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

fun <T : Any> LazyListScope.items(
    items: LazyPagingItems<T>,
    itemContent: @Composable LazyItemScope.(value: T?) -> Unit
) {
    items(count = items.itemCount) { index ->
        itemContent(items[index])
    }
}
