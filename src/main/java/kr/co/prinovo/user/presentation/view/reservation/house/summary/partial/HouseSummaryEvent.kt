/*
 * Defines the closed set of events for the house summary screen of a partial reservation: data
 * classes carry new state, address or notice content, while data objects mark clicks and requests,
 * so a `when` over them can be exhaustive.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.summary.partial

import androidx.compose.runtime.Immutable
import kr.co.prinovo.user.network.model.address.AddressSummary

sealed interface HouseSummaryEvent {
    data class UpdateState(
        val reservationGlobalState: house.reservation.HousePartialReservationGlobalState,
    ): HouseSummaryEvent

    /**
     * Compose treats this class as immutable, so it may skip recomposing when an equal instance is
     * passed again.
     */
    @Immutable
    data class UpdateAddressSummary(
        val addressSummary: AddressSummary,
    ): HouseSummaryEvent

    data object AddressEditClicked: HouseSummaryEvent

    data object PriceDetailClicked: HouseSummaryEvent

    data object HouseDetailEditClicked: HouseSummaryEvent
    data object EntranceEditClicked: HouseSummaryEvent
    data object CleaningGuideEditClicked: HouseSummaryEvent

    data object PartialOptionEditClicked: HouseSummaryEvent

    data object NoticeLinkClicked: HouseSummaryEvent
    /**
     * noticeUrl defaults to null, so a sender with no link can omit it.
     */
    data class UpdateReservationNotice(
        val noticesHtmlList: List<String>,
        val noticeLinkedText: String,
        val noticeUrl: String? = null,
    ): HouseSummaryEvent

    data object RefreshAddressSummary: HouseSummaryEvent

    data object NextButtonClicked: HouseSummaryEvent

    data object GuideEditClicked: HouseSummaryEvent

    data object LogViewPage: HouseSummaryEvent
}
