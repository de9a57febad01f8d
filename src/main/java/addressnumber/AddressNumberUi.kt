/*
 * Immutable snapshot of the entered value, its square meters and error flag.
 */
package addressnumber

data class AddressNumberUi(
    val valueInt: Int = 0,
    val squareMeter: Int = 0,
    val error: Boolean = false,
)
