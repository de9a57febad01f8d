/*
 * Lists the one-shot events the summary view model sends to the screen. The interface is sealed,
 * so the screen's when covers every case without an else branch.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.summary.onetime

import app.address.HouseNoticeType

sealed interface OneTimeSummaryEvent {
    /**
     * focusType chooses which field the address editor focuses.
     */
    data class ShowAddressEditScreen(val addressId: Int, val focusType: HouseNoticeType) : OneTimeSummaryEvent
    data object ShowGuideEditScreen : OneTimeSummaryEvent
    data object ShowReservationErrorDialog : OneTimeSummaryEvent
    data object ShowPriceDetailDialog : OneTimeSummaryEvent
    data object MoveNextScreen : OneTimeSummaryEvent
    data object ShowServiceOptionScreen : OneTimeSummaryEvent
    data class ShowNoticeLinkScreen(val url: String) : OneTimeSummaryEvent
}
