/*
 * Maps letters that OCR often confuses with digits onto those digits, so the digit-only patterns
 * can match.
 */
package app.recognition

object DigitNormalizer {

    /**
     * Replacements are case-sensitive and applied in sequence. For example, "4S1l" becomes "4511".
     */
    fun normalizeDigits(text: String): String {
        return text
            .replace("b", "6")
            .replace("d", "9")
            .replace("g", "9")
            .replace("l", "1")
            .replace("o", "0")
            .replace("q", "9")
            .replace("s", "5")
            .replace("A", "8")
            .replace("B", "8")
            .replace("D", "0")
            .replace("I", "1")
            .replace("O", "0")
            .replace("S", "5")
    }

}
