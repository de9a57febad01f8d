/*
 * Builds the two-line title and the time subtitle of a booking summary, for a one-time visit and
 * for a regular weekly plan. Time ranges add the duration in minutes to the start time and format
 * both ends as H:mm.
 */
package app.schedule2

import app.common.DateUtils
import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import kr.co.prinovo.common.api.commonmodel.Period

const val WEEK_TIME_SEPARATOR = " 시작 / "
/**
 * Starts with a line break, so the date or plan line and the prompt render as two lines.
 */
const val BIG_TITLE_FORMAT = "\n예약을 완료해 주세요."

fun getSummaryOneTimeBigTitle(visitDate: LocalDate): String {
    val format = "M.d(E)"
    return "${visitDate.format(DateUtils.getDateFormatter(format))}$BIG_TITLE_FORMAT"
}

/**
 * For 9:30 and 90 minutes the range is 9:30~11:00, followed by DateUtils.minuteToDisplayString(90)
 * in parentheses; LocalTime wraps past midnight, so 23:00 plus 120 gives 1:00.
 */
fun getSummaryOneTimeSmallTitle(visitTime: LocalTime, minute: Int): String {
    val format = "H:mm"
    return "${(visitTime.format(DateUtils.getDateFormatter(format)) to
            visitTime.plus(minute.toLong(), ChronoUnit.MINUTES)?.format(
        DateUtils.getDateFormatter(format)
    ))
        .run { "$first~$second(${DateUtils.minuteToDisplayString(minute)})" }}"
}

/**
 * The 요일 suffix is added only when the list holds exactly one day.
 */
fun getSummaryRegularBigTitle(period: Period, dayOfWeekList: List<Int>): String {
    return "${period.title} ${
        DateUtils.getWeekName(
            week = dayOfWeekList.toTypedArray(),
            appendYoil = false
        )
    }${if (dayOfWeekList.size == 1) "요일" else ""}$BIG_TITLE_FORMAT"
}

/**
 * Same range as the one-time subtitle, prefixed by the start date and WEEK_TIME_SEPARATOR.
 */
fun getSummaryRegularSmallTitle(visitDate: LocalDate, visitTime: LocalTime, minute: Int): String {
    return "${visitDate.format(DateUtils.getDateFormatter("M.d(E)"))}$WEEK_TIME_SEPARATOR${(visitTime.format(DateUtils.getDateFormatter("H:mm")) to
            visitTime.plus(minute.toLong(), ChronoUnit.MINUTES)?.format(
        DateUtils.getDateFormatter("H:mm")
    ))
        .run { "$first~$second(${DateUtils.minuteToDisplayString(minute)})" }}"
}

/** The ScheduleSummary.x(...) form that callers use for the titles above. */
object ScheduleSummary {
    fun getSummaryOneTimeBigTitle(visitDate: LocalDate) = app.schedule2.getSummaryOneTimeBigTitle(visitDate)

    fun getSummaryOneTimeSmallTitle(visitTime: LocalTime, minute: Int) = app.schedule2.getSummaryOneTimeSmallTitle(visitTime, minute)

    fun getSummaryRegularBigTitle(period: Period, dayOfWeekList: List<Int>) = app.schedule2.getSummaryRegularBigTitle(period, dayOfWeekList)

    fun getSummaryRegularSmallTitle(visitDate: LocalDate, visitTime: LocalTime, minute: Int) =
        app.schedule2.getSummaryRegularSmallTitle(visitDate, visitTime, minute)
}
