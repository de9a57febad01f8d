/*
 * Declares a closed set of effect types for the payment screen: screen navigation, a card error,
 * web links, snackbars and coupon dialogs, some carrying coupon parameters or the created
 * reservation.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.pay.regular

import app.office.OfficeCouponParams
import app.coupon.model.BaseCoupon
import kr.co.prinovo.user.network.model.office.CreateGarleLiaReservationResponse

sealed interface GarleLiaPayEffect {

    data object ShowCardListScreen : GarleLiaPayEffect

    /**
     * This is a plain class, not a data class, so two instances with equal values are not equal
     * and have no generated `toString`. `isRebooking` has no default and follows the defaulted
     * date, so a call can leave the date out only by using named arguments.
     */
    class CompletedPayment(
        val result: CreateGarleLiaReservationResponse,
        val nextGarleLiaReservationPaymentDate: String? = null,
        val isRebooking: Boolean,
        val isInvoicePayment: Boolean,
    ) : GarleLiaPayEffect

    data object ErrorWithCard : GarleLiaPayEffect

    data class OpenWeb(val url: String) : GarleLiaPayEffect

    data class ShowCouponDialog(
        val officeCouponParams: OfficeCouponParams,
        val selectedCoupon: BaseCoupon?
    ) : GarleLiaPayEffect

    data class ShowSnackbar(val message: String) : GarleLiaPayEffect

    data class AddCoupon(val officeCouponParams: OfficeCouponParams) : GarleLiaPayEffect
}
