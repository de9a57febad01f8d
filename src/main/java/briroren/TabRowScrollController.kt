/*
 * Scrolls a horizontal tab row to bring the selected tab toward the middle, animated with
 * TabAnimationSpecs. After each layout, the caller passes density, tab positions and the index to
 * onLaidOut. It acts only when the index differs from the last one handled. It then computes a
 * clamped offset and launches an animated scroll in the supplied coroutine scope.
 */
package briroren

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TabRowScrollController(
	private val scrollState: ScrollState,
	private val coroutineScope: CoroutineScope,
) {

    /**
     * Stops repeated layouts with an unchanged index from restarting the scroll.
     */
    private var lastIndex: Int? = null

    // Offset that centers the given tab in the visible area, clamped to the scrollable range
    private fun computeScrollOffset(
        tabPosition: TabPosition,
        density: Density,
        tabPositions: List<TabPosition>,
    ): Int {
        val containerWidth = with(density) { tabPositions.last().right.roundToPx() }
        // Example: the last tab ends at 1000 px and maxValue is 600, so this is 400. A tab at left
        // 500 with width 100 gives 500 - (200 - 50) = 350, which lies within [0, 600].
        val maxScrollValue = containerWidth - scrollState.maxValue
        val centeredOffset = with(density) {
            tabPosition.left.roundToPx() -
                    ((maxScrollValue / 2) - (tabPosition.width.roundToPx() / 2))
        }
        return centeredOffset.coerceIn(0, (containerWidth - maxScrollValue).coerceAtLeast(0))
    }

    fun onLaidOut(density: Density, tabPositions: List<TabPosition>, index: Int) {
        if (lastIndex == null || lastIndex != index) {
            // The index is recorded before the position lookup, so an index with no position is
            // not tried again until the index changes.
            lastIndex = index

            val scrollOffset = tabPositions.getOrNull(index)?.let { tabPosition ->
                computeScrollOffset(
                    tabPosition = tabPosition,
                    density = density,
                    tabPositions = tabPositions,
                )
            } ?: return

            // No animation is launched when the row already sits at the target offset.
            if (scrollState.value != scrollOffset) {
                coroutineScope.launch {
                    scrollState.animateScrollTo(scrollOffset, animationSpec = TabAnimationSpecs.animationSpec)
                }
            }
        }
    }
}
