/*
 * Draws a single notice row: a small icon followed by text, both tinted with the theme's support
 * text color. The icon defaults to a single-dot drawable. The caller's modifier is applied only to
 * the row.
 */
package app.ui.notice

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import app.res.R
import app.theme2.AppTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text

@Composable
fun Notice(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = R.drawable.ic_singledot_s16
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The icon is decorative, so it has no content description. With Top alignment, the 3dp
        // top padding lowers it beside the first line of text.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 3.dp)
                .size(16.dp),
            tint = AppTheme.color.textSupport
        )

        // fillMaxWidth gives the text the width left after the icon, so long text wraps in its own
        // column.
        Text(
            text = text,
            modifier = Modifier
                .padding(start = 4.dp)
                .fillMaxWidth(),
            color = AppTheme.color.textSupport,
            style = AppTheme.font.B3_R,
        )
    }
}
