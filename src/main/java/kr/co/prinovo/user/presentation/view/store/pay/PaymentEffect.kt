/*
 * Lists the one-time outputs of the payment screen: opening coupon screens or dialogs and showing
 * a snackbar.
 */
package kr.co.prinovo.user.presentation.view.store.pay

import store.pay.MelreVioParams
import storeui.CouponSnackbarType

sealed interface PaymentEffect {

    data class ShowCouponAddScreen(val couponParams: MelreVioParams) : PaymentEffect

    /**
     * selectedCouponId may be null when no coupon is selected.
     */
    data class ShowCouponListDialog(
        val couponParams: MelreVioParams,
        val selectedCouponId: Int?
    ) : PaymentEffect

    data class ShowPaymentSnackbar(val snackbarType: CouponSnackbarType) : PaymentEffect
}
