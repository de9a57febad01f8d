package sectionfield.trailingcell.preview

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme

/**
 * A cell row: the title takes the free width at the start, then, [textGap] apart, the trailing
 * icon when one is given and the trailing content (a switch, a check box...).
 */
@Composable
fun TrailingCell(
    title: String,
    modifier: Modifier = Modifier,
    textGap: Dp = 8.dp,
    @DrawableRes trailingIconId: Int? = null,
    trailingCell: @Composable RowScope.() -> Unit = {},
) {
    Row(
        modifier = modifier.padding(horizontal = 24.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(textGap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = AppTheme.color.textPrimary,
            style = AppTheme.font.B1_R,
        )
        trailingIconId?.let { Icon(painter = painterResource(it), contentDescription = null, tint = Color.Unspecified) }
        trailingCell()
    }
}
