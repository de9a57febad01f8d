/*
 * Draws a rounded, tinted banner with an info icon next to the given discount text, 6 dp apart and
 * centered vertically.
 */
package app.store

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.res2.DrawableRes
import app.theme2.AppTheme

@Composable
fun StoreDiscountGuideContent(
	discountGuide: String,
	modifier: Modifier = Modifier
) {
	// Background comes before padding in the chain, so the tinted shape also covers the 16 dp and
	// 12 dp insets.
	Row(
		modifier = modifier.background(
			color = AppTheme.color.surfaceAccentSubtle,
			shape = RoundedCornerShape(8.dp)
		)
			.padding(horizontal = 16.dp, vertical = 12.dp),
		horizontalArrangement = Arrangement.spacedBy(6.dp),
		verticalAlignment = Alignment.CenterVertically
	) {
		Icon(
			painter = painterResource(DrawableRes.ic_info_s16),
			contentDescription = null,
			tint = AppTheme.color.textPrimary
		)
		
		Text(
			text = discountGuide,
			style = AppTheme.font.Label4_SB
		)
	}
}
