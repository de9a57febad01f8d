/*
 * Declares the closed set of events for a one-time house reservation summary screen, split into
 * update events that carry data and payload-free events for edit taps, page logging and the next
 * step.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.summary.onetime

import app.di.reservation.ReservationGlobalState
import kr.co.prinovo.user.network.model.address.AddressSummary

/**
 * Because the interface is sealed, an exhaustive `when` over it fails to compile when a new event
 * is added, until that branch is handled.
 */
sealed interface HouseSummaryEvent {
    data class UpdateState(
        val reservationGlobalState: ReservationGlobalState
    ): HouseSummaryEvent

    data object RefreshAddressSummary: HouseSummaryEvent
    data class UpdateAddressSummary(
        val addressSummary: AddressSummary
    ): HouseSummaryEvent

    /**
     * `noticeUrl` defaults to null, so a notice can be sent without a link target.
     */
    data class UpdateReservationNotice(
        val noticesHtmlList: List<String>,
        val noticeLinkedText: String,
        val noticeUrl: String? = null,
    ): HouseSummaryEvent

    /**
     * Each data object is a single shared instance with no fields.
     */
    data object AddressEditClicked: HouseSummaryEvent
    data object EntranceEditClicked: HouseSummaryEvent
    data object GuideEditClicked: HouseSummaryEvent
    data object CleaningGuideEditClicked: HouseSummaryEvent
    data object ServiceOptionEditClicked: HouseSummaryEvent
    data object HouseDetailEditClicked: HouseSummaryEvent
    data object NoticeLinkClicked: HouseSummaryEvent
    data object PriceDetailClicked: HouseSummaryEvent

    data object LogViewPage: HouseSummaryEvent

    data object NextButtonClicked: HouseSummaryEvent
}
