/*
 * Draws the footer of the schedule-change screen: an optional label from the state stacked over a
 * full-width large fill button that forwards presses to onClick.
 */
package changeschedule2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.button.ButtonState
import app.button.ButtonType
import app.button.CDSFillButton
import app.res2.StringResources
import app.theme2.AppTheme

@Composable
internal fun ChangeContentFooter(
    state: ChangeOneRoomOneTimeDateSelectionState,
    onClick: () -> Unit,
) {
    // 상단 라벨 + 일정 변경 버튼
    Column(modifier = Modifier.fillMaxWidth()) {
        // A null label leaves only the button; the 20dp bottom padding spaces the label from the
        // button.
        if (state.buttonTopLabel != null) {
            Text(text = state.buttonTopLabel, modifier = Modifier.fillMaxWidth()
                    .padding(bottom = 20.dp), color =
            AppTheme.color.textSupport, style = AppTheme.font.B3_R)
        }
        // Button text is fixed by a string resource, not by the state.
        CDSFillButton(onClick,
                state = ButtonState(buttonType = ButtonType.FixedLgRect,
                        labelText = stringResource(StringResources.txt_btn_change_schedule)))
    }
}
