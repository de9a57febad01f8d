/*
 * Declares the closed set of events a kitchen summary screen can send. Payload-free objects stand
 * for a page view, clicks and a refresh request, while the data classes carry the new reservation
 * state, address summary or notice content. Because the interface is sealed, a when over it must
 * cover every case.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.summary.kitchen

import app.di.kitchen.HouseKitchenReservationGlobalState
import kr.co.prinovo.user.network.model.address.AddressSummary

sealed interface KitchenSummaryEvent {
    data object LogViewPage: KitchenSummaryEvent
    data object HouseDetailEditClicked: KitchenSummaryEvent
    data object KitchenOptionEditClicked: KitchenSummaryEvent
    data object PriceDetailClicked: KitchenSummaryEvent
    data object GuideEditClicked: KitchenSummaryEvent
    data object AddressEditClicked: KitchenSummaryEvent
    data object NoticeLinkClicked: KitchenSummaryEvent
    data object EntranceEditClicked: KitchenSummaryEvent
    data object RefreshAddressSummary: KitchenSummaryEvent
    data object NextButtonClicked: KitchenSummaryEvent
    /**
     * Carries the whole global reservation state in one event rather than field by field.
     */
    data class UpdateState(
        val reservationGlobalState: HouseKitchenReservationGlobalState
    ): KitchenSummaryEvent
    data class UpdateAddressSummary(
        val addressSummary: AddressSummary
    ): KitchenSummaryEvent
    /**
     * The notice URL defaults to null, so senders may omit it and pass only the HTML list and
     * linked text.
     */
    data class UpdateReservationNotice(
        val noticesHtmlList: List<String>,
        val noticeLinkedText: String,
        val noticeUrl: String? = null
    ): KitchenSummaryEvent
}
