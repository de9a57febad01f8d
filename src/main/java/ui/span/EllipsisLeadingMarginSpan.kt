/*
 * Reserves no margin and only shifts the canvas sideways before the layout's last line is drawn,
 * when that line is ellipsized. The shift uses the overflow that the padding helpers compute.
 */
package ui.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

import textlayout.isLineEllipsized

class EllipsisLeadingMarginSpan : LeadingMarginSpan {
    override fun drawLeadingMargin(
        c: Canvas?, p: Paint?, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence?, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        if(layout == null) return
        if(p == null) return
        val lineIndex = layout.getLineForOffset(start)
        // Only the final line is shifted, and only when it is ellipsized.
        if(lineIndex != layout.lineCount-1 || isLineEllipsized(layout, lineIndex)== false) return

        //말줄임 된 마지막 줄이 벗어난 padding 만큼 캔버스를 이동
        val leftPadding = layout.getEllipsizedLeftPadding(lineIndex, p)
        val rightPadding = layout.getEllipsizedRightPadding(lineIndex, p)
        // At most one term is non-zero, because the left padding needs an LTR paragraph and the
        // right padding needs an RTL one.
        val translationX = leftPadding+rightPadding
        if(translationX == 0f) return
        c!!.apply {
            translate(translationX, 0f)
        }
    }

    /**
     * Zero keeps the text unindented, since this span only moves the canvas.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        return 0
    }
}
