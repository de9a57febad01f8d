/*
 * Renders one centered message from the string resources in the supporting text color, filling all
 * the space the caller's modifier leaves so the text sits in the middle of it.
 */
package myschedule.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.res2.StringResources
import app.theme2.AppTheme

@Composable
internal fun ScheduleEmptyContent(
    modifier: Modifier = Modifier,
) {
    // fillMaxSize is chained after the caller's modifier, so any padding or size limits the caller
    // passes apply first and the box then fills what remains.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(StringResources.empty_ing_schedule_list),
            color = AppTheme.color.textSupport,
            textAlign = TextAlign.Center,
            style = AppTheme.font.B2_R_A11Y,
        )
    }
}
