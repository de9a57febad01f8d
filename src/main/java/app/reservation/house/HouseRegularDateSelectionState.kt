/*
 * Holds the UI state for setting up a regular house-service schedule: the chosen manager,
 * weekdays, repeat period, first visit date and time, per-control enable flags, work durations and
 * an optional price promotion. Every field has a default, so a fresh instance is an empty
 * selection, and updates are made by copying.
 */
package app.reservation.house

import app.common.ErrorStateAware
import app.house.manager.ManagerSelection
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.common.api.commonmodel.Period
import kr.co.prinovo.user.network.model.reservation.PriceGuidePromotion

data class HouseRegularDateSelectionState(
    val addressId: Int? = null,

    val managerUi: ManagerSelection = ManagerSelection.NoneManager,
    val daysOfWeek: ImmutableList<DayOfWeek> = persistentListOf(),
    val period: Period = Period.EVERY_WEEK,

    val showPeriodTooltip: Boolean = false,

    val visitDate: LocalDate? = null,
    val visitTime: LocalTime? = null,

    val changeDayOfWeekEnabled: Boolean = true,
    val changeServiceTimeButtonEnabled: Boolean = true,
    val changeVisitDateButtonEnabled: Boolean = true,
    val changeVisitTimeButtonEnabled: Boolean = true,

    val workTime: Int = 0,
    val workTimeUser: Int = 0,
    val priceGuidePromotion: PriceGuidePromotion? = null,
) : ErrorStateAware {
    /**
     * A default-constructed state reports an unexpected error until addressId is set.
     */
    override fun isUnexpectedStateError(): Boolean = addressId == null
}
