/*
 * Draws one tappable day cell of a calendar, in a month form and a week form that differ only in
 * what greys out the day number. Each cell gets a rounded highlight when selected and picks a text
 * colour. It shows a fixed label in place of the day number when the date equals today, and puts a
 * small dot under the number when the day has events and is not selected. A tap hands the same
 * CalendarDay back through onDayClick, so the caller keeps the selection state and must pass an
 * updated isSelected to change the highlight.
 */
package app.calendar

import androidx.compose.ui.Alignment
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import calendar.page.CalendarDay
import app.compose.noRippleClickable
import app.theme2.AppTheme
import androidx.compose.foundation.layout.Spacer
import java.time.LocalDate
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text

/**
 * Month cell: days that fall outside the shown month are greyed using the item's own
 * isDayOfCurrentMonth flag.
 */
@Composable
fun MonthCalendarDay(
    calendarDayItem: CalendarDay,
    onDayClick: (CalendarDay) -> Unit,
    today: LocalDate,
    modifier: Modifier = Modifier
) {
    // The highlight is chained after the caller's modifier, so any padding or size the caller sets
    // wraps it and the highlight is drawn inside that padding.
    val paddingModiifer = modifier
        .then(
            // 선택된 날짜 표현
            if (calendarDayItem.isSelected) {
                Modifier.background(
                    AppTheme.color.indicatorActivePrimary,
                    RoundedCornerShape(8.dp)
                )
            } else {
                Modifier
            }
        )

    //텍스트 색
    val textColor = when {
        // Selection is checked first, so a selected day from a neighbouring month uses the on-tint
        // colour, not the disabled one.
        calendarDayItem.isSelected -> {
            AppTheme.color.textOnTint
        }

        !calendarDayItem.isDayOfCurrentMonth -> {
            AppTheme.color.textDisabled
        }

        else -> {
            AppTheme.color.textPrimary
        }
    }

    // 오늘 날짜 스타일
    val text = remember(today, calendarDayItem.date) {
        // Keyed on today and the date, so the label is rebuilt when today changes or the cell is
        // reused for another date; for example, the 9th of a month that is not today shows "9".
        if (calendarDayItem.date == today)
            "오늘"
        else
            calendarDayItem.date.dayOfMonth.toString()
    }

    Column(
        modifier = paddingModiifer
            .noRippleClickable(
                onClick = { onDayClick(calendarDayItem) }
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(6.dp))
        Text(
            text = text,
            color = textColor,
            style = AppTheme.font.B1_SB_A11Y
        )

        // 일정 있음 표현
        Row(
            modifier = Modifier.heightIn(5.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The Row's 5dp minimum height holds the space even when no dot is drawn, so cells
            // with and without events keep the same height; the dot is left out on the selected
            // cell.
            if (!calendarDayItem.isSelected && calendarDayItem.hasEvent) {
                Box(
                    Modifier
                        .size(5.dp)
                        .background(
                            AppTheme.color.surfaceAccentPrimary,
                            CircleShape
                        )
                )
            }
        }
    }
}

/**
 * Week cell: greying comes from the caller's isDisabled instead of the month flag, and today and
 * isDisabled have no defaults.
 */
@Composable
fun WeekCalendarDay(
    calendarDayItem: CalendarDay,
    onDayClick: (CalendarDay) -> Unit,
    modifier: Modifier = Modifier,
    today: LocalDate,
    isDisabled: Boolean
) {
    val paddingModiifer = modifier
        .then(
            // 선택한 날짜 표현
            if (calendarDayItem.isSelected) {
                Modifier.background(
                    AppTheme.color.indicatorActivePrimary,
                    RoundedCornerShape(8.dp)
                )
            } else {
                Modifier
            }
        )
    // 텍스트 색
    val textColor = when {
        calendarDayItem.isSelected -> {
            AppTheme.color.textOnTint
        }

        // As in the month cell, a selected day keeps the on-tint colour even when isDisabled is
        // true.
        isDisabled -> {
            AppTheme.color.textDisabled
        }

        else -> {
            AppTheme.color.textPrimary
        }
    }

    // 오늘 날짜
    val text = remember(today, calendarDayItem.date) {
        if (calendarDayItem.date == today)
            "오늘"
        else
            calendarDayItem.date.dayOfMonth.toString()
    }

    // 달력
    Column(
        modifier = paddingModiifer
            .noRippleClickable(
                onClick = { onDayClick(calendarDayItem) }
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(6.dp))
        Text(
            text = text,
            color = textColor,
            style = AppTheme.font.B1_SB_A11Y
        )

        // 일정 표현
        Row(
            modifier = Modifier.heightIn(5.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            if (!calendarDayItem.isSelected && calendarDayItem.hasEvent) {
                Box(
                    Modifier
                        .size(5.dp)
                        .background(
                            AppTheme.color.surfaceAccentPrimary,
                            CircleShape
                        )
                )
            }
        }
    }
}
