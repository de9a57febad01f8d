package app.common

import app.util.formattedPrice
import app.util.toCommaString
import kr.co.prinovo.common.api.commonmodel.Period
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Prices, service times, dates and regular-schedule titles as the booking, payment and schedule
// screens show them.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FormattingRulesTest {

    @Test
    fun pricesGroupThousandsAndZeroStaysAZero() {
        assertEquals("1,234,567", 1234567.toCommaString())
        assertEquals("990", 990L.toCommaString())
        assertEquals("0", 0.formattedPrice())
        assertEquals("15,000", 15000L.formattedPrice())
    }

    @Test
    fun serviceMinutesReadAsHoursAndMinutes() {
        assertEquals("45분", DateUtils.minuteToDisplayString(45))
        assertEquals("1시간", DateUtils.minuteToDisplayString(60))
        assertEquals("3시간 30분", DateUtils.minuteToDisplayString(210))
        assertEquals("1시간 05분", DateUtils.minuteToDisplayStringSimple(65))
    }

    @Test
    fun datesAreReformattedAndABadDateGivesNothing() {
        assertEquals("2024년 03월 05일", DateUtils.toString("2024-03-05", "yyyy-MM-dd", "yyyy년 MM월 dd일"))
        assertEquals("", DateUtils.toString("05/03/2024", "yyyy-MM-dd", "yyyy년 MM월 dd일"))
        assertEquals(true, DateUtils.verifyBirth("900229"))
        assertEquals(false, DateUtils.verifyBirth("901301"))
    }

    @Test
    fun regularScheduleTitleIsPeriodThenSortedWeekdays() {
        assertEquals("매주 월,수", getTitleOfPeriodAndWeekdays(Period.EVERY_WEEK, listOf(4, 2)))
        assertEquals("격주 금요일", getTitleOfPeriodAndWeekdays(Period.BIWEEKLY, listOf(6)))
        assertEquals("격주 금", getTitleOfPeriodAndWeekdays(Period.BIWEEKLY, listOf(6), hasMatchedPeriod = false))
        assertEquals("", getTitleOfPeriodAndWeekdays(null, null))
    }

    @Test
    fun floorAreaInPyeongBecomesWholeSquareMeters() {
        assertEquals(33, getSquareMeter(10))
        assertEquals(83, getSquareMeter(25))
    }
}
