/*
 * Draws a short text label inside a rounded, bordered outline, with a text color that depends on
 * an enabled flag.
 */
package app.feature.payment

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme

/**
 * The same 24.dp rounded shape is used for both clip and border, so the outline follows the
 * clipped edge. Padding comes after border, so the spacing sits inside the outline. The enabled
 * flag only switches between textPrimary and textDisabled and adds no click handling.
 */
@Composable
fun PaymentBadge(
    text: String,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // Simple pill/chip component
    Text(
        text = text,
        modifier = modifier
            .clip(RoundedCornerShape(24.dp))
            .border(1.dp, AppTheme.color.surfaceDivider, RoundedCornerShape(24.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = if(enabled)  AppTheme.color.textPrimary else  AppTheme.color.textDisabled,
        style = AppTheme.font.Label6_R,
    )
}
