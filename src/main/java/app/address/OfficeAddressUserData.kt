/*
 * Holds a contact person's name, phone, emergency phone and email, each paired with a nullable
 * error message.
 */
package app.address

data class OfficeAddressUserData(
    val userName: String = "",
    val userNameErrorMessage: String? = null,
    val userPhone: String = "",
    val userPhoneErrorMessage: String? = null,
    val emergencyPhone: String? = null,
    val emergencyPhoneErrorMessage: String? = null,

    val email: String? = null,
    val emailErrorMessage: String? = null
)
