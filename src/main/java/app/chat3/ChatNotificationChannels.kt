package app.chat3

import android.annotation.TargetApi
import android.app.NotificationManager.IMPORTANCE_HIGH
import android.content.Context
import android.os.Build
import androidx.annotation.StringRes
import app.common.createNotificationChannel
import app.resources7.StringResources

/**
 * Top level chat notifications channels for O API.
 */
object ChatNotificationChannels {

    /**
     * Create [NotificationChannel] to be used for chat notifications.
     */
    fun createChatNotificationChannel(context: Context, channelInfo: ChannelInfo) {
        val channelId = channelInfo.channelId
        val title = context.getString(channelInfo.titleRes)
        createNotificationChannel(context, channelId, title, channelInfo.importance)
    }

    /**
     * Create all [NotificationChannel] for chat notifications.
     */
    fun createChatNotificationChannelAll(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            for (channelInfo in ChannelInfo.values()) {
                createChatNotificationChannel(context, channelInfo)
            }
        }
    }

    /**
     *TOP LEVEL notification channels.
     */
    @TargetApi(26)
    enum class ChannelInfo(val channelId: String, @StringRes val titleRes: Int, val importance: Int) {
        SEND_VIDEO_CHANNEL("CHAT_WORKER_NOTIFICATION_CHANNEL_ID", StringResources.title_send_video_notification, IMPORTANCE_HIGH)
    }
}
