/*
 * Draws horizontal ruled lines under each text row of an editable text field, behind the text, and
 * re-applies line spacing when the text length changes. The paint is set up once at construction,
 * and its color and typeface are set again on every draw. onDraw works out how many rows fit in
 * the view height plus the scroll offset, strokes one line per row, and then lets the superclass
 * draw the text on top.
 */
package kr.co.prinovo.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import app.common.DisplayUtils
import app.res.R
import app.resources.ColorResources

class LinedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(
    context,
    attrs,
    defStyleAttr
) {
    private val linePaint: Paint = Paint()
    private var lineColor = 0

    init {
        initPaint()
    }

    /**
     * 1. 컬러 설정
     * 2. 스타일 설정
     * 3. 라인 컬러 설정
     * 4. 라인 두께 설정
     */
    private fun initPaint() {
        lineColor = ContextCompat.getColor(context, ColorResources.b_0_5)
        linePaint.apply {
            style = Paint.Style.STROKE
            color = lineColor
            // The width is 1dp converted to pixels, so the rule keeps the same physical thickness
            // on any screen density.
            strokeWidth = DisplayUtils.dipToPixel(context, 1F).toFloat()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Adding scrollY also counts rows scrolled out of view. For example, height 400, scrollY
        // 200, paddings 20 and 20 and lineHeight 60 give (600 - 40) / 60 = 9 lines after integer
        // division.
        val bottom = height + scrollY

        val lineCount: Int = (bottom - paddingTop - paddingBottom) / lineHeight

        linePaint.color = lineColor

        linePaint.typeface = typeface

        val lineHeight = lineHeight.toFloat()
        // lineSpace is the row height without the multiplier's share, and each rule is moved up by
        // the difference. For example, lineHeight 60 with multiplier 1.5 gives lineSpace 40, which
        // lifts each line by 20.
        val lineSpace = lineHeight / this.lineSpacingMultiplier
        for (i in 0 until lineCount) {
            val lineBottom: Float = (((i + 1) * this.lineHeight + this.paddingTop) - this.linePaint.descent() - (lineHeight - lineSpace) + 30f)
            canvas.drawLine(
                paddingLeft.toFloat(),
                lineBottom,
                this.width.toFloat() - this.paddingRight,
                lineBottom,
                linePaint
            )
        }

        // The superclass draws last, so the text is painted over the lines and not under them.
        super.onDraw(canvas)
    }

    // 텍스트 길이가 바뀌면 줄 간격을 다시 설정해 레이아웃이 갱신되도록 함
    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // This is skipped when an edit keeps the length the same, such as replacing one character
        // with another.
        if (lengthBefore != lengthAfter) {
            val currentLineSpacingExtra = lineSpacingExtra
            val currentLineSpacingMultiplier = lineSpacingMultiplier
            setLineSpacing(0f, 1f)
            setLineSpacing(currentLineSpacingExtra, currentLineSpacingMultiplier)
        }
    }

}
