/*
 * Formats the displayed phone number with dashes. It changes only the shown output, not the stored
 * text.
 */
package app.phone

import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.insert
import androidx.compose.foundation.text.input.placeCursorAtEnd

/**
 *
 * 010-XXXX-XXXX 형식으로 변환
 *
 * */
class PhoneNumberFormatter : OutputTransformation {

    companion object {
        const val MAX_PHONE_NUMBER_LENGTH = 11
    }

    override fun TextFieldBuffer.transformOutput() {
        // The range uses the original length, but each insert shifts later text. So "01012345678"
        // gives "010-12345678" at i=3, then a dash at index 8 gives "010-1234-5678".
        for (i in 0 until asCharSequence().toString().length) {
            if (i == 3 || i == 8) {
                insert(i, "-")
            }
        }
        placeCursorAtEnd()
    }
}
