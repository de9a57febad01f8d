/*
 * Lays out cell rows: the first overload fixes the padding and spacing and takes any trailing
 * content, and the second builds on it with a clickable row, an optional trailing text and a
 * required icon.
 */
package sectionfield.trailingcell.preview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme

/**
 * A cell row: the leading label takes the free width, then the trailing block, [leadingHorizontalIndent] apart.
 */
@Composable
fun TrailingCell(
    leadingLabel: String,
    modifier: Modifier = Modifier,
    leadingLabelTypography: TextStyle = AppTheme.font.Label1_R,
    leadingHorizontalIndent: Dp = 20.dp,
    trailingBlock: @Composable RowScope.() -> Unit = {},
) {
    Row(
        modifier = modifier.padding(horizontal = 24.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weighted children are measured after the others, so the trailing block keeps its size
        // and a long label wraps instead of pushing it out.
        Text(
            text = leadingLabel,
            modifier = Modifier
                .weight(1f)
                .padding(end = leadingHorizontalIndent),
            style = leadingLabelTypography,
        )
        trailingBlock()
    }
}

/**
 * A tappable cell: the label, then the optional trailing text and the trailing icon.
 */
@Composable
fun TrailingCell(
    text: String,
    modifier: Modifier = Modifier,
    trailingText: String? = null,
    trailingDrawable: Int,
    onClick: () -> Unit,
) {
    // clickable goes on before the inner padding, so the 24dp and 16dp padding is part of the
    // touch area.
    TrailingCell(leadingLabel = text, modifier = modifier.clickable(onClick = onClick)) {
        trailingText?.let { Text(text = it, style = AppTheme.font.Label3_R, color = AppTheme.color.textSupport) }
        // A null contentDescription keeps accessibility services from reading the icon on its own.
        Icon(painter = painterResource(trailingDrawable), contentDescription = null, tint = AppTheme.color.textSupportIcon)
    }
}
