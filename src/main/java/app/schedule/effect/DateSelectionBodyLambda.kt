/*
 * Builds a composable content block with an optional guidance text above a full-width
 * change-schedule button. The caller passes the screen state and a click handler and gets back a
 * lambda that it places inside a larger layout.
 */
package app.schedule.effect

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.button.CDSFillButton
import app.button.ButtonState
import app.button.ButtonType
import app.res2.StringResources
import app.theme2.AppTheme
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text

/**
 * This returns a lambda instead of composing directly, so the lambda keeps the state instance
 * passed at call time. A later state value is only seen after calling this again.
 */
internal fun DateSelectionBodyLambda(
    state: ChangeOneRoomRegularDateSelectionState,
    onClick: () -> Unit,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 예약 안내 텍스트
        if(state.buttonTopLabel != null) {
            // Passing buttonTopLabel without a non-null assertion works because it is a val
            // checked just above. The bottom padding keeps the text apart from the button.
            Text(
                text = state.buttonTopLabel,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 20.dp),
                color = AppTheme.color.textSupport,
                style = AppTheme.font.B3_R
            )
        }
        // ****** CTA ******
        CDSFillButton(
            onClick = onClick,
            state = ButtonState(
                buttonType = ButtonType.FixedLgRect,
                labelText = stringResource(StringResources.txt_btn_change_schedule),
            ),
        )
    }
}
