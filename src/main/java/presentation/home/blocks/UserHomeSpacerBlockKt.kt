/*
 * Draws an empty vertical gap whose height and background colour come from a spacer block.
 */
package presentation.home.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.toColor
import kr.co.prinovo.user.network.model.home.UserHomeBlock

@Composable
fun UserHomeSpacerBlock(
    block: UserHomeBlock.SpacerBlock,
    modifier: Modifier = Modifier,
) {
    Spacer(
        modifier =
            modifier
                .background(block.backgroundColorCode?.toColor() ?: Color.Transparent)
                .height(block.spacer.height.dp),
    )
}
