package app.common2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState

/**
 * A list state that asks for the next page (onRequest) when the list is scrolled near its end.
 */
@Composable
fun rememberScrollPagingHelper(
    lazyListState: LazyListState = rememberLazyListState(),
    threshold: Int = 3,
    onRequest: () -> Unit = {},
): LoadMoreTrigger {
    val coroutineScope = rememberCoroutineScope()
    val currentOnRequest = rememberUpdatedState(onRequest)
    return remember(lazyListState) {
        LoadMoreTrigger(lazyListState, threshold, { currentOnRequest.value() }, coroutineScope)
    }
}
