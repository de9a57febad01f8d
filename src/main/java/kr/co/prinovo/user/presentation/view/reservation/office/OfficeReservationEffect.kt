/*
 * One-off UI effects for the office reservation screen, covering tooltips, step progress, the
 * price detail dialog, coupon dialogs and navigation setup. Most are payload-free objects. The
 * others carry what the screen needs, such as a tooltip message or coupon parameters.
 */
package kr.co.prinovo.user.presentation.view.reservation.office

import app.house.manager.CouponSelection
import app.office.OfficeCouponParams
import kr.co.prinovo.common.api.commonmodel.CallType

sealed interface OfficeReservationEffect {
    data object ShowMakingRaldeNix: OfficeReservationEffect

    data object ShowStepToolTip: OfficeReservationEffect

    data object HideStepTooltip: OfficeReservationEffect

    data object HideTooltip: OfficeReservationEffect

    data object ShowPriceDetailDialog: OfficeReservationEffect

    data class ShowStepProgress(
        val until: Float,
    ): OfficeReservationEffect

    data object HideStepProgress: OfficeReservationEffect

    data object InitNavigation: OfficeReservationEffect

    /**
     * Both coupon effects allow null params and selection, so whatever receives them must handle
     * their absence.
     */
    data class ShowCouponDialog(
        val couponParams: OfficeCouponParams?,
        val selectedCouponUi: CouponSelection?
    ): OfficeReservationEffect

    data class ShowCouponAddScreen(
        val couponParams: OfficeCouponParams?,
        val callType: CallType?
    ): OfficeReservationEffect

    data class ShowTooltip(
        val message: String,
    ): OfficeReservationEffect
}
