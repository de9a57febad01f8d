/*
 * Lays out two filled buttons side by side across the full width, each wired to its own click
 * callback. Everything else comes from a HorizontalButtonGroupConfig: each button's state and
 * weight, plus the fixed gap between them.
 */
package app.button.buttongroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.button.CDSFillButton

@Composable
fun CDSHorizontalButtonGroup(
    onClickLeftButton: () -> Unit,
    onClickRightButton: () -> Unit,
    modifier: Modifier = Modifier,
    config: HorizontalButtonGroupConfig = HorizontalButtonGroupConfig(),
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(config.buttonGap.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both weights are passed through unchanged, and the config defaults each of them to 1f.
        CDSFillButton(
            onClick = onClickLeftButton,
            state = config.leftButton,
            weight = config.leftButtonWeight
        )
        CDSFillButton(
            onClick = onClickRightButton,
            state = config.rightButton,
            weight = config.rightButtonWeight
        )
    }
}
