package app.input2

/**
 * Whether the user is interacting through touch or through a hardware keyboard.
 */
@JvmInline
internal value class InputMode private constructor(private val value: Int) {
    /**
     * The constructor is private, so only Touch and Keyboard exist; else satisfies exhaustiveness.
     */
    override fun toString(): String {
        return when (this) {
            Touch -> "Touch"
            Keyboard -> "Keyboard"
            else -> "Error"
        }
    }

    companion object {
        val Touch = InputMode(1)
        val Keyboard = InputMode(2)
    }
}
