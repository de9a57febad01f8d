/*
 * Holds the area field's value, error text, enabled flag and display status. It does no validation
 * itself.
 */
package app.address

data class AddressSquareData(val square: Int = 0,
                             val errorMessage: String? = null,
                             val enabled: Boolean = true,
                             val status: AddressSquareStatus = AddressSquareStatus.NORMAL) {
    enum class AddressSquareStatus {
        ERROR,
        NORMAL
    }
}
