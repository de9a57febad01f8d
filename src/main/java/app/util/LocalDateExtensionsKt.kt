/*
 * Formats dates and times into short display strings, "month.day(weekday label)" and
 * "hour:minute~hour:minute". Top-level wrappers take the date or time as an argument.
 */
package app.util

import date.toDayOfWeek
import java.time.LocalDate
import java.time.LocalTime

fun LocalDate.convertDayOfWeek(): Array<Int> {
    // The enum name, such as "MONDAY", is handed to toDayOfWeek, and the result is wrapped in a
    // one-element array.
    val dayOfWeekString: String = this.dayOfWeek.toString()
    return arrayOf(dayOfWeekString.toDayOfWeek())
}

/**
 * java.time numbers weekdays 1 for Monday through 7 for Sunday, so else covers only 7.
 */
fun LocalDate.getDayOfWeekString() = when (this.dayOfWeek.value) {
    1 -> KoreanDayOfWeek.MONDAY
    2 -> KoreanDayOfWeek.TUESDAY
    3 -> KoreanDayOfWeek.WEDNESDAY
    4 -> KoreanDayOfWeek.THURSDAY
    5 -> KoreanDayOfWeek.FRIDAY
    6 -> KoreanDayOfWeek.SATURDAY
    else -> KoreanDayOfWeek.SUNDAY
}

/**
 * Month and day are not zero-padded; March 5 gives "3.5(" followed by the weekday label and ")".
 */
fun LocalDate.getSelectedDateString(): String =
    "${this.monthValue}.${this.dayOfMonth}(${this.getDayOfWeekString().dayOfWeekString})"

/**
 * Only minutes are padded; 9:05 plus 70 minutes gives "9:05~10:15", and plusMinutes wraps at
 * midnight, so 23:30 plus 60 gives "23:30~0:30".
 */
fun LocalTime.getSelectedTimeString(totalTime: Int): String {
    val endTime = this.plusMinutes(totalTime.toLong())
    val startMinute = if (this.minute < 10) "0" + "${this.minute}" else this.minute
    val endMinute = if (endTime.minute < 10) "0" + "${endTime.minute}" else endTime.minute

    return "${this.hour}:$startMinute~${endTime.hour}:$endMinute"
}

/** The call form the change screens use: getSelectedDateString(date). */
@JvmName("selectedDateStringOf")
fun getSelectedDateString(date: LocalDate): String = date.getSelectedDateString()

/** The call form the change screens use: getSelectedTimeString(time, totalTime). */
@JvmName("selectedTimeStringOf")
fun getSelectedTimeString(time: LocalTime, totalTime: Int): String = time.getSelectedTimeString(totalTime)
