@file:JvmName("ScrollPagingComposeKt")

package app.common2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope

/** The composable form of [ScrollPagingKt.rememberScrollPagingHelper] that Kotlin callers use. */
@Composable
fun rememberScrollPagingHelper(
    listState: LazyListState = rememberLazyListState(),
    threshold: Int = 5,
    onLoadMore: () -> Unit = {},
    scope: CoroutineScope = rememberCoroutineScope(),
): LoadMoreTrigger = ScrollPagingKt.rememberScrollPagingHelper(listState, threshold, onLoadMore, scope, currentComposer, 0, 0)
