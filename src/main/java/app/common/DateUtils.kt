/*
 * Converts between Date, Calendar and String, using the Asia/Seoul time zone for every calendar
 * and formatter it creates and, unless told otherwise, the Korean locale. Parsing helpers never
 * throw on bad text. They log the exception message to Crashlytics from a background coroutine and
 * return a fallback: the current time, an empty string or null. Display helpers build Korean
 * labels for weekdays, durations and time ranges, and getTimePeriod picks the AM, PM or evening
 * label from the hour. Failures are recorded only after firebaseCrashlytics has been set. The two
 * cached API parsers are created on first use and reused afterwards.
 */
package app.common

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import date.WeekdayLabels
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {

    /**
     * dateTimeFromApiResponse and dateToDateTime both use this pattern, so a value parsed from the
     * API and written back keeps the same shape.
     */
    const val API_DATETIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
    const val API_DATE_FORMAT_HMPART = "HH:mm"

    const val YYMMDD_HHMM = "yyyy-MM-dd HH:mm"
    const val YYYY_MM_DD = "yyyy-MM-dd"
    const val YYYY_MM = "yyyy-MM"
    const val MM_SS = "mm:ss"
    const val DAY_FORMAT = "yyyyMMdd"
    const val HMM = "H:mm"
    const val HH_MM_SS = "HH:mm:ss"

    const val YYYY_M = "yyyyMM"
    /**
     * With the default Korean locale, the aa field prints the locale's AM/PM marker in Korean
     * text.
     */
    const val TIME_FORMAT = "aah:mm"
    const val TIME_FORMAT_3 = "aa h:mm"
    const val TIME_FORMAT_2 = "aahh:mm"
    const val TIME_FORMAT_5 = "h시 m분"
    const val DATE_FORMAT_2 = "yyyy년 MM월 dd일(E요일)"
    const val E = "E"
    const val H = "H"
    const val MD_DOT = "M.d"
    const val MDE_DOT = "M.d(E)"
    const val YYYY_M_D_DOT = "yyyy.M.d"
    const val YY_M_D_DOT = "yy.M.d"
    const val YYYY_M_D_E = "yyyy. M. d. E"
    const val YYYY_M_D_E_KOREA = "yyyy.M.d E요일"
    const val YYMDE_DOT = "yy.M.d(E)"
    const val YYYY_MM_DD_T_HH_MM_SS = "yyyy-MM-dd'T'HH:mm:ss"
    const val YYYY_MM_DD_T_HH_MM_SS_SSS_Z = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    const val YYYYMMD_KOREAN = "yyyy년 MM월 dd일"
    const val YOIL = "요일"

    /**
     * Created by the first dateFromApiResponse call and reused by later calls. dateTimeFormat is
     * filled the same way by dateTimeFromApiResponse.
     */
    private var dateFormat: SimpleDateFormat? = null
    private var dateTimeFormat: SimpleDateFormat? = null

    /**
     * An hour on the 24-hour clock. When it is passed as eveningThreshold, hours 18 to 23 map to
     * EVENING.
     */
    const val EVENING_THRESHOLD_HOUR = 18
    const val DATE_DIVIDER: String = "~"

    /**
     * Stays null until firebaseCrashlytics is assigned. While it is null, logException records
     * nothing.
     */
    private var crashlytics: FirebaseCrashlytics? = null

    var firebaseCrashlytics: FirebaseCrashlytics?
        get() = crashlytics
        set(value) {
            crashlytics = value
        }

    /**
     * True when date is strictly later than the moment exactly one calendar day before now. A date
     * 23 hours ago gives true, and so does any future date.
     */
    fun afterFromNow(date: Date): Boolean {
        val fiveDayAgo: Date = addDay(Date(), Calendar.DATE, -1)
        return fiveDayAgo.before(date)
    }

    @JvmStatic
    fun addDay(origin: Date, field: Int, amount: Int): Date {
        val calendar: Calendar = getCalendar()
        calendar.time = origin
        calendar.add(field, amount)

        return calendar.time
    }

    fun dateFromApiResponse(day: String): Date {
        if (this.dateFormat == null) {
            this.dateFormat = getDateFormat(YYYY_MM_DD)
        }

        try {
            // parse reads from the start of the text, so anything after a full yyyy-MM-dd match is
            // ignored. Unparseable text is logged and falls through to return the current time, so
            // callers cannot tell bad input apart from a real "now".
            return this.dateFormat?.parse(day)?: Date()
        } catch (e: Exception) {
            logException(e)
        }

        return Date()
    }

    @JvmStatic
    fun dateTimeFromApiResponse(day: String): Date {
        if (this.dateTimeFormat == null) {
            this.dateTimeFormat = getDateFormat(API_DATETIME_FORMAT)
        }

        try {
            // Uses the same fallback as dateFromApiResponse: on a parse failure the current time
            // is returned.
            return this.dateTimeFormat?.parse(day)?: Date()
        } catch (e: Exception) {
            logException(e)
        }

        return Date()
    }

    fun dateTimeToString(date: Calendar): String {
        // Calendar.MONTH is 0-based, which is why 1 is added. Seconds are always written as 00 and
        // no zone is appended. A calendar with month field 0, day 5 and time 9:07 gives
        // "-01-05T09:07:00" after the year. The fields are read in the passed calendar's own time
        // zone.
        return String.format(Locale.US,"%d-%02d-%02dT%02d:%02d:00", date[Calendar.YEAR], date[Calendar.MONTH] + 1,
            date[Calendar.DAY_OF_MONTH], date[Calendar.HOUR_OF_DAY], date[Calendar.MINUTE])
    }

    fun dateToDateTime(date: Date): String {
        val dateTimeFormat = getDateFormat(API_DATETIME_FORMAT)
        return dateTimeFormat.format(date)
    }

    fun dateToDisplayString(date: Date): String {
        val calendar: Calendar = getCalendar()
        calendar.time = date

        // The result has no zero padding, in the form "Y년 M월 D일".
        return formatKoreanDate(calendar)
    }

    fun dateToDisplayStringSimple(date: Date): String {
        // Produces eight compact digits, year then month then day, in Seoul time.
        return getDateFormat(DAY_FORMAT).format(date)
    }

    fun dateToTimeStringShort(date: Date): String {
        val calendar: Calendar = getCalendar()
        calendar.time = date
        // Gives a zero-padded 24-hour time, so 9:05 PM becomes "21:05".
        return formatShortTime(calendar)
    }

    fun getCalendar(): Calendar {
        // Every day, month, year and hour comparison in this object goes through here. Those
        // checks therefore follow Seoul wall-clock time whatever the device zone is. Each call
        // returns a fresh calendar set to now.
        return Calendar.getInstance(TimeZone.getTimeZone("Asia/Seoul"))
    }

    fun getCurrentTimeString(dateFormat: String): String {
        val now = System.currentTimeMillis()
        val date = Date(now)
        return getDateFormat(dateFormat).format(date)
    }

    /**
     * Unlike addDay, this changes the passed Date in place and returns that same object. Any other
     * holder of that reference sees the new time.
     */
    fun getDate(date: Date, days: Int): Date {
        val calendar = getCalendar()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_MONTH, days)
        date.time = calendar.time.time
        return date
    }

    fun getDay(date: Date): Int {
        val calendar = getCalendar()
        calendar.time = date
        return calendar[Calendar.DAY_OF_MONTH]
    }

    /**
     * A new formatter is built on every call, so callers can change it, for example its leniency,
     * without affecting anyone else.
     */
    fun getDateFormat(format: String, locale: Locale = Locale.KOREAN): SimpleDateFormat {
        val simpleDateFormat = SimpleDateFormat(format, locale)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("Asia/Seoul")

        return simpleDateFormat
    }

    fun getDateFormatter(format: String, locale: Locale = Locale.KOREAN): DateTimeFormatter {
        val timeZone = TimeZone.getTimeZone("Asia/Seoul")
        val dateTimeFormatter = DateTimeFormatter
            .ofPattern(format, locale)
            .withZone(timeZone.toZoneId())

        return dateTimeFormatter
    }

    fun getDaysOfWeek(daysOfWeek: Array<String>): Array<Int> {
        // toInt throws NumberFormatException on any non-numeric entry, and nothing here catches
        // it.
        return daysOfWeek.map { it.toInt() }.toTypedArray()
    }

    fun getMonth(d: Date): Int {
        val calendar = getCalendar()
        calendar.time = d
        return calendar[Calendar.MONTH] + 1
    }

    fun getSimpleDateToEndDate(start: Date, end: Date): String {
        // The result looks like "M.d(E) H:mm~H:mm". The end's date is not printed, so an end on a
        // later day shows only its time.
        return toString(start, MDE_DOT) + " " + toString(
            start,
            HMM
        ) + "~" + toString(end, HMM)
    }

    /**
     * durationMinutes is a duration in minutes, and both ends of the range are shown as "H:mm".
     */
    fun getSimpleDateToEndDate(start: Date, durationMinutes: Int): String {
        // A start of 9:30 with durationMinutes 90 gives "9:30~11:00" after the date part.
        return toString(start, MDE_DOT) + " " + getTimeToString(start, durationMinutes, "%s~%s")
    }

    fun getSimpleWorkTime(context: Context, startDate: Date, endDate: Date, minutes: Int): String {
        // minutes is passed straight on as getTimePeriod's eveningThreshold hour. The start always
        // gets its period label. The end gets its own label only when its period differs from the
        // start's.
        val startDayPeriod = getTimePeriod(startDate, minutes)
        val endDayPeriod = getTimePeriod(endDate, minutes)
        val startTime = getTimeFormat(context, startDate, minutes)

        var endTime: String = toString(endDate, "h:mm")
        // With a threshold of 18, a 13:00 to 15:00 range yields the PM label then "1:00~3:00". A
        // 17:00 to 19:00 range labels both ends.
        if (startDayPeriod != endDayPeriod) {
            endTime = getTimeFormat(context, endDate, minutes)
        }

        return StringBuilder(startTime).append(DATE_DIVIDER).append(endTime).toString()
    }

    fun getSimpleWorkTime(context: Context, startDate: Date, todoTime: Int, minutes: Int): String {
        var endDate = Date(startDate.time + (todoTime * 60000))
        return getSimpleWorkTime(context, startDate, endDate, minutes)
    }

    fun getTimeFormat(context: Context, date: Date, eveningThreshold: Int, format: String = "h:mm"): String {
        // The result is the period's string resource, a space, and then the time in format, which
        // defaults to 12-hour h:mm.
        return context.getString(getTimePeriod(date, eveningThreshold).stringRes) + " " + toString(date, format)
    }

    fun getTimeInMinutes(startAt: Date, endAt: Date): Int {
        // Each instant is cut down to whole minutes before subtracting. So 10:00:59 to 10:01:00
        // counts as 1, and 10:00:00 to 10:00:59 counts as 0. The result is negative when endAt is
        // before startAt.
        var startAtMinutes = startAt.time / 60000
        var endAtMinutes = endAt.time / 60000

        return (endAtMinutes - startAtMinutes).toInt()
    }

    fun getTimeToString(d: Date, durationMinutes: Int, dateFormat: String, format: String): String {
        var endDate = Date(d.time + durationMinutes * 60000)

        var startAt = toString(d, dateFormat)
        var endAt = toString(endDate, dateFormat)

        // format receives the start text and then the end text as its two %s arguments.
        return format.format(startAt, endAt)
    }

    fun getTimeToString(d: Date, durationMinutes: Int, format: String): String {
        return getTimeToString(d, durationMinutes, HMM, format)
    }

    fun getWeekName(week: Array<Int>, divider: String, appendYoil: Boolean): String {
        if (week.size == 0) {
            return ""
        }

        val builder = StringBuilder()
        // Numbers follow Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday. Values outside
        // 1 to 7 are skipped silently.
        for (day in week) {
            when (day) {
                1 -> {
                    builder.append("일").append(divider)
                }
                2 -> {
                    builder.append("월").append(divider)
                }
                3 -> {
                    builder.append("화").append(divider)
                }
                4 -> {
                    builder.append("수").append(divider)
                }
                5 -> {
                    builder.append("목").append(divider)
                }
                6 -> {
                    builder.append("금").append(divider)
                }
                7 -> {
                    builder.append("토").append(divider)
                }
            }
        }

        // This is reached when every entry was out of range.
        if (builder.isEmpty()) {
            return ""
        }

        // Removes the divider appended after the last day name.
        val dayOfWeek = builder.toString().substring(0, builder.toString().length - divider.length)

        // Only a lone day gets the 요일 suffix. [2] with appendYoil gives "월요일", while [2,4] with
        // "," gives "월,수".
        if (dayOfWeek.length == 1 && appendYoil) {
            return dayOfWeek + YOIL
        } else return dayOfWeek
    }

    fun getWeekName(week: Array<Int>, appendYoil: Boolean): String {
        return getWeekName(week, ",", appendYoil)
    }

    fun getWeekNameWithSpacing(week: Array<Int>): String {
        return getWeekName(week, ", ", true)
    }

    fun getWeekNameWithYoil(week: Array<Int>, divider: String): String {
        return getWeekName(week, divider, true)
    }

    fun getWeekNameWithYoil(week: List<String>, divider: String): String {
        return getWeekNameWithYoil(week.map { it.toInt() }.toTypedArray(), divider)
    }

    fun getWeekday(date: Date): String {
        val calendar = getCalendar()
        calendar.time = date
        // Passes Calendar's DAY_OF_WEEK in Seoul time, from 1 for Sunday to 7 for Saturday.
        return WeekdayLabels.toDayLabel(calendar[Calendar.DAY_OF_WEEK])
    }

    fun getYear(d: Date): Int {
        val calendar = getCalendar()
        calendar.time = d
        return calendar[Calendar.YEAR]
    }

    fun isSameDayOfMessage(beforeMessageDate: Date, afterMessageDate: Date): Boolean {
        val afterCalendar = getCalendar()
        afterCalendar.time = afterMessageDate

        val beforeCalendar = getCalendar()
        beforeCalendar.time = beforeMessageDate

        // Matching year and day-of-year means the same Seoul calendar date, whatever the time of
        // day.
        return afterCalendar[Calendar.YEAR] == beforeCalendar[Calendar.YEAR] && afterCalendar[Calendar.DAY_OF_YEAR] == beforeCalendar[Calendar.DAY_OF_YEAR]
    }

    fun isSameMinuteOfMessage(date: Date?, anotherMessageDate: Date?): Boolean {
        // A null on either side counts as not matching.
        if (date == null || anotherMessageDate == null) {
            return false
        }

        val calendar = getCalendar()
        calendar.time = anotherMessageDate
        val anotherCalendar = getCalendar()
        anotherCalendar.time = date
        // Seconds are ignored. So 10:00:05 and 10:00:55 match, but 10:00:59 and 10:01:00 do not.
        return calendar[Calendar.YEAR] == anotherCalendar[Calendar.YEAR] && calendar[Calendar.DAY_OF_YEAR] == anotherCalendar[Calendar.DAY_OF_YEAR] && calendar[Calendar.HOUR_OF_DAY] == anotherCalendar[Calendar.HOUR_OF_DAY] && calendar[Calendar.MINUTE] == anotherCalendar[Calendar.MINUTE]
    }

    fun isToday(date: Date): Boolean {
        val todayCalendar: Calendar = getCalendar()
        return isSameDay(todayCalendar, date)
    }

    fun isYesterday(date: Date): Boolean {
        val nowCalendar: Calendar = getCalendar()
        // Calendar.add rolls the year back, so on the 1st of January "yesterday" is the last day
        // of the previous year.
        nowCalendar.add(Calendar.DAY_OF_YEAR, -1)
        val yesterdayCalendar: Calendar = getCalendar()
        yesterdayCalendar.time = date
        return nowCalendar[Calendar.YEAR] == yesterdayCalendar[Calendar.YEAR] && nowCalendar[Calendar.DAY_OF_YEAR] == yesterdayCalendar[Calendar.DAY_OF_YEAR]
    }

    @JvmStatic
    fun minuteToDisplayString(totalMinutes: Int): String {
        // 135 gives "2시간 15분", 120 gives "2시간" and 45 gives "45분".
        val hours = totalMinutes / 60
        val minutes = totalMinutes % 60

        return when (hours) {
            0 -> "${minutes}분"
            else -> {
                if (minutes == 0) "${hours}시간" else "${hours}시간 ${minutes}분"
            }
        }
    }

    fun minuteToDisplayStringSimple(totalMinutes: Int): String {
        val hours = totalMinutes / 60
        val minutes = totalMinutes % 60
        // Hours are always shown and minutes are zero-padded, so 65 gives "1시간 05분" and 5 gives
        // "0시간 05분". No locale is passed, so the device's default locale is used.
        return String.format("%d시간 %02d분", hours, minutes)
    }

    fun toDate(date: String, format: String, lenient: Boolean): Date {
        val simpleDateFormat = getDateFormat(format)
        // A lenient parse rolls out-of-range fields over instead of failing: month 13 becomes
        // month 1 of the next year. On a failure the current time is returned.
        simpleDateFormat.isLenient = lenient

        try {
            return simpleDateFormat.parse(date)?: Date()
        } catch (e: Exception) {
            logException(e)
        }

        return Date()
    }

    fun toDateWithKorean(date: String, format: String): Date {
        val simpleDateFormat = getDateFormat(format)
        // This behaves the same as toDate(date, format, true).
        simpleDateFormat.isLenient = true

        try {
            return simpleDateFormat.parse(date)?: Date()
        } catch (e: Exception) {
            logException(e)
        }

        return Date()
    }

    @JvmStatic
    fun toDate(date: String, format: String): Date {
        return toDate(date, format, true)
    }

    fun toMin(now: String): String? {
        val simpleDateFormat = getDateFormat("mm")
        simpleDateFormat.isLenient = true

        try {
            // Drops the leading zero, so "05" becomes "5분". Lenient parsing rolls 75 into the
            // hour, which gives "15분". On a failure this returns null rather than the current
            // time.
            return toString(simpleDateFormat.parse(now) ?: Date(), "m분")
        } catch (e: Exception) {
            logException(e)
        }

        return null
    }

    @JvmStatic
    fun toString(date: Date, format: String): String {
        val simpleDateFormat = getDateFormat(format)
        return simpleDateFormat.format(date)
    }

    fun toString(origin: String, format1: String, format2: String): String {
        val simpleDateFormat = getDateFormat(format1)
        try {
            // Re-formats text from format1 into format2. A parse failure or a null result gives an
            // empty string.
            val date = simpleDateFormat.parse(origin) ?: return ""
            return getDateFormat(format2).format(date)
        } catch (e: Exception) {
            logException(e)
        }

        return ""
    }

    fun verifyBirth(birth: String): Boolean {
        // Only characters 2–3 (month) and 4–5 (day) are checked. The first two characters and
        // anything after the sixth are not read. Day is not checked against month, so "000231"
        // passes.
        if (birth.length < 6) {
            return false
        } else {
            try {
                val month = Integer.parseInt(birth.substring(2, 4))
                val day = Integer.parseInt(birth.substring(4, 6))

                if (month in 1..12 && day in 1..31) {
                    return true
                }

            } catch (e: NumberFormatException) {
                // Non-numeric month or day is treated as invalid.
            }
        }

        return false
    }

    fun verifyDate(date: String, suppressLog: Boolean = false): Date? {
        val simpleDateFormat = getDateFormat(DAY_FORMAT)
        // A non-lenient parse rejects days that do not exist, such as day 30 of month 02. Unlike
        // the other parse helpers, it returns null instead of the current time. suppressLog skips
        // Crashlytics when bad input is expected.
        simpleDateFormat.isLenient = false

        try {
            return simpleDateFormat.parse(date)
        } catch (e: Exception) {
            if (!suppressLog) {
                logException(e)
            }

            return null
        }
    }

    private fun formatKoreanDate(calendar: Calendar): String {
        // Locale.US keeps the digits ASCII whatever the device locale is.
        return String.format(Locale.US, "%d년 %d월 %d일",
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH] + 1, calendar[Calendar.DATE])
    }

    private fun formatShortTime(calendar: Calendar): String {
        return String.format(Locale.US, "%02d:%02d", calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE])
    }

    /**
     * month is 1-based and offset is a month offset, and the result is 1-based and
     * wraps across years. Month 11 plus 3 gives 2. Negative offsets go backwards.
     */
    fun getMonth(year: Int, month: Int, offset: Int): Int {
        val calendar = getCalendar()
        // The day is set to 1 so the month offset never lands past the end of a shorter month. The
        // time of day stays at now and does not affect the month.
        calendar.set(year, month - 1, 1)
        calendar.add(Calendar.MONTH, offset)
        return calendar[Calendar.MONTH] + 1
    }

    fun getMonth(date: String, dateFormat: String): Int {
        // Unparseable text makes toDate return now, so the result is then the current month.
        return getMonth(toDate(date, dateFormat))
    }

    // Hours at or after the threshold count as evening, otherwise noon splits AM and PM.
    private fun getTimePeriod(date: Date, eveningThreshold: Int): DayPeriod {
        // The hour is read from 0 to 23 in Seoul time. With a threshold of 18, 18:30 gives
        // EVENING, 12:00 gives PM and 11:59 gives AM. A threshold above 23 never yields EVENING.
        val hour = Integer.parseInt(toString(date, H))

        return if (hour >= eveningThreshold) {
            DayPeriod.EVENING
        } else if (hour >= 12) {
            DayPeriod.PM
        } else {
            DayPeriod.AM
        }
    }

    private fun isSameDay(calendar: Calendar, date: Date):Boolean {
        val anotherCalendar = getCalendar()
        anotherCalendar.time = date

        return calendar[Calendar.YEAR] == anotherCalendar[Calendar.YEAR] && calendar[Calendar.DAY_OF_YEAR] == anotherCalendar[Calendar.DAY_OF_YEAR]
    }

    // Sends the exception message to Crashlytics on a background dispatcher.
    private fun logException(e: Throwable): Job {
        // Each call starts a new IO-scope coroutine, so logging finishes after the caller has
        // moved on. Only the message text is sent, and nothing is sent when the message is null or
        // crashlytics is unset.
        return CoroutineScope(Dispatchers.IO).launch {
            e.message?.let { firebaseCrashlytics?.log(it) }
        }
    }
}
