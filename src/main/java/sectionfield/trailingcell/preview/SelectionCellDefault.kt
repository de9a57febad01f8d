/*
 * Renders a full-width tappable row with a title on the left and one trailing selection control
 * chosen by type: checkbox, radio button or switch. Each control is drawn only from the checked
 * flag passed in, so the caller owns the selected state and must update it from onClick.
 */
package sectionfield.trailingcell.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.theme2.AppTheme
import component.selection.ToggleSwitch
import designsystem.selectioncontrol.CDSCheckBox
import designsystem.selectioncontrol.CDSCheckBoxState
import designsystem.selectioncontrol.CDSRadioButton
import designsystem.selectioncontrol.CDSRadioButtonState

@Composable
fun SelectionCell(
    title: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    type: ChangeOneRoomRegularUiState = ChangeOneRoomRegularUiState.Checkbox,
    onClick: () -> Unit = {},
) {
    // The whole row calls onClick, so tapping the title area acts the same as tapping the control.
    Row(
        modifier = modifier
            .noRippleClickable { onClick() }
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) gives the title all width left over after the control, and the 20dp end
        // padding keeps long titles off it.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(end = 20.dp),
            style = AppTheme.font.Label1_R,
        )

        when (type) {
            ChangeOneRoomRegularUiState.Checkbox -> {
                CDSCheckBox(
                    state = CDSCheckBoxState(isSelected = checked),
                    onClick = onClick,
                )
            }

            ChangeOneRoomRegularUiState.Radio -> {
                CDSRadioButton(
                    state = CDSRadioButtonState(isSelected = checked),
                    onClick = onClick,
                )
            }

            // onCheckedChange drops the value the switch reports, so the switch keeps its old
            // position until the caller flips checked.
            ChangeOneRoomRegularUiState.Switch -> {
                ToggleSwitch(
                    checked = checked,
                    modifier = Modifier.size(28.dp),
                    onCheckedChange = { onClick() },
                )
            }
        }
    }
}
