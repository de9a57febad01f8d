package app.gesture

import kotlin.jvm.JvmInline

/**
 * Codes come from ButtonItem, so toString and values() stay in step with it; any other Int prints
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
            get() = ButtonItem.longPress
        val textHandleMove: Int
            get() = ButtonItem.textHandleMove

        fun values() = listOf(TouchGesture(longPress), TouchGesture(textHandleMove))
    }
}
