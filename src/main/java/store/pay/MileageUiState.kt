/*
 * Immutable snapshot of the mileage entry: the entered amount (nullable, default 0), its bounds,
 * usage unit and control flags.
 */
package store.pay

data class MileageUiState(
    val inputtedMileage: Int? = 0,
    val minMileage: Int = 0,
    val maxMileage: Int = 0,
    val remainAmount: Int = 0,
    val usageUnit: Int = 0,
    val inputFieldDisabled: Boolean = true,
    val maxButtonEnabled: Boolean = true,
    val availableMileage: Int = 0,
    val previousInputMileage: Int = 0,
    val showSnackbar: Boolean = false,
)
