/*
 * Renders an error state: a title, a description and a retry button stacked and centered in a
 * column that fills the available space. The button only forwards clicks to onClickRefresh, so any
 * reload, and any switch away from this screen, is up to the caller. The composable holds no state
 * of its own.
 */
package myschedule.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.button.ButtonState
import app.button.ButtonType
import app.button.ButtonVariant
import app.button.CDSWrapButton
import app.res2.DrawableRes
import app.res2.StringResources
import app.theme2.AppTheme

@Composable
internal fun ScheduleErrorContent(
    onClickRefresh: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Arrangement.Center centers the whole stack vertically, so the two spacers set only the gaps
    // between the items, not any offset from the top.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // fillMaxWidth gives the text the full width, so TextAlign.Center centers each wrapped
        // line of a long title across the screen rather than within the text's own width.
        Text(
            text = stringResource(StringResources.txt_schedule_error_title),
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.color.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.font.T2_SB,
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = stringResource(StringResources.txt_schedule_error_description),
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.color.textSupport,
            textAlign = TextAlign.Center,
            style = AppTheme.font.B2_R_A11Y,
        )

        Spacer(modifier = Modifier.height(20.dp))

        // The button's style, label and left refresh icon all come from the single ButtonState
        // passed here.
        CDSWrapButton(
            onClick = onClickRefresh,
            state = ButtonState(
                buttonType = ButtonType.WrapSmRound,
                normalColor = ButtonVariant.OutlinedSecondary,
                labelText = stringResource(StringResources.common_retry),
                leftIconRes = DrawableRes.ic_refresh_s16,
            ),
        )
    }
}
