package viewstate

import app.common.ErrorStateAware
import app.house.manager.ManagerSelection
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.common.api.commonmodel.Period

/**
 * What the regular date-time step shows: the manager, period, weekdays, start date, visit time and
 * service time picked so far, the period tooltip, and whether each picker button can be used.
 */
data class RegularDateTimeViewState(
    val addressId: Int? = null,
    val managerUi: ManagerSelection = ManagerSelection.UnSelectedManager,
    val period: Period = Period.EVERY_WEEK,
    val daysOfWeek: ImmutableList<Int> = persistentListOf(),
    val visitDate: LocalDate? = null,
    val visitTime: LocalTime? = null,
    val workTime: Int = 0,
    val workTimeUser: Int = 0,
    val showSelectPeriodTooltip: Boolean = false,
    val selectManagerButtonEnabled: Boolean = true,
    val selectDateButtonEnabled: Boolean = true,
    val selectTimeButtonEnabled: Boolean = true,
    val selectServiceTimeButtonEnabled: Boolean = true,
) : ErrorStateAware {
    // The step cannot go on until an address has been chosen.
    override fun isUnexpectedStateError(): Boolean = addressId == null
}
