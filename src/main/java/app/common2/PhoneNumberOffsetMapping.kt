package app.common2

import androidx.compose.ui.text.input.OffsetMapping

/** Cursor mapping for PhoneNumberFilter: a dash follows the 3rd and the 7th of at most 11 digits. */
val phoneNumberOffsetMapping = object : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int {
        val digits = offset.coerceAtMost(PhoneNumberFilter.MAX_PHONE_NUMBER_LENGTH)
        return when {
            digits <= 2 -> digits
            digits <= 6 -> digits + 1
            else -> digits + 2
        }
    }

    override fun transformedToOriginal(offset: Int): Int {
        return when {
            offset <= 3 -> offset
            offset <= 8 -> offset - 1
            else -> offset - 2
        }
    }
}
