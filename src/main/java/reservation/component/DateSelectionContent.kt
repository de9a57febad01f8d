/*
 * Draws one row for a date choice: texts on the left and, on the right, either a fixed-width
 * outlined button or an empty placeholder. Whether subtitle is null decides the layout: with no
 * subtitle only the title appears, in the support-icon colour, and the button reads choice. With a
 * subtitle, the subtitle becomes the bold heading in the primary colour, the title moves under it
 * as smaller support text, and the button reads change. The button is disabled when enabled is
 * false, and a tap calls onButtonClick.
 */
package reservation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.button.ButtonState
import app.button.ButtonType
import app.button.ButtonVariant
import app.button.CDSFixedButton
import app.res2.StringResources
import app.theme2.AppTheme

@Composable
fun DateSelectionContent(
    title: String, enabled: Boolean,
    modifier: Modifier = Modifier,
    showButton: Boolean = true,
    subtitle: String? = null,
    onButtonClick: () -> Unit = {}
) {
    // SpaceBetween keeps the text column at the start and the button or placeholder at the end,
    // 24dp in from both sides.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = subtitle ?: title,
                color = if (subtitle == null) AppTheme.color.textSupportIcon else AppTheme.color.textPrimary,
                style = AppTheme.font.HD5_B,
            )
            // The title is repeated here only when the subtitle has taken the heading slot above.
            if (!(subtitle == null)) {
                Text(
                    modifier = Modifier
                        .padding(top = 4.dp),
                    text = title,
                    color = AppTheme.color.textSupport,
                    style = AppTheme.font.B3_R,
                )
            }
        }

        if (showButton) {
            CDSFixedButton(
                modifier = Modifier.padding(vertical = 18.dp),
                width = 76,
                state = ButtonState(
                    isDisabled = !enabled,
                    buttonType = ButtonType.FixedMdRound,
                    normalColor = ButtonVariant.OutlinedSecondary,
                    selectedColor = ButtonVariant.OutlinedSecondary,
                    labelText = stringResource(if (subtitle == null) StringResources.txt_choice else StringResources.common_change),
                ),
                onClick = onButtonClick,
            )
        } else {
            // Stands in for the hidden button with a 52dp height and the same 18dp vertical
            // padding the button gets.
            Spacer(modifier = Modifier
                .padding(vertical = 18.dp)
                .height(52.dp)
            )
        }
    }
}
