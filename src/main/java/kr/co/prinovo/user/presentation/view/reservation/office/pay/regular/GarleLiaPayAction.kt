/*
 * Declares a closed set of action types for the payment screen. Some carry server results (warning
 * text, price, created reservation), coupons, a card selection or a global state; the rest are
 * payload-free singletons. Because the interface is sealed, a `when` over it can be exhaustive, so
 * adding a subtype makes every such `when` handle it.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.pay.regular

import app.coupon.model.BaseCoupon
import app.house.manager.OfficeCardSelection
import app.office.OfficeReservationGlobalState
import kr.co.prinovo.user.network.model.office.CreateGarleLiaReservationResponse
import kr.co.prinovo.user.network.model.office.OfficeWarningMessageWithHighlightResponse
import kr.co.prinovo.user.network.model.reservation.OfficeReservationPrice

sealed interface GarleLiaPayAction {

    data class UpdateWarningMessage(val result: OfficeWarningMessageWithHighlightResponse) : GarleLiaPayAction

    data class UpdatePayment(val result: OfficeReservationPrice) : GarleLiaPayAction

    /**
     * As a data object, this is a single instance with a generated `toString`, so every use of it
     * compares equal.
     */
    data object RefreshCard: GarleLiaPayAction

    data object ClickPayment : GarleLiaPayAction

    data class CompletedReservation(val result: CreateGarleLiaReservationResponse) : GarleLiaPayAction

    data class ShowSnackbar(val message: String) : GarleLiaPayAction

    data object ClickWarningMark : GarleLiaPayAction

    data object LogViewPage : GarleLiaPayAction

    data object ClickCompleteReservation : GarleLiaPayAction

    data object ClickCoupon : GarleLiaPayAction

    data class UpdateCouponList(val list: List<BaseCoupon>) : GarleLiaPayAction

    /**
     * The coupon is nullable, so this action can carry null as well as a coupon.
     */
    data class UpdateCoupon(val coupon: BaseCoupon?) : GarleLiaPayAction

    data object HideCouponAddedDialog : GarleLiaPayAction

    data object ClickCouponAddedDialog : GarleLiaPayAction

    data class OpenWeb(val url: String) : GarleLiaPayAction

    data class UpdateCardUi(val officePaymentUi: OfficeCardSelection) : GarleLiaPayAction

    /**
     * Like `UpdateCoupon`, this allows a null coupon.
     */
    data class AddCoupon(val coupon: BaseCoupon?) : GarleLiaPayAction

    /**
     * Carries a whole `OfficeReservationGlobalState` instead of a single field.
     */
    data class UpdateState(val globalState: OfficeReservationGlobalState) : GarleLiaPayAction
}
