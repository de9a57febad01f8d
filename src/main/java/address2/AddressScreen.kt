/*
 * Lays out a centred prompt: a title in the theme's T2_SB style, above a full-width row holding
 * one large button with a leading icon and a label from a string resource, followed by bottom
 * spacing. The button's click goes straight to the caller's onClick. The composable holds no state
 * of its own.
 */
package address2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.component.button.ButtonSize
import app.component.button.PrinovoButton
import app.res2.DrawableRes
import app.res2.StringResources
import app.theme2.AppTheme

@Composable
fun MakingAddressScreen(
    title: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The 24dp horizontal padding is chained after the caller's modifier, so it is added on top of
    // whatever that modifier already sets.
    Column(
        modifier = modifier.padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = AppTheme.font.T2_SB,
        )
        Spacer(Modifier.height(32.dp))
        // The row spans the full padded width, which gives the weighted button below room to fill.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) on the only child of the row gives it all of the row's width. If more
            // children with weight 1f were added, they would split that width evenly, minus the
            // 12dp gaps from spacedBy.
            PrinovoButton(
                size = ButtonSize.LARGE,
                modifier = Modifier.weight(1f),
                leadingIcon = DrawableRes.ic_localfill_s16,
                text = stringResource(StringResources.empty_address_bottom_dialog_bottom_label),
                onClick = onClick
            )
        }
        // Leaves 20dp of space below the button row.
        Spacer(Modifier.height(20.dp))
    }
}
