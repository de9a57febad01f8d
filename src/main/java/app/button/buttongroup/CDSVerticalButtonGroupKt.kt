/*
 * Stacks two fill buttons in a full-width column, top above bottom, each taking its look from its
 * ButtonState in the group state and its own click callback.
 */
package app.button.buttongroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.button.CDSFillButton

@Composable
fun CDSVerticalButtonGroup(
    state: ButtonGroupState,
    onClickTopButton: () -> Unit,
    onClickBottomButton: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // spacedBy places buttonGap, read as dp (14), only between the two buttons, not before or
    // after them.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(state.buttonGap.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        CDSFillButton(
            onClick = onClickTopButton,
            state = state.topButton,
        )
        CDSFillButton(
            onClick = onClickBottomButton,
            state = state.bottomButton,
        )
    }
}
