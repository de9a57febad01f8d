package app.gesture

import android.view.HapticFeedbackConstants
import kotlin.jvm.JvmInline

/**
 * Codes come from HapticFeedbackConstants, so toString and values() stay in step with it; any other Int prints
 * as Invalid.
 */
@JvmInline
value class TouchGesture(private val value: Int) {
    override fun toString() =
        when (value) {
            longPress -> "LongPress"
            textHandleMove -> "TextHandleMove"
            else -> "Invalid"
        }

    companion object {
        val longPress: Int
            get() = HapticFeedbackConstants.LONG_PRESS
        val textHandleMove: Int
            get() = HapticFeedbackConstants.TEXT_HANDLE_MOVE

        fun values() = listOf(TouchGesture(longPress), TouchGesture(textHandleMove))
    }
}
