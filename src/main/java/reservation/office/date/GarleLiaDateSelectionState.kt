/*
 * Immutable state for a visit date selection screen; every field has a default, so a bare
 * constructor call gives a valid starting state that callers then change through copy().
 */
package reservation.office.date

import java.time.LocalDate
import java.time.LocalTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.co.prinovo.common.api.commonmodel.Period

data class GarleLiaDateSelectionState (
    val addressId: Int? = null,
    val daysOfWeek: ImmutableList<Int> = persistentListOf(),
    val period: Period = Period.EVERY_WEEK,
    val showPeriodTooltip: Boolean = false,
    val showServiceTimeTooltip: Boolean = false,
    val visitDate: LocalDate? = null,
    val visitTime: LocalTime? = null,
    val defaultWorkTime: Int = 0,
    val workTime: Int = 0,
    val isRebooking: Boolean = false,
        )
