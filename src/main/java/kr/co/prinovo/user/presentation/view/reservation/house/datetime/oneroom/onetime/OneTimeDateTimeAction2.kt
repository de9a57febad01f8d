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
sealed interface OneTimeDateTimeAction2 {
    /**
     * The promotion may be null.
     */
    data class UpdatePriceGuidePromotion(
        val priceGuidePromotion: PriceGuidePromotion?,
    ) : OneTimeDateTimeAction2

    data class UpdateManagerList(
        val managerList: List<Manager>,
    ) : OneTimeDateTimeAction2

    data object SelectManagerButtonClick : OneTimeDateTimeAction2

    data object ManagerEducationButtonClick : OneTimeDateTimeAction2

    data class UpdateManager(
        val managerUi: ManagerSelection,
    ) : OneTimeDateTimeAction2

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
    ) : OneTimeDateTimeAction2

    data object VisitDateButtonClick : OneTimeDateTimeAction2

    /**
     * The date is nullable, so this action may carry no date at all.
     */
    data class UpdateVisitDate(
        val visitDate: LocalDate?,
    ) : OneTimeDateTimeAction2

    data object VisitTimeButtonClick : OneTimeDateTimeAction2

    data class UpdateVisitTime(
        val visitTime: LocalTime?,
    ) : OneTimeDateTimeAction2

    data object LogViewPage : OneTimeDateTimeAction2

    data object GenerateToken : OneTimeDateTimeAction2

    data class UpdateReservationToken(
        val token: ReservationStartedToken,
    ) : OneTimeDateTimeAction2

    data object ClickRecommendRegular : OneTimeDateTimeAction2

    data object ClickServiceTimeExplain : OneTimeDateTimeAction2
}
