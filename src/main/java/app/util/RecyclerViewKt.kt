/*
 * Scroll helpers for RecyclerView. They react only when the layout manager is a
 * LinearLayoutManager and do nothing otherwise.
 */
package app.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls the paging callbacks on every scroll callback while the visible range stays near an end,
 * so they can fire many times in a row.
 */
fun RecyclerView.addOnInfiniteScrollEvent(
    threashold: Int = 10,
    needMoreBottomItemEvent: () -> Unit,
    needMoreTopItemEvent: (() -> Unit)? = null,
    scrollStateChangedEvent: ((newState: Int) -> Unit)? = null,
    requireDragging: Boolean = false,
) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        // Only updated when requireDragging is set. The settling state leaves it unchanged, so a
        // fling that follows a drag still triggers paging.
        private var isDragging = false

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            (recyclerView.layoutManager as? LinearLayoutManager)
                ?.takeIf { !requireDragging || isDragging }
                ?.let {
                    val numberOfItems = it.itemCount
                    val lastPos = it.findLastVisibleItemPosition()
                    val firstPos = it.findFirstVisibleItemPosition()

                    // With 50 items, threshold 10 and last visible position 40, 50 <= 50 holds and
                    // more bottom items are requested. An empty list gives last position -1 and 0
                    // <= 9, so the bottom callback fires.
                    if (numberOfItems <= lastPos + threashold) {
                        needMoreBottomItemEvent()
                    }

                    // First visible position 10 with threshold 10 gives 0 and fires. An empty list
                    // returns -1 and also fires.
                    if ((firstPos - threashold) <= 0) {
                        needMoreTopItemEvent?.invoke()
                    }
                }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            if (requireDragging) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        isDragging = false
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        isDragging = true
                    }
                }
            }

            // Scroll state is forwarded whether or not dragging is tracked.
            scrollStateChangedEvent?.invoke(newState)
        }

    })
}

fun RecyclerView.fastScrollToTop() {
    // Stopping the current scroll first keeps a running fling from carrying the list away from the
    // top after the jump.
    stopScroll()

    layoutManager
        ?.takeIf { it is LinearLayoutManager }
        ?.let { (it as LinearLayoutManager).scrollToPositionWithOffset(0, 0) }
}

/**
 * Paging by the list's visual ends: [topScroll] near the top, [bottomScroll] near the bottom,
 * within [beforePagingCount] items. With [isReverseLayout] the adapter's last items are on top.
 */
fun RecyclerView.addOnInfiniteScrollEvent(
    beforePagingCount: Int,
    topScroll: () -> Unit,
    bottomScroll: () -> Unit,
    isReverseLayout: Boolean = false,
) {
    // In a reversed layout the visual bottom is the adapter's start, so the two callbacks are
    // swapped before delegating.
    addOnInfiniteScrollEvent(
        threashold = beforePagingCount,
        needMoreBottomItemEvent = if (isReverseLayout) topScroll else bottomScroll,
        needMoreTopItemEvent = if (isReverseLayout) bottomScroll else topScroll,
    )
}
