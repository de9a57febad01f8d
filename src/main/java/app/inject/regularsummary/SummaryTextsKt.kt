package app.inject.regularsummary

import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

import app.common.DateUtils
import app.util.getSelectedTimeString

/** 서비스 시간 텍스트 - '오전 11:00 (4시간)' 와 같은 형태 */
internal fun LocalTime.getSummaryServiceTime(workTime: Int): String {
    return "${getSelectedTimeString(workTime)} (${DateUtils.minuteToDisplayString(workTime)})"
}

/** 시작일 텍스트 - '1.3(화)' 와 같은 형태 */
internal fun LocalDate.getSummaryStartDate(): String {
    // M and d are not zero-padded, so single-digit months and days print one digit. Locale.KOREAN
    // makes E print a Korean weekday name.
    return format(DateTimeFormatter.ofPattern("M.d(E)", Locale.KOREAN))
}
