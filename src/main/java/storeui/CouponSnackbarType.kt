package storeui

/** Which coupon snackbar the store pay screen shows after a coupon is applied or cleared. */
sealed interface CouponSnackbarType {
    data object Applied : CouponSnackbarType
    data object Cleared : CouponSnackbarType
}
