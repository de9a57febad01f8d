/*
 * Reads fields from either ScheduleDate form through when branches, returning empty or null where
 * OneTimeDate has no such field. The nullable-receiver properties let callers read date and time
 * straight from a schedule that may be absent.
 */
package app.house.manager

import java.time.LocalDate
import java.time.LocalTime
import kr.co.prinovo.common.api.commonmodel.Period

fun ScheduleDate.getDate(): LocalDate? = when (this) {
    is ScheduleDate.RegularDate -> date
    is ScheduleDate.OneTimeDate -> date
}

fun ScheduleDate.getTime(): LocalTime? = when (this) {
    is ScheduleDate.RegularDate -> time
    is ScheduleDate.OneTimeDate -> time
}

/**
 * OneTimeDate yields an empty list rather than null.
 */
fun ScheduleDate.getDayOfWeekList(): List<Int> = when (this) {
    is ScheduleDate.RegularDate -> dayOfWeek
    else -> emptyList()
}

fun ScheduleDate.getPeriod(): Period? = when (this) {
    is ScheduleDate.RegularDate -> period
    else -> null
}

/**
 * JvmName stops this getter from clashing on the JVM with getDate above, which would compile to
 * the same signature. A null schedule gives null.
 */
@get:JvmName("dateOf")
val ScheduleDate?.date: LocalDate? get() = this?.getDate()

@get:JvmName("timeOf")
val ScheduleDate?.time: LocalTime? get() = this?.getTime()
