package store.pay

/**
 * Defaults give an enabled, visible field with no code applied.
 */
data class ManagerDiscountCodeUiState(
    val code: String? = null,
    val managerDiscountText: String? = null,
    val isEnabled: Boolean = true,
    val isVisible: Boolean = true,
) {
    // The code only counts as applied while the field is enabled.
    val availableCode: String? get() = code.takeIf { isEnabled }
}
