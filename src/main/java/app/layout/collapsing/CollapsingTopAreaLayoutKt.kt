@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.layout.collapsing

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import kotlin.math.max

private val collapseEasing = CubicBezierEasing(.8f, 0f, .8f, .15f)

/**
 * a Column-Like layout where your content is separated into 2 parts.
 *
 * first a collapsing area, which will collapse on scroll, it is visible by limiting the total height top Content may use.
 * # it's height is limited by giving your content a Modifier.height!!! (using the modifier is from different layout, its just similar)
 *
 * second a content can be set in you want to fill the rest of the vertical space, normally you will put a lazy column here
 *
 */
@Composable
fun CollapsingTopAreaLayout(
    collapsingContent: @Composable () -> Unit,
    scrollableContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    scrollBehaviorState: TopAppBarState = rememberTopAppBarState(),
    topContent: @Composable () -> Unit = {},
) {
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(scrollBehaviorState)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
    ) {
        CollapsingAreaContent(
            scrollBehavior = scrollBehavior,
            modifier = Modifier.fillMaxWidth(),
            content = collapsingContent,
        )

        topContent()

        Box(
            modifier = Modifier.weight(
                1f,
                fill = false,
            ),
            contentAlignment = Alignment.TopStart,
        ) { scrollableContent() }
    }
}

@Composable
private fun CollapsingAreaContent(
    content: @Composable () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior?,
    modifier: Modifier = Modifier,
) {
    val heightState = remember { mutableIntStateOf(0) }
    SideEffect {
        heightState.updateHeightOffsetLimit(scrollBehavior = scrollBehavior)
    }

    val heightOffset = scrollBehavior?.state?.heightOffset ?: 0f
    val height = with(LocalDensity.current) {
        // The clamp keeps the height from going negative; e.g. 200px measured with offset -80
        // gives 120px.
        max(
            0f,
            heightState.getHeightValue() + heightOffset,
        ).toDp()
    }

    val collapsedFraction = scrollBehavior?.state?.collapsedFraction ?: 0f
    // At fraction 0 alpha is 1 and at fraction 1 it is 0; this curve stays low for most of the
    // range, so the content fades early in the collapse.
    val alphaValue = collapseEasing.transform(1f - collapsedFraction)

    Box(
        modifier = modifier
            .graphicsLayer(
                alpha = alphaValue,
            )
            .onGloballyPositioned { coordinates ->
                heightState.updateContentHeight(coordinates)
            }
            .let {
                // Until a height is recorded, no height is applied, so the content is measured at
                // its natural size first.
                if (heightState.getHeightValue() > 0) {
                    it.height(height)
                } else it
            },
        contentAlignment = Alignment.TopStart,
    ) { content() }
}

// Records the content's measured height once, the first time it is laid out with a non-zero height.
private fun MutableIntState.updateContentHeight(coordinates: LayoutCoordinates) {
    // Later passes report the already shrunk height, so recording again would shrink the limit as
    // it collapses.
    if (getHeightValue() == 0 && coordinates.size.height > 0) {
        setHeightValue(coordinates.size.height)
    }
}

private fun MutableIntState.getHeightValue() = intValue

private fun MutableIntState.setHeightValue(value: Int) {
    this.intValue = value
}

private fun MutableIntState.updateHeightOffsetLimit(
    scrollBehavior: TopAppBarScrollBehavior?,
) {
    // The limit is the negative measured height, so scrolling can collapse the area fully; it
    // stays unset while the height is still 0.
    if (getHeightValue() > 0) scrollBehavior?.state?.heightOffsetLimit = -getHeightValue().toFloat()
}
