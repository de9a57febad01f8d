/*
 * Stacks a row of two filled buttons above a third filled button, all spanning the full width.
 * Each button has its own click callback. A MixedButtonGroupState supplies the three button states
 * and the two fixed gaps: 12 dp between the top pair and 14 dp between the row and the bottom
 * button.
 */
package app.button.buttongroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.button.CDSFillButton

@Composable
fun CDSMixedButtonGroup(
    state: MixedButtonGroupState,
    onClickTopLeftButton: () -> Unit,
    onClickTopRightButton: () -> Unit,
    onClickBottomButton: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(state.verticalGap.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // 위 열 -> 가로형 버튼 두개
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(state.horizontalGap.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Unlike the horizontal group, these calls pass no weight, so CDSFillButton's default
            // weight applies to both top buttons.
            CDSFillButton(
                onClick = onClickTopLeftButton,
                state = state.topLeftButton
            )
            CDSFillButton(
                onClick = onClickTopRightButton,
                state = state.topRightButton
            )
        }

        // 아래 열
        CDSFillButton(
            onClick = onClickBottomButton,
            state = state.bottomButton
        )
    }
}
