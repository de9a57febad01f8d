package app.common2

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Stable
class LoadMoreTrigger(
    val lazyListState: LazyListState,
    threshold: Int,
    onMoreEvent: () -> Unit,
    coroutineScope: CoroutineScope,
) {
    /**
     * @param threshold (scroll num) after detected, before load more
     */
    init {
        coroutineScope.launch {
            // This fires on every layout change while near the end, so onMoreEvent must tolerate
            // repeated calls.
            snapshotFlow { lazyListState.layoutInfo }
                .collectLatest { layoutInfo ->
                    // 화면에 표시되는 마지막 아이템. 표시되는 아이템이 없으면 null
                    val lastVisibleItem: LazyListItemInfo? = layoutInfo
                        .visibleItemsInfo
                        .lastOrNull()

                    // 리스트는화면에 표시되는 가장 마지막 index값이 전체 index값에 가까워 지면
                    // 추가 아이템을 더 로드하는 시점 이벤트 호출
                    val nextPage = lastVisibleItem?.index ?: 0
                    // For example, with 20 items and threshold 3, a last visible index of 16 gives
                    // 19 >= 19, so it fires. An empty list also fires, because 0 + threshold >=
                    // -1.
                    val shouldScroll = nextPage + threshold >= layoutInfo.totalItemsCount - 1
                    if (shouldScroll) {
                        onMoreEvent()
                    }
                }
        }
    }
}
