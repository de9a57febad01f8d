package app.common2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * 한국 전화번호 형식(10~11자리)
 */
class PhoneNumberFilter : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Only the first 11 characters are shown. Any characters after that are dropped from the
        // display.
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

        return TransformedText(AnnotatedString(output), phoneNumberOffsetMapping)
    }

    companion object {
        const val MAX_PHONE_NUMBER_LENGTH = 11
    }
}
