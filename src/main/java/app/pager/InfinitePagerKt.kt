/*
 * Renders a pager that loops over a list by mapping a very large virtual page range onto list
 * indices with floorMod, plus three indicators that read the same PagerState. InfinitePager shares
 * two state holders between two collectors and an auto-scroll loop. InteractionCollector records
 * when the user presses or drags, and PageIndexCollector reports each current-page change with a
 * flag saying whether the user caused it. The loop advances one page after each item's duration,
 * but only while auto-scroll is enabled and nobody is interacting. The indicators reduce the
 * current page with floorMod against their own pageCount.
 */
package app.pager

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay

/**
 * Starting at the midpoint of an Int.MAX_VALUE page range leaves about a billion pages in each
 * direction, so the user rarely reaches an edge.
 */
@Composable
public fun <T : Any> InfinitePager(
    pagerItemList: ImmutableList<T>,
    modifier: Modifier = Modifier,
    pageCount: Int = Integer.MAX_VALUE,
    initialPage: Int = Int.MAX_VALUE / 2,
    pagerState: PagerState = rememberPagerState(
       pageCount = { pageCount },
       initialPage = initialPage),
    pageSpacing: Dp = 0.dp,
    enabled: Boolean = false,
    autoScrollDuration: (T.() -> Long)? = null,
    animationSpec: AnimationSpec<Float> = spring(),
    onPageChanged: (Int, Boolean) -> Unit = { _, _ -> },
    itemContent: @Composable (index: Int, item: T) -> Unit = { _, _ -> }
) {
    val listSize = pagerItemList.size
    // These two holders are written by InteractionCollector and read by PageIndexCollector and by
    // the auto-scroll loop, so all three see the same interaction state.
    val isInteracting = remember { mutableStateOf(false) }
    val lastInteractionTime = remember { mutableLongStateOf(0L) }

    // Because the effect is keyed on pagerState, supplying a different state object restarts the
    // collection.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
           .collect(PageIndexCollector(onPageChanged, isInteracting, lastInteractionTime))
    }

    val interactionSource = pagerState.interactionSource
    LaunchedEffect(interactionSource) {
        pagerState.interactionSource.interactions.collect(InteractionCollector(lastInteractionTime, isInteracting))
    }

    // Keying remember on enabled rebuilds this holder when the parameter changes. Otherwise the
    // first value would be kept.
    val interactionEnabled = remember(enabled) { mutableStateOf(enabled) }

    // An empty list renders nothing, which also avoids indexing pagerItemList with a zero size.
    if (pagerItemList.isNotEmpty()) {
        HorizontalPager(
            state = pagerState,
            modifier = modifier,
            userScrollEnabled = listSize > 1,
            pageSpacing = pageSpacing,
        ) { currentPage ->
            val actualIndex = (currentPage - initialPage).floorMod(listSize)
            itemContent(actualIndex, pagerItemList[actualIndex])
        }
    }

    // Auto-scroll to the next page while the user isn't interacting with the pager
    if (!isInteracting.value && interactionEnabled.value) {
        // This effect sits inside the condition, so it leaves the composition and is cancelled
        // once the user interacts. When the interaction ends it restarts with a fresh initial
        // delay.
        LaunchedEffect(pagerItemList) {
            if(pagerItemList.size <= 1) return@LaunchedEffect
            // Uses the current item's own duration when a lambda is given. It falls back to 1000
            // ms when there is no lambda or the index is out of range.
            fun getDuration(currentIndexPage: Int) = autoScrollDuration?.let { duration -> pagerItemList.getOrNull(currentIndexPage)?.duration() } ?: 1000L

            var currentItemPage = pagerState.currentPage
            var currentPagerPage = (currentItemPage - initialPage).floorMod(listSize)

            // Waits on the first item before the first advance, so the starting page is shown for
            // its full duration.
            delay(getDuration(currentPagerPage))

            while (true) {
                val nextItemPage = currentItemPage + 1
                // Checked again after each delay, so a press that began during the wait skips the
                // scroll even if recomposition has not yet cancelled this effect.
                if (!isInteracting.value) {
                    // At the end of the range, the loop jumps back to the page near initialPage
                    // that shows the next item. For example, with pageCount 10, initialPage 5, 3
                    // items and current page 9: the item index is 1, and 9 + 1 is not below 10, so
                    // the target is 1 + 5 + 1 = 7, whose item index is 2.
                    val nextPagerPage = if (nextItemPage < pageCount) nextItemPage else currentPagerPage + initialPage + 1
                    // Only a forward move is animated. A wrap back to a lower page number happens
                    // instantly, so the pager never visibly scrolls backwards across the whole
                    // range.
                    if(nextPagerPage > currentItemPage) {
                        pagerState.animateScrollToPage(nextPagerPage, animationSpec = animationSpec)
                    } else {
                        pagerState.scrollToPage(nextPagerPage)
                    }
                }
                // The page is read back from the state instead of assumed, because the scroll may
                // have been skipped or the user may have moved the pager.
                currentItemPage = pagerState.currentPage
                currentPagerPage = (currentItemPage - initialPage).floorMod(listSize)
                delay(getDuration(currentPagerPage))
            }
        }
    }
}

@Composable
public fun HorizontalPagerIndicator(
    pageCount: Int,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    activeColor: Color = AppTheme.color.indicatorActiveSecondarySubdued,
    inactiveColor: Color = AppTheme.color.indicatorInactiveSecondary,
    dotWidth: Dp = 7.dp,
    dotHeight: Dp = dotWidth,
    spacing: Dp = 5.dp,
    shape: Shape = CircleShape,
) {

    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            repeat(pageCount) { iteration ->
                val animatedColor = animateColorAsState(
                    targetValue = if ((pagerState.currentPage).floorMod(pageCount) == iteration)
                        activeColor
                    else
                        inactiveColor,
                    label = "indicatorColor"
                )
                // Each dot has a fixed size, and only its color animates between the active and
                // inactive values.
                val colorBox = Modifier
                    .size(dotWidth, dotHeight)
                    .background(animatedColor.value, shape = shape)
                Box(
                    modifier = colorBox
                )
            }
        }
    }
}

@Composable
public fun AnimatedPagerIndicator(
    pageCount: Int,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    activeColor: ((Int) -> Color)? = null,
    inactiveColor: ((Int) -> Color)? = null,
    activeWidth: Dp = 18.dp,
    inactiveWidth: Dp = 7.dp,
    dotSize: Dp = inactiveWidth,
    spacing: Dp = 5.dp,
    shape: Shape = RoundedCornerShape(dotSize/2),
) {
    val currentPage = (pagerState.currentPage).floorMod(pageCount)
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            repeat(pageCount) { iteration ->
                val animatedColor = animateColorAsState(
                    targetValue = if (currentPage == iteration)
                        activeColor?.invoke(currentPage) ?: AppTheme.color.indicatorActiveSecondarySubdued
                    else
                        inactiveColor?.invoke(currentPage) ?: AppTheme.color.indicatorInactiveSecondary,
                    label = "indicatorColor"
                )

                // Besides the color, the active dot widens from inactiveWidth to activeWidth, so
                // the row's total width changes as the dots animate.
                val animatedWidth = animateDpAsState(
                    targetValue = if (currentPage == iteration)
                        activeWidth
                    else
                        inactiveWidth,
                    label = "indicatorWidth"
                )

                Box(
                    modifier = Modifier
                        .size(animatedWidth.value, dotSize)
                        .background(animatedColor.value, shape = shape),
                )

            }
        }
    }
}

@Composable
public fun NumberPagerIndicator(
    pageCount: Int,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
) {
    val currentPage = (pagerState.currentPage).floorMod(pageCount)
    Row(
        modifier = modifier
            .background(AppTheme.color.surfaceDimBG, RoundedCornerShape(10.dp))
            .padding(horizontal = 6.dp).padding(vertical = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = "${currentPage + 1}",
            modifier = Modifier,
            style = AppTheme.font.Label6_SB.copy(AppTheme.color.textOnTint)
        )

        Text(
            text = " / ",
            modifier = Modifier,
            style = AppTheme.font.Label6_R.copy(AppTheme.color.textOnTintSubdued)
        )

        Text(
            text = "$pageCount",
            modifier = Modifier,
            style = AppTheme.font.Label6_R.copy(AppTheme.color.textOnTintSubdued)
        )
    }
}

// Floor modulus that handles negative numbers correctly; returns the value itself for a zero divisor
public fun Int.floorMod(y: Int): Int {
    // Without this guard, the integer division below would throw ArithmeticException when y is 0.
    if (y == 0) return this
    val r = this / y
    // Kotlin division truncates toward zero. When the signs differ and there is a remainder, the
    // quotient is lowered by one. For example, -7 / 3 gives -2, which becomes -3, and -7 - (-9) =
    // 2.
    val result = if ((this xor y) < 0 && r * y != this) r - 1 else r
    return this - result * y
}
