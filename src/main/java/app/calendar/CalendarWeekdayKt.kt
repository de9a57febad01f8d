/*
 * Draws a fixed row of seven weekday labels, each with an equal share of the width. It takes no
 * data, and like the title row it uses zIndex 1 and the surface background so it draws opaquely
 * over lower siblings.
 */
package app.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.theme2.AppTheme

/**
 * The order runs from Sunday to Saturday, and the list's size sets the number of equal columns.
 */
private val weekdays = listOf("일", "월", "화", "수", "목", "금", "토")

@Composable
fun CalendarWeekday(
    modifier: Modifier = Modifier,
) {
    // The padding calls add up to 12dp left and right, 8dp top and 6dp bottom.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .zIndex(1F)
            .background(AppTheme.color.surfacePrimary)
            .padding(horizontal = 12.dp, vertical = 0.dp)
            .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Each label has weight 1f, so with seven entries each one gets a seventh of the padded
        // row width, with its text centred.
        weekdays.forEach {
            Text(
                text = it,
                modifier = Modifier.weight(1f),
                color = AppTheme.color.textSupport,
                textAlign = TextAlign.Center,
                style = AppTheme.font.Label5_R,
            )
        }
    }
}
