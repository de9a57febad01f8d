/*
 * Defines the closed set of events for the one-room reservation summary, where data classes carry
 * state or notice payloads and data objects mark actions or page logging, so a `when` over them
 * can be exhaustive.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.summary.oneroom

import app.reservation.house3.OneRoomGlobalState
import kr.co.prinovo.user.global.ReservationNoticeUrlData

sealed interface ReservationSummaryEvent {

    /**
     * Carries the whole OneRoomGlobalState as one value rather than separate fields.
     */
    data class UpdateSummaryState(
        val globalState: OneRoomGlobalState,
    ) : ReservationSummaryEvent

    /**
     * Bundles the notice URL data, notice texts and link target so all three arrive in one event.
     */
    data class UpdateReservationNotice(
        val reservationNoticeUrlData: ReservationNoticeUrlData,
        val reservationNotices: List<String>,
        val reservationNoticeLinkTarget: String,
    ) : ReservationSummaryEvent


    data object LogViewPage : ReservationSummaryEvent
    data object PriceDetailClicked : ReservationSummaryEvent

    data object HouseDetailEditClicked : ReservationSummaryEvent
    data object AddressEditClicked : ReservationSummaryEvent
    data object CleaningGuideEditClicked : ReservationSummaryEvent
    data object GuideEditClicked : ReservationSummaryEvent
    data object EntranceEditClicked : ReservationSummaryEvent

    data object NextButtonClicked : ReservationSummaryEvent
    data object BackButtonClicked : ReservationSummaryEvent
    data object NoticeLinkClicked : ReservationSummaryEvent
}
