package app.pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
internal object InfinitePagerSingletons {
    // Page content that draws nothing
    internal val lambda1: @Composable (Int, Any?) -> Unit = { _, _ -> }

    // Indicator for six pages with the second page selected
    internal val lambda2: @Composable () -> Unit = {
        NumberPagerIndicator(
            pageCount = 6,
            pagerState = PagerState(currentPage = 1) { 6 },
        )
    }
}
