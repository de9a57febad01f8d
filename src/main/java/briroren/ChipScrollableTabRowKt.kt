/*
 * Lays out a horizontally scrollable row of pill-shaped chip tabs and highlights the one at the
 * selected index. ChipScrollableTabRow turns each TabItem into a chip and passes them to
 * ScrollableTabRowLayout. That layout measures every chip, places them left to right with fixed
 * spacing, and hands the computed positions to a TabRowScrollController bound to the shared
 * ScrollState. Each chip animates its colors whenever its selected flag changes.
 */
package briroren

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEachIndexed
import androidx.compose.ui.util.fastMaxBy
import androidx.compose.ui.util.fastSumBy
import app.theme2.AppTheme
import app.theme2.PrinoVoTheme
import app.compose.noRippleClickable

@Composable
fun ScrollableTabRowLayout(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    backgroundColor: Color = AppTheme.color.surfacePrimary,
    indicatorSpacing: Dp = Dp(8f),
    edgePadding: Dp = Dp(0f),
    tabs: @Composable () -> Unit
) {
    Surface(
        modifier = modifier,
        color = backgroundColor,
    ) {
        val coroutineScope = rememberCoroutineScope()
        // The controller is re-created only when the scroll state or the coroutine scope changes,
        // so it persists across recompositions.
        val scrollableTabRowState = remember(scrollState, coroutineScope) {
            TabRowScrollController(
                scrollState,
                coroutineScope,
            )
        }
        // horizontalScroll lets the row grow wider than its container, and selectableGroup marks
        // the chips as one selection group for accessibility.
        SubcomposeLayout(Modifier.horizontalScroll(scrollState).selectableGroup()) { constraints ->
            val tabMeasurables = subcompose("briroRen", tabs)
            // Each tab is measured with the constraints passed in unchanged, so under
            // horizontalScroll a tab is not limited in width by the visible area.
            val tabPlaceables = tabMeasurables.map { it.measure(constraints) }
            // Each tab starts after the preceding tabs, their spacing and the leading edge padding
            val tabPositions = List(tabMeasurables.size) { index ->
                val left = tabPlaceables.take(index).fastSumBy { it.width } +
                    indicatorSpacing.toPx() * index + edgePadding.toPx()
                // At density 1 with tab widths 100 and 80 px, spacing 8 and no edge padding, the
                // second tab's left edge is 100 + 8 = 108.
                TabPosition(left.toDp(), tabPlaceables[index].width.toDp())
            }
            // The row is as tall as its tallest tab, or 0 when there are no tabs.
            val layoutHeight = tabPlaceables.fastMaxBy { it.height }?.height ?: 0
            // Spacing falls only between tabs, so there are n − 1 gaps, clamped to zero for an
            // empty list; edge padding is added on both sides. Tabs of 100 and 80 with spacing 8
            // give 188.
            val layoutWidth = (tabPlaceables.fastSumBy { it.width } +
                indicatorSpacing.toPx() * (tabMeasurables.size - 1).coerceAtLeast(0) + edgePadding.toPx() * 2).toInt()
            layout(layoutWidth, layoutHeight) {
                tabPlaceables.fastForEachIndexed { index, placeable ->
                    placeable.place(this@SubcomposeLayout.run { tabPositions[index].left.toPx() }.toInt(), 0)
                }
                // Runs inside the placement block, so the controller gets the density scope, the
                // positions and the selected index after every placement pass.
                scrollableTabRowState.onLaidOut(this@SubcomposeLayout, tabPositions, selectedTabIndex)
            }
        }
    }
}

/**
 * Renders each TabItem as a chip, marks the chip whose index equals selectedTabIndex, and reports
 * the clicked index through onTabClick; edge padding stays at its default of zero.
 */
@Composable
fun ChipScrollableTabRow(
    selectedTabIndex: Int,
    tabList: List<TabItem>,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    backgroundColor: Color = AppTheme.color.surfacePrimary,
    indicatorSpacing: Dp = Dp(8f),
    onTabClick: (Int) -> Unit = {},
) {
    ScrollableTabRowLayout(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        scrollState = scrollState,
        backgroundColor = backgroundColor,
        indicatorSpacing = indicatorSpacing,
        tabs = {
            tabList.forEachIndexed { index, model ->
                ChipScrollableTab(
                    title = model.title,
                    selected = index == selectedTabIndex,
                    modifier = Modifier.wrapContentSize(),
                    onClick = { onTabClick(index) },
                )
            }
        },
    )
}

@Composable
private fun ChipScrollableTab(
    title: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // One transition on the selected flag drives all three color animations, so they change
    // together.
    val transition = updateTransition(selected, label = "isSelected")
    val borderColor by transition.animateColor(
        label = "borderColor"
    ) {
        if (it) {
            AppTheme.color.indicatorActivePrimary
        } else {
            AppTheme.color.indicatorInactiveTertiary
        }
    }
    val backgroundColor by transition.animateColor(
        label = "backgroundColor"
    ) {
        if (it) {
            AppTheme.color.indicatorActivePrimary
        } else {
            Color.Transparent
        }
    }
    val textColor by transition.animateColor(
        label = "textColor"
    ) {
        if (it) {
            AppTheme.color.textOnTint
        } else {
            AppTheme.color.textPrimary
        }
    }

    // Background and border share CircleShape, and padding comes last so the text is inset within
    // the filled and bordered pill.
    val tabModifier = modifier
        .noRippleClickable(
            onClick = onClick
        )
        .background(backgroundColor, CircleShape)
        .border(1.dp, borderColor, CircleShape)
        .padding(
            horizontal = 16.dp,
            vertical = 10.dp,
        )

    Text(
        modifier = tabModifier,
        text = title,
        color = textColor,
        style = AppTheme.font.B3_R_A11Y,
        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal
    )
}

@Preview
@Composable
fun ChipScrollableTabRowPrev() {
    PrinoVoTheme {
        // With an empty list, the row measures to zero width and zero height.
        ChipScrollableTabRow(selectedTabIndex = 1, listOf())
    }
}
