/*
 * Maps a channel id string from a push to a channel title and importance level. Lookup compares
 * enum names ignoring case, so "chat" gives CHAT and "Chat2" gives CHAT2. Any unmatched string,
 * empty included, yields URGENT2. Each entry ending in 2 has the same title and importance as the
 * entry without the suffix, so the two differ only in name.
 */
package kr.co.prinovo.user.thirdpart.fcm

import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import app.res2.StringResources

enum class NotificationChannelType(
    @StringRes val titleRes: Int,
    val importance: Int,
) {
    /**
     * 채팅 알람
     */
    CHAT( StringResources.title_chat_notification_channel, NotificationManagerCompat.IMPORTANCE_HIGH),
    URGENT(StringResources.title_urgent_notification_channel, NotificationManagerCompat.IMPORTANCE_HIGH),
    NORMAL(StringResources.title_normal_notification_channel, NotificationManagerCompat.IMPORTANCE_DEFAULT),

    CHAT2( StringResources.title_chat_notification_channel, NotificationManagerCompat.IMPORTANCE_HIGH),
    URGENT2(StringResources.title_urgent_notification_channel, NotificationManagerCompat.IMPORTANCE_HIGH),
    NORMAL2(StringResources.title_normal_notification_channel, NotificationManagerCompat.IMPORTANCE_DEFAULT);

    companion object {
        fun get(name: String): NotificationChannelType {
            for (channelType in NotificationChannelType.entries) {
                if (channelType.name.equals(name, ignoreCase = true)) {
                    return channelType
                }
            }
            return URGENT2
        }
    }
}
