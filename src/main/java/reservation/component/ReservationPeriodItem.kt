/*
 * Draws one selectable period row with a label, an optional remote badge image and a radio button
 * at the far end. The row keeps no selection state of its own: the caller passes the checked flag
 * and reacts to onClick.
 */
package reservation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import designsystem.selectioncontrol.CDSRadioButton
import designsystem.selectioncontrol.CDSRadioButtonState
import kr.co.prinovo.user.network.model.reservation.intro.ImageBadge
import app.theme2.AppTheme

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ReservationPeriodItem(
    label: String,
    modifier: Modifier = Modifier,
    badge: ImageBadge? = null,
    checked: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The caller's modifier comes first in the chain, with full width, 24dp horizontal padding and
    // 16dp vertical padding chained after it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(text = label, style = AppTheme.font.Label1_SB_A11Y)
        // The badge is drawn only when one is given, at its own size taken as dp, so a badge of
        // width 40 and height 16 becomes 40.dp by 16.dp.
        if (badge != null) {
            GlideImage(
                model = badge.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 6.dp)
                    .width(badge.width.dp)
                    .height(badge.height.dp)
            )
        }
        // The weighted spacer takes all leftover width and pushes the radio button to the row's
        // end.
        Spacer(modifier = Modifier.weight(1f))
        // Only the radio button receives onClick, so a tap elsewhere on the row does nothing.
        CDSRadioButton(
            state = CDSRadioButtonState(
                isSelected = checked,
            ),
            onClick = onClick,
        )
    }
}
