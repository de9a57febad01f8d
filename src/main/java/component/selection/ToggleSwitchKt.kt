/*
 * Wraps the Material3 Switch in app theme colours as a controlled toggle. The caller supplies
 * checked, and each tap reports the opposite of checked through onCheckedChange. That callback
 * does nothing by default, so the switch only changes position when the caller passes the new
 * value back in.
 */
package component.selection

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme2.AppTheme

@Composable
fun ToggleSwitch(
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit = {}
) {
    // The thumb is indicatorSelectorBG in every state, and only the track changes: the accent
    // colour when checked, the tertiary colour when not. Disabled states reuse the enabled
    // colours. Icons and enabled borders are transparent.
    Switch(
        checked = checked,
        // Reports the toggled value of the current state, not the value passed by the Switch
        onCheckedChange = { onCheckedChange(!checked) },
        enabled = enabled,
        colors = SwitchDefaults.colors().copy(
            checkedThumbColor = AppTheme.color.indicatorSelectorBG,
            checkedTrackColor = AppTheme.color.indicatorActiveAccent,
            checkedIconColor = Color.Transparent,
            checkedBorderColor = Color.Transparent,

            uncheckedThumbColor = AppTheme.color.indicatorSelectorBG,
            uncheckedTrackColor = AppTheme.color.indicatorInactiveTertiary,
            uncheckedIconColor = Color.Transparent,
            uncheckedBorderColor = Color.Transparent,

            disabledCheckedThumbColor = AppTheme.color.indicatorSelectorBG,
            disabledCheckedTrackColor = AppTheme.color.indicatorActiveAccent,
            disabledCheckedIconColor = Color.Transparent,

            disabledUncheckedThumbColor = AppTheme.color.indicatorSelectorBG,
            disabledUncheckedTrackColor = AppTheme.color.indicatorInactiveTertiary,
            disabledUncheckedIconColor = Color.Transparent,
        ),
        modifier = modifier
    )
}
