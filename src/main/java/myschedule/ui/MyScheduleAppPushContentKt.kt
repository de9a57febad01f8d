/*
 * Draws a rounded card with an accent tint that holds a push notification title and description on
 * the left and a toggle on the right. The toggle's displayed state comes only from `selected`, and
 * a tap only calls onClickToggle. The caller must therefore change `selected` itself for the
 * toggle to move.
 */
package myschedule.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.res2.StringResources
import app.theme2.AppTheme
import designsystem.selectioncontrol.CDSToggle
import designsystem.selectioncontrol.CDSToggleState

@Composable
fun MyScheduleAppPushContent(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClickToggle: () -> Unit,
) {
    // Background comes before padding in the chain, so the tinted rounded shape also covers the 16
    // dp horizontal and 12 dp vertical inset around the content.
    Row(
        modifier = modifier
            .background(
                color = AppTheme.color.surfaceAccentSubtle,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the text column all width left over after the toggle, so a long
        // description wraps instead of pushing the toggle off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(StringResources.title_push_notification_active),
                style = AppTheme.font.T3_SB
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = stringResource(StringResources.description_push),
                color = AppTheme.color.textSupport,
                style = AppTheme.font.Label3_R
            )
        }
        // The toggle state is rebuilt from `selected` on each composition, so the toggle always
        // shows the caller's value, and the click lambda only forwards the tap.
        CDSToggle(
            state = CDSToggleState(isSelected = selected),
            onClick = { onClickToggle() },
        )
    }
}
