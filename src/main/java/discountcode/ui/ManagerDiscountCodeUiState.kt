/*
 * Immutable screen state: the manager discount-code list, the typed code, a validity flag, a focus
 * request and an optional error message.
 */
package discountcode.ui

import app.address3.ManagerDiscountCodeList

data class ManagerDiscountCodeUiState(
    val managerDiscountCodeList: ManagerDiscountCodeList = ManagerDiscountCodeList(),
    val inputtedCode: String = "",
    val isValidCode: Boolean = false,
    val focusInputField: Boolean = false,
    val errorMessage: String? = null
)
