/*
 * Shows an annotated address as one full-width row of support-coloured text, with 16 dp of space
 * above and 4 dp below.
 */
package myschedule.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme

@Composable
fun ScheduleAddressContent(
    title: AnnotatedString,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Span styles inside the AnnotatedString take precedence over the colour and style set
        // here, which only apply to text without its own span styling.
        Text(
            text = title,
            color = AppTheme.color.textSupport,
            style = AppTheme.font.B3_SB_A11Y
        )
    }
}
