package storeui

/** Which coupon snackbar the store pay screen shows after a coupon is applied or cleared. */
sealed interface CouponSnackbarType {
    data object Applied : CouponSnackbarType
    data object NotUsed : CouponSnackbarType

    companion object {
        /** A cleared coupon shows the not-used snackbar. */
        val Cleared: CouponSnackbarType get() = NotUsed
    }
}
