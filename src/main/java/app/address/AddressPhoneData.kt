/*
 * Phone section state. It is valid unless phoneErrorMessage holds non-blank text.
 */
package app.address

data class AddressPhoneData(val phone: String = "",
                            val phoneErrorMessage: String? = null,
                            val isEqualUser: Boolean = false) : Validatable {
    override fun isValid(): Boolean = phoneErrorMessage?.let { it.isBlank() } ?: true
}
