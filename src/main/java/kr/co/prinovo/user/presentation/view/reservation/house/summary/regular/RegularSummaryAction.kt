/*
 * Declares the closed set of actions for the regular summary screen. Three variants carry data
 * (reservation state, an address summary, notice content), and the rest are payload-free events.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.summary.regular

import app.di.reservation.ReservationGlobalState
import kr.co.prinovo.user.network.model.address.AddressSummary

sealed interface RegularSummaryAction {

    /**
     * Carries a whole ReservationGlobalState rather than separate fields.
     */
    data class UpdateState(
        val reservationGlobalState: ReservationGlobalState
    ) : RegularSummaryAction

    /**
     * Data objects have no payload, so a when over this sealed interface can match them by value.
     */
    data object PriceDetailClicked : RegularSummaryAction
    data object HouseDetailEditClicked : RegularSummaryAction
    data object ServiceOptionEditClicked : RegularSummaryAction
    data object GuideEditClicked : RegularSummaryAction
    data object EntranceEditClicked : RegularSummaryAction
    data object AddressEditClicked : RegularSummaryAction

    data object CleaningGuideEditClicked : RegularSummaryAction


    data object LogViewPage : RegularSummaryAction
    data object NextButtonClicked : RegularSummaryAction

    data object RefreshAddressSummary : RegularSummaryAction

    data class UpdateAddressSummary(val addressSummary: AddressSummary): RegularSummaryAction

    data object NoticeLinkClicked : RegularSummaryAction

    /**
     * noticeUrl defaults to null, so a notice may be sent without a URL.
     */
    data class UpdateReservationNotice(
        val noticesHtmlList: List<String>,
        val noticeLinkedText: String,
        val noticeUrl: String? = null
    ) : RegularSummaryAction
}
