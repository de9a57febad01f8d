/*
 * Defines a closed set of actions: those carrying a value are data classes and value-free events
 * are singleton data objects, so a `when` over EntranceAction can cover every case without an else
 * branch.
 */
package kr.co.prinovo.user.presentation.view.reservation.office.datetime.onetime

import app.office.OfficeReservationGlobalState
import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.user.network.model.reservation.PriceGuidePromotion

sealed interface EntranceAction {
    data class UpdatePromotionGuide(val promotionGuide: PriceGuidePromotion) : EntranceAction
    /**
     * workTime is a plain Int; no unit or range is enforced here.
     */
    data class UpdateServiceTime(val workTime: Int) : EntranceAction
    data class UpdateServiceTimeTooltipCount(val count: Int) : EntranceAction
    data object NextScreen : EntranceAction
    /**
     * Carries a whole OfficeReservationGlobalState rather than a single field, unlike the other
     * Update actions.
     */
    data class UpdateState(val state: OfficeReservationGlobalState) : EntranceAction
    data object LogViewPage: EntranceAction
    data object OnClickRecommendRegularService: EntranceAction
    data object OnClickSelectDate: EntranceAction
    data object OnClickServiceTimeQuestion: EntranceAction
    data class UpdateVisitDate(val visitDate: LocalDate) : EntranceAction
    data class UpdateVisitTime(val visitTime: LocalTime) : EntranceAction
    data object OnClickSelectTime : EntranceAction
    data object OnClickServiceTime : EntranceAction
}
