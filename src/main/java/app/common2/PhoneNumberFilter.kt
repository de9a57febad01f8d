/*
 * Formats Korean phone input with dashes: the text is cut to 11 characters, a dash follows the
 * third and seventh characters, and an OffsetMapping built from the same text moves cursors across
 * those dashes; "01012345678" shows as "010-1234-5678".
 */
package app.common2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * 한국 전화번호 형식(10~11자리)
 */
class PhoneNumberFilter : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Characters are not checked to be digits; anything past the eleventh is dropped from the
        // display and from the mapping's bounds.
        val inputText = if (text.length >= MAX_PHONE_NUMBER_LENGTH) {
            text.text.substring(0..<MAX_PHONE_NUMBER_LENGTH)
        } else {
            text.text
        }
        var output = ""
        for (i in 0 until inputText.length) {
            output += inputText[i]

            // insert a dash after the 3rd and 7th digit
            val isDivisionIndex = i == 2 || i == 6
            if (isDivisionIndex) {
                output += "-"
            }
        }

        // Cursor positions move past the dashes; both directions stay inside the shown text.
        val phoneNumberOffsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                val digits = offset.coerceAtMost(inputText.length)
                // Offset 5 has one dash before it, so it maps to 6.
                val dashes = if (digits > 6) 2 else if (digits > 2) 1 else 0
                return (digits + dashes).coerceAtMost(output.length)
            }

            override fun transformedToOriginal(offset: Int): Int {
                // Shown offsets 4 to 8 lie after the first dash and 9 onward after the second;
                // offset 9 maps back to 7.
                val dashes = if (offset > 8) 2 else if (offset > 3) 1 else 0
                return (offset - dashes).coerceIn(0, inputText.length)
            }
        }
        return TransformedText(AnnotatedString(output), phoneNumberOffsetMapping)
    }

    companion object {
        const val MAX_PHONE_NUMBER_LENGTH = 11
    }
}
