/*
 * Defines the closed set of events for the regular summary screen. Data classes carry payloads
 * such as the global reservation state, address info, a payment summary or notice content, while
 * data objects carry no data.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.summary.regular

import androidx.compose.runtime.Immutable
import app.office.OfficeReservationGlobalState
import kr.co.prinovo.user.network.model.office.OfficeAddressInfo
import kr.co.prinovo.user.network.model.reservation.GarleLiaPaymentSummary

/**
 * Because the interface is sealed, a when over it can cover all events without an else branch, and
 * it stops compiling if a new event is left unhandled.
 */
sealed interface GarleLiaSummaryEvent {
    data class UpdateState(
        val state: OfficeReservationGlobalState
    ): GarleLiaSummaryEvent

    @Immutable
    data class UpdateAddressBasicInfo(
        val info: OfficeAddressInfo
    ): GarleLiaSummaryEvent

    data object ChangedAddressBasicInfo: GarleLiaSummaryEvent
    data object ObsaZaClicked: GarleLiaSummaryEvent
    data object EntranceEditClicked: GarleLiaSummaryEvent
    data object ExitEditClicked: GarleLiaSummaryEvent
    data object CleaningGuideEditClicked: GarleLiaSummaryEvent
    data object EtcMemoEditClicked: GarleLiaSummaryEvent
    data object ExtraInfoEditClicked: GarleLiaSummaryEvent
    data object AddressEditClicked: GarleLiaSummaryEvent
    data object AliasEditClicked: GarleLiaSummaryEvent

    @Immutable
    data class UpdateGarleLiaSummary(
        val summary: GarleLiaPaymentSummary
    ): GarleLiaSummaryEvent

    /**
     * noticeUrl defaults to null, so this event can be built from only the HTML list and the
     * linked text.
     */
    data class UpdateReservationNotice(
        val noticesHtmlList: List<String>,
        val noticeLinkedText: String,
        val noticeUrl: String? = null
    ): GarleLiaSummaryEvent

    data object FetchSummaryCaution: GarleLiaSummaryEvent
    data object NoticeLinkClicked: GarleLiaSummaryEvent
    data object LogViewPage: GarleLiaSummaryEvent
    data object OnNextButtonClicked: GarleLiaSummaryEvent
}
