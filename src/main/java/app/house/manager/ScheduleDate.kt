/*
 * Holds a reservation's chosen date and time, with repeat days and period only in the regular
 * form. create picks the form from a ReservationType.
 */
package app.house.manager

import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.common.api.commonmodel.Period

sealed class ScheduleDate {

    companion object {

        /**
         * ONETIME, PARTIAL and OFFICE_ONETIME give OneTimeDate, while REGULAR, OFFICE_REGULAR and
         * a null type give RegularDate.
         */
        fun create(reservationType: ReservationType?) = when (reservationType) {
            ReservationType.ONETIME, ReservationType.PARTIAL, ReservationType.OFFICE_ONETIME -> OneTimeDate()
            else -> RegularDate()
        }
    }

    data class RegularDate(
        val date: LocalDate? = null,
        val time: LocalTime? = null,
        val dayOfWeek: List<Int> = emptyList(),
        val period: Period = Period.EVERY_WEEK
    ) : ScheduleDate()

    data class OneTimeDate(
        val date: LocalDate? = null,
        val time: LocalTime? = null,
    ) : ScheduleDate()

}
