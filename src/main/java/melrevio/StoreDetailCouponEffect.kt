/*
 * The one-off events the coupon view model emits for the screen to handle.
 */
package melrevio

sealed interface StoreDetailCouponEffect {
    data class ShowSnackbar(val message: String) : StoreDetailCouponEffect
    data object AllCouponsDownloaded : StoreDetailCouponEffect
    data object Dismiss : StoreDetailCouponEffect
}
