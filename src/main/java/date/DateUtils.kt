/*
 * Date helpers built on the app's DateUtils that parse strings into dates, format dates with short
 * patterns, and map weekday numbers or names to Korean labels or Calendar constants. A parse
 * failure is logged and becomes an empty string or null instead of an exception.
 */
package date

import app.common.DateUtils
import java.util.Calendar
import java.util.Date
import logging.AppLog

/**
 * A date in the current year prints as month.day(weekday), and a date in any other year gets a
 * two-digit year in front.
 */
fun dateAndDayOrBlank(dateString: String?, myFormat: String = "yyyy-MM-dd HH:mm"): String {
    if (dateString == null || dateString.isBlank()) {
        return ""
    }

    try {
        DateUtils.getDateFormat(myFormat).parse(dateString)?.let {
            val currentYear = DateUtils.getCalendar()[Calendar.YEAR]
            val calendar = DateUtils.getCalendar()
            calendar.time = it
            if (calendar[Calendar.YEAR] == currentYear) {
                return DateUtils.getDateFormat("M.d(E)").format(it)
            } else {
                return DateUtils.getDateFormat("yy.M.d(E)").format(it)
            }
        }
    } catch (e: Exception) {
        AppLog.error(e)
    }
    // Reached when the input fails to parse or the parser returns null.
    return ""
}

/**
 * Maps "1" through "6" to the Sunday through Friday labels, and any other string, including "7" or
 * bad input, gives the Saturday label.
 */
fun String.numToWeek(): String {
    return when (this) {
        "1" -> { "일" }
        "2" -> { "월" }
        "3" -> { "화" }
        "4" -> { "수" }
        "5" -> { "목" }
        "6" -> { "금" }
        else -> { "토" }
    }
}

/** This date in the given pattern, e.g. "M.d(E)". */
fun Date.toString(format: String): String = DateUtils.toString(this, format)

fun String.toDate(format: String) : Date? {
    return try {
        DateUtils.getDateFormat(format).parse(this)
    } catch (e: java.lang.Exception) {
        AppLog.error(e)
        null
    }
}

/**
 * Any string besides the six listed names, lowercase names included, falls through to
 * Calendar.SATURDAY.
 */
fun String.toDayOfWeek(): Int {
    return when (this) {
        "MONDAY" -> {
            Calendar.MONDAY
        }

        "TUESDAY" -> {
            Calendar.TUESDAY
        }

        "WEDNESDAY" -> {
            Calendar.WEDNESDAY
        }

        "THURSDAY" -> {
            Calendar.THURSDAY
        }

        "FRIDAY" -> {
            Calendar.FRIDAY
        }

        "SUNDAY" -> {
            Calendar.SUNDAY
        }

        else -> {
            Calendar.SATURDAY
        }
    }
}

/**
 * Joins the label of each "|"-separated part with commas, so "2|4" gives "월,수" while a lone "2"
 * gets the suffix and gives "월요일". An empty string splits into one empty part and so gives "토요일".
 */
fun String.toWeeksLabel(): String {
    val weeks = split("|")
    val builder = StringBuilder(weeks[0].numToWeek())
    for (i in 1 until weeks.size) {
        builder.append(",")
        builder.append(weeks[i].numToWeek())
    }
    if (weeks.size == 1) {
        builder.append("요일")
    }
    return builder.toString()
}
