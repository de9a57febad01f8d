package kr.co.prinovo.user.presentation.view.reservation.house.datetime.oneroom.onetime

import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.user.network.model.Manager
import kr.co.prinovo.user.network.model.reservation.PriceGuidePromotion
import kr.co.prinovo.user.network.model.reservation.ReservationStartedToken
import app.house.manager.ManagerSelection

/**
 * Sealed, so a when over these actions must cover every case or have an else branch.
 */
sealed interface OneTimeDateTimeAction {
    /**
     * The promotion may be null.
     */
    data class UpdatePriceGuidePromotion(
        val priceGuidePromotion: PriceGuidePromotion?,
    ) : OneTimeDateTimeAction

    data class UpdateManagerList(
        val managerList: List<Manager>,
    ) : OneTimeDateTimeAction

    data object SelectManagerButtonClick : OneTimeDateTimeAction

    data object ManagerEducationButtonClick : OneTimeDateTimeAction

    data class UpdateManager(
        val managerUi: ManagerSelection,
    ) : OneTimeDateTimeAction

    /**
     * Every field has a default, so a caller may pass only what it knows; omitted fields arrive as
     * null and the manager as ManagerSelection.NoneManager.
     */
    data class UpdateDateTimeState(
        val addressId: Int? = null,
        val managerUi: ManagerSelection = ManagerSelection.NoneManager,
        val visitDate: LocalDate? = null,
        val visitTime: LocalTime? = null,
        val workTime: Int? = null,
    ) : OneTimeDateTimeAction

    data object VisitDateButtonClick : OneTimeDateTimeAction

    /**
     * The date is nullable, so this action may carry no date at all.
     */
    data class UpdateVisitDate(
        val visitDate: LocalDate?,
    ) : OneTimeDateTimeAction

    data object VisitTimeButtonClick : OneTimeDateTimeAction

    data class UpdateVisitTime(
        val visitTime: LocalTime?,
    ) : OneTimeDateTimeAction

    data object LogViewPage : OneTimeDateTimeAction

    data object GenerateToken : OneTimeDateTimeAction

    data class UpdateReservationToken(
        val token: ReservationStartedToken,
    ) : OneTimeDateTimeAction

    data object ClickRecommendRegular : OneTimeDateTimeAction

    data object ClickServiceTimeExplain : OneTimeDateTimeAction
}
