/*
 * Holds the entered code and its error text; a blank error means no error.
 */
package kr.co.prinovo.user.presentation.view.setting.point

data class PointChargeUiState(
    val code: String = "",
    val error: String? = "",
)
