/*
 * Draws a stepper: a bordered row with a minus icon, the current count and a plus icon. It holds
 * no state. The caller owns count, decides through minusEnabled and plusEnabled whether each side
 * is active, and updates count in onMinus or onPlus so the new number shows on the next
 * recomposition. No bounds are applied to count here.
 */
package component.selection

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.keyboard.DrawableIds
import app.theme2.AppTheme

@Composable
fun OutLinedCounting(
    count: Int,
    onPlus: () -> Unit,
    onMinus: () -> Unit,
    minusEnabled: Boolean,
    plusEnabled: Boolean,
    modifier: Modifier = Modifier
) {
    // The rounded shape is repeated so the background fill follows the border's corners, and
    // padding comes last so it insets the icons and text rather than the outline.
    Row(
        modifier.border(1.dp, AppTheme.color.surfaceDivider, RoundedCornerShape(4.dp))
            .background(AppTheme.color.surfacePrimary, RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp),
        verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(
            4.dp
        )
    ) {
        // One enabled flag feeds both the click modifier and the tint, so a disabled minus shows
        // in the support-icon colour; the null contentDescription gives it no spoken label.
        Icon(
            painter = painterResource(DrawableIds.ic_minussmall_s16),
            contentDescription = null,
            modifier = Modifier.noRippleClickable(
                minusEnabled,
                onClick = onMinus
            ),
            tint = if (minusEnabled) AppTheme.color.textPrimary else AppTheme.color.textSupportIcon
        )
        // The fixed 36x28 dp box keeps the middle slot the same width whether count shows 9 or 10.
        Box(
            modifier = Modifier.size(36.dp, 28.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = count.toString(),
                style = AppTheme.font.Label1_SB
            )
        }

        // Mirrors the minus icon, using plusEnabled and onPlus instead.
        Icon(
            painter = painterResource(DrawableIds.ic_plussmall_s16),
            contentDescription = null,
            modifier = Modifier.noRippleClickable(
                plusEnabled,
                onClick = onPlus
            ),
            tint = if (plusEnabled) AppTheme.color.textPrimary else AppTheme.color.textSupportIcon
        )
    }
}
