/*
 * Maps cursor offsets for CommaNumberFilter: any offset in either direction goes to the end of its
 * text, so the cursor stays at the end.
 */
package app.common2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping

class CommaOffsetMapping(
    private val intValue: Int,
    private val text: AnnotatedString,
) : OffsetMapping {

    override fun originalToTransformed(offset: Int): Int {
        return intValue.formatThousands().length
    }

    override fun transformedToOriginal(offset: Int): Int {
        return text.text.length
    }
}
