/*
 * Defines the closed set of events for the office reservation flow as one sealed interface. Cases
 * that carry a payload are data classes, and cases without one are data objects, so a when over
 * this type can be exhaustive without an else branch.
 */
package kr.co.prinovo.user.presentation.view.reservation.office

import app.house.manager.CouponSelection
import app.office.OfficeReservationGlobalState
import kr.co.prinovo.user.network.model.office.OfficeLastReservationCallInfo
import kr.co.prinovo.user.network.model.reservation.OfficeRebookData
import kr.co.prinovo.user.network.model.reservation.OfficeReservationPrice

sealed interface OfficeReservationAction {
    data class ChangedNavDestination(val id: Int) : OfficeReservationAction
    data class Rebook(val rebookData: OfficeRebookData) : OfficeReservationAction
    data object ClearReservationMainState : OfficeReservationAction
    data object InitReservationFlow : OfficeReservationAction
    data object CheckRaldeNix : OfficeReservationAction

    data class SuccessAddAddress(val addressId: Int) : OfficeReservationAction
    /**
     * callInfo is nullable, so this case can also carry the absence of last-call information.
     */
    data class UpdateCallInfo(val callInfo: OfficeLastReservationCallInfo?) : OfficeReservationAction
    data class UpdatePriceLabel(val totalPrice: Int) : OfficeReservationAction

    data class UpdateOfficePriceDialog(val officeReservationPrice: OfficeReservationPrice) : OfficeReservationAction

    data object OnClickPriceDetail : OfficeReservationAction

    data object UpdateEditMode : OfficeReservationAction

    data class UpdateState(val state: OfficeReservationGlobalState) : OfficeReservationAction

    /**
     * The label text and the enabled flag travel together, so one action sets both what the button
     * says and whether it can be pressed.
     */
    data class ShowFilledButton(
        val buttonLabel: String,
        val isEnabled: Boolean
    ) : OfficeReservationAction

    data object HideFilledButton : OfficeReservationAction

    data object HideDetailButton : OfficeReservationAction

    data object ShowCouponListDialog : OfficeReservationAction

    data object ShowCouponAddScreen : OfficeReservationAction

    data object ShowCouponAddedDialog : OfficeReservationAction

    data object HideCouponAddedDialog : OfficeReservationAction

    data object ClickCouponAddedDialog : OfficeReservationAction

    data class SelectedCoupon(val couponUi: CouponSelection) : OfficeReservationAction

    data class ShowToolTip(val message: String) : OfficeReservationAction

    data object HideToolTip : OfficeReservationAction

    /**
     * Visibility is passed as a Boolean, so one case covers both showing and hiding, unlike the
     * separate Show and Hide pairs above.
     */
    data class UpdateReservationBottomButtonVisibility(val visible: Boolean) :
        OfficeReservationAction
}
