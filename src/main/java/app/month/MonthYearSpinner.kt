/*
 * Renders a two-wheel year-and-month picker whose selection stays inside minDate..maxDate. One
 * remembered LocalDate drives both wheels. The year list is built once per pair of bounds, while
 * the month list is rebuilt from the selected year so that the edge years offer only their allowed
 * months. Each wheel's scroll-finished callback writes its field into the shared date, clamps it,
 * reports it through onDateChange and returns the index the wheel should snap to.
 */
package app.month

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.res2.StringResources
import app.theme2.AppTheme
import com.commandiron.wheel_picker_compose.core.WheelPickerDefaults
import com.commandiron.wheel_picker_compose.WheelTextPicker
import java.text.DateFormatSymbols
import java.time.LocalDate
import java.util.Locale

@Composable
fun MonthYearSpinner(
    modifier: Modifier = Modifier,
    date: LocalDate = LocalDate.now(),
    minDate: LocalDate = date.minusYears(2),
    maxDate: LocalDate = date.plusYears(2),
    size: DpSize = DpSize(256.dp, 215.dp),
    visibleItemCount: Int = 5,
    textStyle: TextStyle = AppTheme.font.T2_SB,
    textColor: Color = AppTheme.color.textPrimary,
    onDateChange: (LocalDate) -> Unit = {},
) {
    val context = LocalContext.current
    // The starting date is clamped, so a date outside the bounds opens at the nearest bound. The
    // remember has no keys, so a later change to the date parameter does not reset the selection.
    val selectedDate = remember { mutableStateOf(date.coerceIn(minDate, maxDate)) }
    val months =
        remember(selectedDate.value.year, minDate, maxDate) {
            // For example, with bounds 2023-03 and 2025-08, year 2023 gives months 3..12, 2025
            // gives 1..8 and 2024 gives all twelve.
            monthsForYear(minDate, maxDate, selectedDate.value.year)
        }
    val years =
        remember(minDate, maxDate) {
            (minDate.year..maxDate.year).map { year ->
                YearItem(
                    text = context.getString(StringResources.txt_year, year.toString()),
                    value = year,
                )
            }
        }
    val initYearIndex =
        remember(selectedDate.value, years) {
            // coerceAtLeast(0) turns a not-found result of -1 into the first item, so the wheel
            // always gets a valid start index.
            years.indexOfFirst { it.value == selectedDate.value.year }.coerceAtLeast(0)
        }
    val initMonthIndex =
        remember(selectedDate.value, months) {
            months.indexOfFirst { it.value == selectedDate.value.monthValue }.coerceAtLeast(0)
        }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Surface(
            modifier =
                Modifier
                    .height(size.height / visibleItemCount)
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
            shape = RoundedCornerShape(8.dp),
            color = AppTheme.color.BGSecondary,
        ) {}
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            WheelTextPicker(
                texts = years.map { it.text },
                startIndex = initYearIndex,
                size = DpSize(64.dp, size.height),
                textStyle = textStyle,
                color = textColor,
                visibleItemsCount = visibleItemCount,
                selectorProperties = WheelPickerDefaults.selectorProperties(enabled = false),
                // Falls back to the current year when the index is out of range; returns the index to snap to.
                onScrollFinished = {
                    (years.getOrNull(it)?.value ?: selectedDate.value.year)
                        .also {
                            // Changing the year can leave the range, e.g. 2023-11 moved to 2025
                            // with a maximum of 2025-08 is clamped to that bound; the callback
                            // then returns the clamped year's index so the wheel snaps to it.
                            selectedDate.value = selectedDate.value.withYear(it).coerceIn(minDate, maxDate)
                            onDateChange(selectedDate.value)
                        }
                    years.indexOfFirst { it.value == selectedDate.value.year }
                },
            )
            Spacer(modifier = Modifier.width(16.dp))
            // Keying on the month list recreates this wheel whenever the list changes, so the new
            // startIndex is applied instead of the old scroll position being kept over different
            // items.
            key(months) {
                WheelTextPicker(
                    texts = months.map { it.text },
                    startIndex = initMonthIndex,
                    size = DpSize(40.dp, size.height),
                    textStyle = textStyle,
                    color = textColor,
                    visibleItemsCount = visibleItemCount,
                    selectorProperties = WheelPickerDefaults.selectorProperties(enabled = false),
                    // Falls back to the current month when the index is out of range; returns the index to snap to.
                    onScrollFinished = {
                        (months.getOrNull(it)?.value ?: selectedDate.value.monthValue)
                            .also {
                                // withMonth lowers a day that the new month lacks to its last day
                                // (Jan 31 becomes Feb 28 or 29), and the clamp may also move the
                                // day to a bound's day.
                                selectedDate.value = selectedDate.value.withMonth(it).coerceIn(minDate, maxDate)
                                onDateChange(selectedDate.value)
                            }
                        months.indexOfFirst { it.value == selectedDate.value.monthValue }
                    },
                )
            }
        }
    }
}

private fun monthsForYear(
    minDate: LocalDate,
    maxDate: LocalDate,
    selectedYear: Int,
): List<Month> {
    // Month names always come from the Korean locale whatever the device locale is; the array is
    // zero-based, hence it - 1.
    val monthNames = DateFormatSymbols.getInstance(Locale.KOREA).months
    return when (selectedYear) {
        // When both bounds share a year this branch matches first and ends at maxDate's month, so
        // the next branch only handles a maximum in a later year.
        minDate.year ->
            (minDate.monthValue..(if (maxDate.year == selectedYear) maxDate.monthValue else 12)).map {
                Month(text = monthNames[it - 1], value = it)
            }

        maxDate.year ->
            (1..maxDate.monthValue).map {
                Month(text = monthNames[it - 1], value = it)
            }

        else ->
            (1..12).map {
                Month(text = monthNames[it - 1], value = it)
            }
    }
}
