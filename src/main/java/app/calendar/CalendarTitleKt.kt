/*
 * Draws a calendar header row with the shown month as a tappable year-month label and a drop-down
 * arrow on the left. When the shown date differs from the current one, it also draws a tappable
 * "today" shortcut at the right edge. Both taps go straight to the caller's lambdas, so the caller
 * owns navigation and state.
 */
package app.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.compose.noRippleClickable
import app.keyboard.DrawableIds
import app.keyboard.StringIds
import app.theme2.AppTheme
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
fun CalendarTitle(
    currentDate: LocalDate,
    date: LocalDate,
    onClickScrollToCurrentDate: () -> Unit,
    onClickYearMonth: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remember builds the formatter once for each composition instance. The pattern gives a
    // two-digit year and an unpadded month, so month 3 prints as "3", not "03".
    val formatter = remember {
        DateTimeFormatter.ofPattern("yy년 M월", Locale.KOREAN)
    }
    // The two padding calls add up to 24dp left and right, 20dp top and 8dp bottom. With zIndex 1
    // the row draws over siblings in the same layout that have a lower zIndex, and the opaque
    // surface background keeps them from showing through.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .zIndex(1F)
            .background(AppTheme.color.surfacePrimary)
            .padding(horizontal = 24.dp, vertical = 0.dp)
            .padding(start = 0.dp, top = 20.dp, end = 0.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier.noRippleClickable { onClickYearMonth.invoke() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = date.format(formatter),
                color = AppTheme.color.textPrimary,
                style = AppTheme.font.HD4_B,
            )
            Spacer(Modifier.width(4.dp))
            Icon(
                painter = painterResource(DrawableIds.ic_arrowfilldown_s16),
                contentDescription = null
            )
            // This gap sits inside the clickable row, so it widens the label's tap area.
            Spacer(Modifier.width(20.dp))
        }
        // The weighted spacer takes all leftover width and pushes the shortcut to the end.
        Spacer(modifier = Modifier.weight(1f))
        // "Today" shortcut only shown when another month is displayed
        if (currentDate != date) {
            // Equality compares year, month and day, so two different days in the same month still
            // show the shortcut. Box stacks the icon and the label centred on top of each other,
            // not side by side.
            Box(
                modifier = Modifier.noRippleClickable { onClickScrollToCurrentDate.invoke() },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(DrawableIds.ic_today_s24),
                    contentDescription = null,
                )
                Text(
                    text = stringResource(StringIds.txt_today),
                    color = AppTheme.color.textPrimary,
                    style = AppTheme.font.Label6_B,
                )
            }
        }
    }
}
