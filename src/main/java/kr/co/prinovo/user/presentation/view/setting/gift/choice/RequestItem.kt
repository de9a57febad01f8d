/*
 * Draws a full-width guidance row: a tinted 16 dp drawable next to one string resource, both in
 * the supporting text colours.
 */
package kr.co.prinovo.user.presentation.view.setting.gift.choice

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme

/** A row of the gift list with a small icon and a line of guidance. */
@Composable
fun RequestItem(
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so its own padding or size wraps the row's built-in 24/16
    // dp padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The icon has no content description, so screen readers announce only the text.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = AppTheme.color.textSupportIcon,
        )
        // Because the row aligns to Top, the icon stays beside the first line when the text wraps.
        Text(
            text = stringResource(textRes),
            color = AppTheme.color.textSupport,
            style = AppTheme.font.B3_R,
        )
    }
}
