/*
 * One-shot effects the partial summary view model emits for the screen to act on: open an address
 * or option edit screen, open the guide editor or a notice link, show an error or price dialog, or
 * move on.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.summary.partial

import app.address.HouseNoticeType
import app.house.option.PartialOptionData

sealed interface PartialSummaryEffect {

    data class ShowAddressEditScreen(val addressId: Int, val focusType: HouseNoticeType) : PartialSummaryEffect

    data class ShowPartialOptionEditClicked(val addressId: Int, val partialOptionData: PartialOptionData) : PartialSummaryEffect

    data object ShowGuideEditScreen : PartialSummaryEffect

    data class ShowNoticeLinkScreen(val url: String) : PartialSummaryEffect

    data object ShowReservationErrorDialog : PartialSummaryEffect

    data object ShowPriceDetailDialog : PartialSummaryEffect

    data object MoveNextScreen : PartialSummaryEffect
}
