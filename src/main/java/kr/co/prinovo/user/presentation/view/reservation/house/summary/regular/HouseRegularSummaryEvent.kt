/*
 * One-shot events that the regular summary view model emits so the screen can navigate or open
 * dialogs. The screen's event collector handles each variant in its own branch.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.summary.regular

import app.address.HouseNoticeType

sealed interface HouseRegularSummaryEvent {
    /**
     * Carries the address to edit and a notice type, which is passed on as the address screen's
     * focusType.
     */
    data class ShowAddressEditScreen(val addressId: Int, val focusType: HouseNoticeType) :
        HouseRegularSummaryEvent

    data class ShowNoticeLinkScreen(val url: String) : HouseRegularSummaryEvent
    data object ShowServiceOptionScreen : HouseRegularSummaryEvent
    data object ShowGuideEditScreen : HouseRegularSummaryEvent
    data object ShowPriceDetailDialog : HouseRegularSummaryEvent
    data object ShowReservationErrorDialog : HouseRegularSummaryEvent
    data object MoveNextScreen : HouseRegularSummaryEvent
}
