package notificationcenter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme
import kr.co.prinovo.user.network.model.notificationcenter.NotificationPushDataButton

/**
 * The notification's button label, drawn as NotificationCenterButtonKt draws it (that decompiled
 * form calls Compose's mangled Text and Dp names, which Java can't name): nothing for a null button.
 */
@Composable
fun NotificationCenterButton(button: NotificationPushDataButton?, modifier: Modifier = Modifier) {
    if (button == null) return
    Text(
        text = button.text,
        modifier = modifier
            .background(AppTheme.color.BTNSecondary, RoundedCornerShape(6.dp))
            .padding(horizontal = 12.dp, vertical = 6.dp),
        color = AppTheme.color.textPrimary,
        style = AppTheme.font.Label4_SB,
    )
}
