package app.theme

/** Text checks the booking screens call by name: blank means null, empty or only whitespace. */
object StringUtils {
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}
