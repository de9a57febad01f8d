/*
 * Declares the events for the one-time office reservation summary: argument-free objects request
 * page logging, a caution fetch or react to edit and link clicks, while data classes carry new
 * state, address info or notice content.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.summary.onetime

import kr.co.prinovo.user.network.model.office.OfficeAddressInfo
import app.office.OfficeReservationGlobalState

/**
 * Because the interface is sealed, a `when` over these events can be exhaustive without an else
 * branch.
 */
sealed interface OneTimeSummaryEvent {
    data object LogViewPage: OneTimeSummaryEvent

    data object FetchSummaryCaution: OneTimeSummaryEvent

    data object ChangedAddressBasicInfo: OneTimeSummaryEvent

    data object AddressEditClicked: OneTimeSummaryEvent

    data object AliasEditClicked: OneTimeSummaryEvent

    data object EntranceEditClicked: OneTimeSummaryEvent

    data object ExitEditClicked: OneTimeSummaryEvent

    data object ExtraInfoEditClicked: OneTimeSummaryEvent

    data object ObsaZaClicked: OneTimeSummaryEvent

    data object EtcMemoEditClicked: OneTimeSummaryEvent

    data object CleaningGuideEditClicked: OneTimeSummaryEvent

    data object NoticeLinkClicked: OneTimeSummaryEvent

    data class UpdateState(val state: OfficeReservationGlobalState): OneTimeSummaryEvent

    data class UpdateAddressBasicInfo(val info: OfficeAddressInfo): OneTimeSummaryEvent

    /**
     * Since noticeUrl defaults to null, a notice can be built without a URL.
     */
    data class UpdateReservationNotice(
        val noticesHtmlList: List<String>,
        val noticeLinkedText: String,
        val noticeUrl: String? = null,
    ): OneTimeSummaryEvent
}
