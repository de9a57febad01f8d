/*
 * Shows a titled row with a trailing toggle switch above a padded, support-coloured description.
 * It holds no state: the switch draws the checked value it is given and only reports taps through
 * onCheckedChange.
 */
package Cf

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme
import component.selection.ToggleSwitch
import sectionfield.trailingcell.preview.TrailingCell

@Composable
fun AddressCyChoiceContent(
    checked: Boolean,
    sampleTitle: String,
    sampleDescription: String,
    onCheckedChange: (Boolean) -> Unit = {}
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With the default onCheckedChange taps do nothing, so the switch stays put unless the
        // caller handles the change and passes a new checked value.
        TrailingCell(
            leadingLabel = sampleTitle,
            modifier = Modifier.fillMaxWidth(),
            leadingHorizontalIndent = 6.dp,
            trailingBlock = { ToggleSwitch(checked = checked, onCheckedChange = onCheckedChange) },
        )
        Text(
            text = sampleDescription,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, bottom = 24.dp, end = 24.dp),
            color = AppTheme.color.textSupport,
            style = AppTheme.font.B2_R,
        )
    }
}
