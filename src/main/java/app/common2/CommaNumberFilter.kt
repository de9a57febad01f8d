/*
 * Shows a numeric field value with thousands commas, pairing the formatted text with
 * CommaOffsetMapping to map cursor positions.
 */
package app.common2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class CommaNumberFilter : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        if (text.isEmpty()) {
            return TransformedText(text, OffsetMapping.Identity)
        }

        // Text that is not an Int, such as letters or a value beyond Int range, is shown as 0;
        // "1234567" shows as "1,234,567".
        val intNumber = text.text.toIntOrNull() ?: 0
        return TransformedText(
            text = AnnotatedString(intNumber.formatThousands()),
            offsetMapping = CommaOffsetMapping(intNumber, text)
        )
    }
}
