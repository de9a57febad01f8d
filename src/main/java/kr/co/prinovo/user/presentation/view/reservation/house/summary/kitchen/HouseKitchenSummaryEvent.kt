/*
 * Holds the one-shot navigation and dialog requests the kitchen summary view model sends to its
 * screen, as a sealed set so that the screen handles every case.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.summary.kitchen

import app.address.HouseNoticeType

sealed interface HouseKitchenSummaryEvent {
    data class ShowAddressEditScreen(val addressId: Int, val focusType: HouseNoticeType) : HouseKitchenSummaryEvent
    data object ShowGuideEditScreen : HouseKitchenSummaryEvent
    /**
     * Carries an address id and hood flag, though the screen's handler does not read them.
     */
    data class ShowKitchenOptionEditClicked(val addressId: Int, val hoodYn: Boolean) : HouseKitchenSummaryEvent
    data class ShowNoticeLinkScreen(val url: String) : HouseKitchenSummaryEvent
    data object ShowPriceDetailDialog : HouseKitchenSummaryEvent
    data object MoveNextScreen : HouseKitchenSummaryEvent
    data object ShowReservationErrorDialog : HouseKitchenSummaryEvent
}
