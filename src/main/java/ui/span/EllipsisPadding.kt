package ui.span

import android.graphics.Paint
import android.text.Layout

import kotlin.math.abs

import textlayout.isLineEllipsized

/**
 * Nonzero only for an ellipsized left-to-right line whose left edge is negative; every other line
 * gets 0.
 */
internal fun Layout.getEllipsizedLeftPadding(
    lineNum: Int,
    paint: Paint = this.paint,
): Float {
    var lineLeft = getLineLeft(lineNum)
    if(isLineEllipsized(this, lineNum) && getParagraphDirection(lineNum) == Layout.DIR_LEFT_TO_RIGHT
        && lineLeft < 0
    ) {
        //줄 안에 왼쪽으로 벗어난 padding 구하기 (텍스트 가운데 정렬되어 있거나 하면 벗어난 패딩이 생기는데 이 값을 알 수 없다!)
        //Ellipsis 시작 offset이랑 원점이랑 비교해서 그 만큼 앵커위치에 padding 추가해주어야 함.
        var ellipsisStartX = getPrimaryHorizontal(getLineStart(lineNum) + getEllipsisStart(lineNum)) -
            lineLeft + paint.measureText("…")
        // Centered text splits the free width between both sides, so only half is added. Example:
        // lineLeft -10, width 200, ellipsisStartX 150 gives 10+25=35 when centered, 10+50=60
        // otherwise.
        val translationX = when(getParagraphAlignment(lineNum)) {
            Layout.Alignment.ALIGN_CENTER -> {
                abs(lineLeft) + (width - ellipsisStartX) / 2f
            }
            else -> {
                abs(lineLeft)+(width - ellipsisStartX)
            }
        }
        return translationX
    }
    return 0f
}

/**
 * Nonzero only for an ellipsized right-to-left line that overruns the width. The result is
 * negative. Example: width 200, lineRight 220, ellipsisStartX 150 gives -20-25=-45 when centered,
 * -20-50=-70 otherwise.
 */
internal fun Layout.getEllipsizedRightPadding(
    lineNum: Int,
    paint: Paint = this.paint,
): Float {
    return if((isLineEllipsized(this, lineNum))) {
        val direction = getParagraphDirection(lineNum)
        //RTL 문단에서 오른쪽으로 벗어난 padding 구하기
        if((direction == Layout.DIR_RIGHT_TO_LEFT) && width < getLineRight(lineNum)) {
            val ellipsisOffsetX = getPrimaryHorizontal(getLineStart(lineNum) + getEllipsisStart(lineNum))
            val ellipsisStartX = getLineRight(lineNum) - ellipsisOffsetX +
                    paint.measureText("…")
            when(getParagraphAlignment(lineNum)) {
                Layout.Alignment.ALIGN_CENTER -> {
                    (width - getLineRight(lineNum)).toFloat() - (width - ellipsisStartX) / 2f
                }
                else -> { ((width - getLineRight(lineNum)).toFloat() - (width - ellipsisStartX)) }
            }
        }
        else 0f
    }
    else 0f
}
