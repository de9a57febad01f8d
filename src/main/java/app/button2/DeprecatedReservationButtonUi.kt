/*
 * Immutable record of reservation button settings with a default for every field, changed through
 * copy.
 */
package app.button2

data class DeprecatedReservationButtonUi(
    val isVisible: Boolean = true,
    val isFilledButton: Boolean = false,
    val isFilledButtonEnabled: Boolean = false,
    val price: Int = 0,
    val label: String = "다음",
    val filledButtonLabel: String = "다음",
    val isDetailVisible: Boolean = true
)
