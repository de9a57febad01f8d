/*
 * Holds the typed coupon code and its error text, blank when none.
 */
package app.coupon.add

data class CouponAddUiState(
    val code: String = "",
    val error: String? = ""
)
