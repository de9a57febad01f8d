/*
 * Holds the address name section: plain road and old address strings, editable detail and alias
 * fields, and an error message that alone decides validity.
 */
package app.address

data class AddressNameData(
    val roadAddress: String = "",
    val oldAddress: String = "",
    val addressDetail: androidx.compose.foundation.text.input.TextFieldState = androidx.compose.foundation.text.input.TextFieldState(),
    val addressDetailErrorMessage: String? = null, // 상세 주소 에러 텍스트
    val addressAlias: androidx.compose.foundation.text.input.TextFieldState = androidx.compose.foundation.text.input.TextFieldState(), // 주소 별칭
    val addressName: String? = null,
) : Validatable {
    /**
     * A null or blank error message counts as valid. Any non-blank message makes the section
     * invalid.
     */
    override fun isValid(): Boolean = addressDetailErrorMessage?.let { it.isBlank() } ?: true
}
