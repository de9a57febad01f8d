package ui.layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset

/**
 * Measure policy which takes the full incoming maximum size and places each measured child at the
 * offset provided for it, or at the top-left corner when it has none.
 */
internal class ContentMeasurePolicy(private val offsetProvider: () -> Offset?) : MeasurePolicy {

    /**
     * The layout takes the maximum incoming size, so the incoming maximum constraints must be
     * bounded.
     */
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints) =
        layout(constraints.maxWidth, constraints.maxHeight) {
            // A null result places no children. A child without an offset function goes to the
            // top-left corner.
            measureChildren(measurables, offsetProvider)?.forEach { (placeable, offset) ->
                placeable.place(offset?.invoke() ?: IntOffset.Zero)
            }
        }
}
