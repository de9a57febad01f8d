/*
 * Shows an integer as a horizontal row of per-digit ViewFlippers, with a comma every three digits
 * and a trailing "원" label, and can roll each digit into place. Each flipper holds ten TextViews
 * that start at the target digit and wrap past 9. Each RollingFlipper's completion callback raises
 * roofCount, and the stop listener is called when the count reaches the string length. Calling
 * setNumber again with the same value is skipped unless forced.
 */
package kr.co.prinovo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import app.resources.ColorResources
import app.resources.FontRes
import app.resources.TextStyles
import app.ui.RollingFlipper

class RollingTextSetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val textColor = ContextCompat.getColor(context, ColorResources.b_0_85)
    private var lastNumber: Int? = null
    private var roofCount = 0

    interface OnStopListener {
        fun onStop()
    }

    private var stopListener: OnStopListener? = null

    init {
        orientation = HORIZONTAL
    }

    private fun setFlipperNumber(flipper: ViewFlipper, n: Int) {
        for (i in 0..9) {
            var num = n + i
            // The digits wrap modulo 10. For example, n=7 gives 7,8,9,0,1,…,6, so child 0 is the
            // target digit.
            num = if (num > 9) num - 10 else num
            val tv = getTextView(num.toString())
            tv.gravity = Gravity.CENTER
            flipper.addView(tv)
        }
    }

    private fun getTextView(text: String): TextView {
        val tv = TextView(context)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        tv.layoutParams = params
        tv.text = text
        tv.setTextColor(textColor)

        TextViewCompat.setTextAppearance(
            tv, TextStyles.TextView_New_B1_DP
        )

        tv.typeface = ResourcesCompat.getFont(tv.context, FontRes.pretendard_semibold)
        return tv
    }

    fun setNumber(number: Int, isAnimation: Boolean, isAnimationForced: Boolean = false) {
        if (lastNumber != null && lastNumber == number && !isAnimationForced) return
        removeAllViews()
        // The counter is reset so onStop counts only this number's digits.
        roofCount = 0

        val numberStr = number.toString()
        val indexes = numberStr.indices
        val length = numberStr.length

        indexes.forEachIndexed { otherIndex, i ->
            if (otherIndex != 0 && (length - otherIndex) % 3 == 0) addView(getTextView(","))
            val num = numberStr[i].toString().toInt()
            val flipper = ViewFlipper(context)
            val p = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            flipper.layoutParams = p
            setFlipperNumber(flipper, num)
            addView(flipper)
            if (isAnimation) {
                // The value drops by 10 for each position, so the first digit gets 150 and the
                // second 140. It is passed to start together with 1500 and the digit.
                val range: Int = (150 - (i * 10))
                RollingFlipper(flipper) {
                    roofCount++
                    if (length == roofCount) stopListener?.onStop()
                }.start(1500, range, num)
            }
        }
        addView(getTextView("원"))
        // lastNumber is stored even without animation, so a repeat call with the same value is
        // skipped.
        lastNumber = number
    }

    fun setOnStopListener(listener: OnStopListener) {
        stopListener = listener
    }
}
