/*
 * Holds the optional extra fields of an address form: two editable guide texts, a checkbox flag,
 * and a sample title and description.
 */
package app.address

data class AddressExtraData(
    val dalroTorGuide: androidx.compose.foundation.text.input.TextFieldState = androidx.compose.foundation.text.input.TextFieldState(),
    val addressGuide: androidx.compose.foundation.text.input.TextFieldState = androidx.compose.foundation.text.input.TextFieldState(),
    val isChecked: Boolean = false, // 체크박스 값
    val sampleTitle: String = "",
    val sampleDescription: String = "",
)
