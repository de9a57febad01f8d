/*
 * Lays out a two-column table of cell pairs, one row per CellPair, with each row as tall as its
 * taller cell. Measuring runs in stages. First every left cell is measured alone to find the
 * widest one. Then remainingSpaceAndConstraints splits the available width so the right column
 * keeps its minimum. Then both cells of each row are measured under those final widths. placeRows
 * stacks the rows top to bottom and applies the vertical alignment and the right column's
 * horizontal alignment.
 */
package ui.table

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

@Composable
fun CDSTable(
    state: CDSTableState,
    modifier: Modifier = Modifier
) {
    // SubcomposeLayout lets left cells be composed twice in one measure pass: once to probe their
    // width and once for the final layout.
    SubcomposeLayout(modifier = modifier) { constraints ->
        measureRows(state, constraints)
    }
}

private fun SubcomposeMeasureScope.measureRows(
    state: CDSTableState,
    constraints: Constraints
): MeasureResult {
    val rowItemList = state.rowItemList

    val leftWidth = state.leftColumnWidth

    // Probe pass, kept under its own slot keys. Only the first node each cell emits is measured,
    // so each cell must emit at least one. With leftColumnWidth set the width is fixed; otherwise
    // it is unbounded.
    val leftMeasuredPlaceables = rowItemList.mapIndexed { index, row ->
        subcompose("${index}_original_left", row.leftItem)
            .first()
            .measure(leftWidth?.let { Constraints.fixedWidth(it.dp.roundToPx()) } ?: Constraints())
    }
    // With no rows, the width falls back to the incoming minimum width.
    val maxLeftColumnWidth = leftMeasuredPlaceables.maxOfOrNull { it.width } ?: constraints.minWidth


    val spacingPx = state.columnSpacing.dp.roundToPx()

    val (finalLeftWidth, finalRightWidth) = remainingSpaceAndConstraints(
        state = state,
        maxLeftColumnWidth = maxLeftColumnWidth,
        spacingPx = spacingPx,
        constraints = constraints,
    )


    // A forced left width goes negative when the right minimum plus spacing exceeds maxWidth, so
    // widths are clamped at zero.
    val leftWidthConstraint = maxOf(0, finalLeftWidth)
    val rightWidthConstraint = maxOf(0, finalRightWidth)

    // The table always claims the full maximum width.
    val totalWidth = constraints.maxWidth

    // Vertical gap between rows, taken from rowSpacing.
    val horizontalSpacingPx = state.rowSpacing.dp.roundToPx()

    val measuredRows = rowItemList.mapIndexed { index, row ->
        val leftP = subcompose("${index}_left", row.leftItem)
            .first()
            .measure(
                Constraints(
                    minWidth = 0,
                    maxWidth = leftWidthConstraint,
                    minHeight = 0,
                    maxHeight = if (leftWidthConstraint == 0) 0 else Constraints.Infinity
                )
            )

        val rightP = subcompose("${index}_right", row.rightItem)
            .first()
            .measure(
                Constraints(
                    minWidth = 0,
                    maxWidth = rightWidthConstraint,
                    minHeight = 0,
                    maxHeight = Constraints.Infinity
                )
            )

        Pair(leftP, rightP)
    }

    // Spacing is added only between rows: heights 50 and 70 with a 24px gap give 144.
    val totalHeight = measuredRows.foldIndexed(0) { i, acc, pair ->
        val rowHeight = maxOf(pair.first.height, pair.second.height)
        acc + rowHeight + if (i != 0) horizontalSpacingPx else 0
    }

    return layout(totalWidth, totalHeight) {
        placeRows(
            measuredRows = measuredRows,
            state = state,
            finalLeftWidth = leftWidthConstraint,
            spacingPx = spacingPx,
            finalRightWidth = rightWidthConstraint,
            horizontalSpacingPx = horizontalSpacingPx,
        )
    }
}

// Keeps the right column at least at its minimum width, shrinking the left column if needed.
private fun Density.remainingSpaceAndConstraints(
    state: CDSTableState,
    maxLeftColumnWidth: Int,
    spacingPx: Int,
    constraints: Constraints,
): Pair<Int, Int> {
    val calculatedRightWidth = state.rightColumnMinWidth.dp.roundToPx()

    val tentativeLeftWidth = maxLeftColumnWidth + spacingPx

    // Example: maxWidth 1000, widest left 300, spacing 36, right minimum 240. Then 1000 − 336 =
    // 664 ≥ 240, giving (300, 664). With widest left 800, 164 < 240 forces (1000 − 276, 240) =
    // (724, 240).
    return if (constraints.maxWidth - tentativeLeftWidth < calculatedRightWidth) {
        val forcedLeftWidth = constraints.maxWidth - (calculatedRightWidth + spacingPx)
        Pair(forcedLeftWidth, calculatedRightWidth)
    } else {
        Pair(maxLeftColumnWidth, constraints.maxWidth - tentativeLeftWidth)
    }

}

private fun Placeable.PlacementScope.placeRows(
    measuredRows: List<Pair<Placeable, Placeable>>,
    state: CDSTableState,
    finalLeftWidth: Int,
    spacingPx: Int,
    finalRightWidth: Int,
    horizontalSpacingPx: Int,
) {
    var currentY = 0
    measuredRows.forEach { (leftP, rightP) ->
        val rowHeight = maxOf(leftP.height, rightP.height)

        val leftX = 0
        val leftY = currentY + verticalOffset(
            rowHeight = rowHeight,
            itemHeight = leftP.height,
            state.rowVerticalAlignment
        )
        leftP.placeRelative(leftX, leftY)

        // Every right cell starts at the column boundary rather than after its own left cell, so
        // the columns line up. placeRelative mirrors these positions in right-to-left layouts.
        val rightX =
            finalLeftWidth + spacingPx +
                    horizontalOffset(finalRightWidth, rightP.width, state.rightColumnAlignment)
        val rightY = currentY + verticalOffset(
            rowHeight,
            rightP.height,
            state.rowVerticalAlignment
        )
        rightP.placeRelative(rightX, rightY)

        currentY += rowHeight + horizontalSpacingPx
    }
}

/**
 * Cells as tall as the row or taller sit at 0. Example: row 70, cell 50, CENTER gives 10.
 */
private fun verticalOffset(
    rowHeight: Int,
    itemHeight: Int,
    verticalAlignment: VerticalAlignment,
): Int {
    return if (itemHeight >= rowHeight) {
        0
    } else {
        val offset = rowHeight - itemHeight

        when (verticalAlignment) {
            VerticalAlignment.TOP -> 0
            VerticalAlignment.CENTER -> offset / 2
            VerticalAlignment.BOTTOM -> offset
        }
    }

}

/**
 * Example: container 664, item 200, RIGHT gives an offset of 464. An item that is too wide starts
 * at 0.
 */
private fun horizontalOffset(
    containerWidth: Int,
    itemWidth: Int,
    alignment: HorizontalAlignment,
): Int = when {
    itemWidth >= containerWidth -> 0
    else -> when (alignment) {
        HorizontalAlignment.LEFT -> 0
        HorizontalAlignment.RIGHT -> containerWidth - itemWidth
    }
}


/**
 * Pairs the receiver as the left cell with the argument as the right cell.
 */
fun (@Composable () -> Unit).toRow(
    that: @Composable () -> Unit
): CellPair {
    return CellPair(
        leftItem = this,
        rightItem = that
    )
}
