/*
 * Draws a tappable rounded card with a SectionDescription's title and a small right arrow. A tap
 * anywhere on the card passes the description's appLink string to onClick, so deciding what the
 * link opens is left to the caller.
 */
package myschedule.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.noRippleClickable
import app.res2.DrawableRes
import app.theme2.AppTheme
import kr.co.prinovo.user.network.model.myschedule.SectionDescription

@Composable
fun ScheduleItemDescriptionContent(
    description: SectionDescription,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The click modifier is placed before background and padding, so the tappable area covers the
    // whole card, including its 16 dp inner padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .noRippleClickable { onClick(description.appLink) }
            .background(
                color = AppTheme.color.surfaceSecondary,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the title take the width left after the 20 dp spacer and the icon, so
        // long titles wrap and the arrow stays at the right edge.
        Text(
            text = description.title,
            modifier = Modifier.weight(1f),
            color = AppTheme.color.textPrimary,
            style = AppTheme.font.B3_SB_A11Y
        )
        Spacer(Modifier.width(20.dp))
        // A null contentDescription marks the arrow as decorative, so accessibility services read
        // only the title.
        Icon(
            painter = painterResource(DrawableRes.ic_arrowrightsmall_s16),
            contentDescription = null,
            tint = AppTheme.color.textSupportIcon
        )
    }
}
