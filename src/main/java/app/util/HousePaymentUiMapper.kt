package app.util

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** Span helpers for the payment texts. */
object HousePaymentUiMapper {
    /** A span drawing and measuring its text in [typeface]. */
    fun getTypefaceSpan(typeface: Typeface): MetricAffectingSpan = object : MetricAffectingSpan() {
        override fun updateDrawState(tp: TextPaint) {
            tp.typeface = typeface
        }

        override fun updateMeasureState(tp: TextPaint) {
            tp.typeface = typeface
        }
    }
}
