/*
 * Builds a vertical alignment that returns half the difference of the two lambda arguments when
 * there is no layout or one line; for multi-line text it adds the centre of line startIndex to
 * half of that difference minus the text height.
 */
package app.common2

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextLayoutResult
import kotlin.math.roundToInt

fun textCenterAlignment(layoutResult: TextLayoutResult?, startIndex: Int = 0): Alignment.Vertical {
    return Alignment.Vertical { parentStart, parentEnd ->
        val containerHeight = parentEnd - parentStart
        val centerPosition = (containerHeight / 2f).roundToInt()
        when {
            layoutResult == null -> centerPosition
            // 한줄
            layoutResult.lineCount <= 1 -> centerPosition
            else -> {
                val textHeight = layoutResult.size.height
                val lineCenter = layoutResult.getLineTop(startIndex)
                    .plus(
                        layoutResult.getLineBottom(startIndex)
                            .minus(layoutResult.getLineTop(startIndex)) / 2
                    )

                // Difference 100, text height 60, line top 0 and bottom 20: 20 + 10 gives 30.
                val offset = containerHeight.minus(textHeight)
                    .div(2)
                    .plus(lineCenter.roundToInt())
                offset
            }
        }
    }
}
