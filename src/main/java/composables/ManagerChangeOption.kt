/*
 * Renders one option as a full-width row with a title and a large radio button, and shows extra
 * caller content below it only while the option is selected. The row and the radio button both
 * call the same onOptionClick. Selection is held by the caller, not here: the radio mark and the
 * content only change when the caller passes a new selected value.
 */
package composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.theme2.AppTheme
import designsystem.selectioncontrol.CDSRadioButton
import designsystem.selectioncontrol.CDSRadioButtonColor
import designsystem.selectioncontrol.CDSRadioButtonSize
import designsystem.selectioncontrol.CDSRadioButtonState

@Composable
fun ManagerChangeOption(
    title: String,
    selected: Boolean,
    onOptionClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .noRippleClickable(onClick = onOptionClick)
                .padding(horizontal = 24.dp, vertical = 18.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = AppTheme.font.Label1_R,
            )
            CDSRadioButton(
                state = CDSRadioButtonState(
                    color = CDSRadioButtonColor.PRIMARY,
                    buttonSize = CDSRadioButtonSize.LARGE,
                    isSelected = selected,
                ),
                onClick = onOptionClick,
            )
        }
        // Entering and leaving are animated whenever selected changes; with the default empty
        // content nothing appears.
        AnimatedVisibility(visible = selected) {
            content()
        }
    }
}
