package notificationcenter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import kr.co.prinovo.user.network.model.notificationcenter.NotificationPushDataButton

/** Kotlin callers' form of the notification button whose body is written against the composer in NotificationCenterButtonKt. */
@Composable
fun NotificationCenterButton(button: NotificationPushDataButton?, modifier: Modifier = Modifier) {
    NotificationCenterButtonKt.NotificationCenterButton(button, modifier, currentComposer, 0, 0)
}
