/*
 * Wraps an integer key action code, with named constants and readable names.
 */
package input

@JvmInline
value class KeyAction(private val value: Int) {
    override fun toString(): String {
        // Matches the constants by value, so any other code prints as Invalid.
        return when (this) {
            Unknown -> "Unknown"
            KeyUp -> "KeyUp"
            KeyDown -> "KeyDown"
            else -> "Invalid"
        }
    }

    companion object {
        val Unknown = KeyAction(value = 0)

        /**
         * Key released
         */
        val KeyUp = KeyAction(value = 1)

        /**
         * Key pressed
         */
        val KeyDown = KeyAction(value = 2)
    }
}
