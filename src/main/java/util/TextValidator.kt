package util

/**
 * Checks on names typed by the user.
 */
object TextValidator {

    /** True when the text holds an emoji or another pictographic symbol. */
    fun containEmoji(text: CharSequence): Boolean =
        text.codePoints().anyMatch { codePoint ->
            val type = Character.getType(codePoint)
            type == Character.OTHER_SYMBOL.toInt() ||
                type == Character.SURROGATE.toInt() ||
                codePoint in 0x1F000..0x1FAFF ||
                codePoint in 0x2600..0x27BF ||
                codePoint == 0xFE0F || codePoint == 0x200D
        }

    /** True when the text holds a character that is neither a letter, a digit nor a space. */
    fun containSpecialCharacter(text: CharSequence): Boolean =
        text.codePoints().anyMatch { codePoint ->
            !Character.isLetterOrDigit(codePoint) && !Character.isSpaceChar(codePoint)
        }
}
