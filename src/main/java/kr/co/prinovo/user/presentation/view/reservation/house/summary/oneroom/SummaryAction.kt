/*
 * These are the one-shot actions OneRoomSummaryViewModel emits for OneRoomSummaryScreen to
 * perform. The data classes carry the URL or house data needed to start an activity.
 */
package kr.co.prinovo.user.presentation.view.reservation.house.summary.oneroom

import app.address.HouseNoticeType

sealed interface SummaryAction {
    data object ShowBackScreen : SummaryAction
    data object ShowNextScreen : SummaryAction
    data class ShowNoticeLinkScreen(val url: String) : SummaryAction
    data object ShowGuideEditScreen : SummaryAction
    data class ShowAddressEditScreen(val houseId: Int, val houseNoticeType: HouseNoticeType) : SummaryAction
    data object ShowPriceDetailDialog : SummaryAction
}
