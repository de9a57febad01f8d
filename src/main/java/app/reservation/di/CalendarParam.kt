/*
 * Holds the parameter sets for calendar requests as a sealed hierarchy of immutable data classes,
 * so a when over CalendarParam can be exhaustive. Each variant is Serializable through its parent.
 * The variants differ only in which ids, dates and durations they carry.
 */
package app.reservation.di

import java.io.Serializable
import java.time.LocalDate
import kr.co.prinovo.common.api.commonmodel.Period

sealed class CalendarParam : Serializable {
    /**
     * Recurring request: dayOfWeek and period together bound it. workTimeUser stays null unless
     * set, while workTime defaults to 0.
     */
    data class RegularCalendarParam(
        val addressId: Int,
        val serviceType: String = "FULL",
        val managerId: Int?,
        val dayOfWeek: List<Int>,
        val period: Period,
        val workTime: Int = 0,
        val workTimeUser: Int? = null,
        val isOneRoom: Boolean = false
    ) : CalendarParam()

    /**
     * Single-date request. date, serviceCount and hoodYn are nullable, so callers must tell null
     * apart from 0 or false.
     */
    data class OneTimeCalendarParam(
        val addressId: Int,
        val serviceType: String = "FULL",
        val managerId: Int?,
        val date: LocalDate? = null,
        val serviceCount: Int? = 0,
        val workTime: Int = 0,
        val isOneRoom: Boolean = false,
        val workTimeUser: Int? = null,
        val hoodYn: Boolean? = null
    ) : CalendarParam()

    data class OfficeCalendarParam(
        val addressId: Int,
        val dayOfWeek: List<Int>,
        val workTime: Int = 0
    ) : CalendarParam()

    data class OfficeOnetimeCalendarParam(
        val addressId: Int,
        val workTime: Int = 0
    ) : CalendarParam()

    /**
     * Change variants key on scheduleId rather than addressId. Here workTimeUser defaults to 0
     * instead of null.
     */
    data class ChangeRegularCalendarParam(
        val scheduleId: Int,
        val period: Period,
        val dayOfWeek: List<Int>,
        val workTimeUser: Int = 0,
        val serviceTime: Int = 0,
        val managerId: Int?,
        val callId: Int,
        val isOneRoom: Boolean = false
    ) : CalendarParam()

    /**
     * addressId and targetManagerId are optional and stay null when left unset.
     */
    data class ChangeOneTimeCalendarParam(
        val scheduleId: Int,
        val reservedDate: LocalDate? = null,
        val serviceTime: Int = 0,
        val addressId: Int? = null,
        val targetManagerId: Int? = null,
        val isOneRoom: Boolean = false
    ) : CalendarParam()

    /**
     * workTime has no default here, so every caller must pass it.
     */
    data class ChangeOfficeOneTimeCalendarParam(
        val scheduleId: Int,
        val workTime: Int
    ) : CalendarParam()
}
