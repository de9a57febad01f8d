package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat

/**
 * The app's notification channels and the notifications it posts for a push: each carries the
 * push's data as extras of the intent it opens (PushRouterActivity), which routes from them.
 */
object NotificationHelper {
    fun createManagerNotificationChannel(context: Context, channelId: String, channelName: String, importance: Int) {
        // Channels exist only from API 26; creating an existing channel again only renames it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager::class.java)
                ?.createNotificationChannel(NotificationChannel(channelId, channelName, importance))
        }
    }

    /** The summary that groups the notifications of [groupId] (chat) under one entry. */
    fun showSummaryNotification(
        context: Context,
        channelId: String,
        groupId: String,
        intent: Intent,
        title: String,
        notificationId: Int,
        smallIcon: Int,
    ) {
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(smallIcon)
            .setContentTitle(title)
            .setGroup(groupId)
            .setGroupSummary(true)
            .setAutoCancel(true)
            .setContentIntent(contentIntent(context, intent, notificationId))
            .build()
        context.getSystemService(NotificationManager::class.java)?.notify(notificationId, notification)
    }

    /**
     * Posts the push in [fcmData] (notification_title, notification_body) under [tag] and [id];
     * [groupKey] bundles it with its summary.
     */
    fun notify(
        context: Context,
        fcmData: Map<String, String?>,
        intent: Intent,
        channelId: String,
        id: Int,
        tag: String,
        groupKey: String?,
        smallIcon: Int,
    ) {
        fcmData.forEach { (key, value) -> intent.putExtra(key, value) }
        val body = fcmData["notification_body"]
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(smallIcon)
            .setContentTitle(fcmData["notification_title"])
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(true)
            .setContentIntent(contentIntent(context, intent, id))
        groupKey?.let { builder.setGroup(it) }
        context.getSystemService(NotificationManager::class.java)?.notify(tag, id, builder.build())
    }

    private fun contentIntent(context: Context, intent: Intent, requestCode: Int): PendingIntent =
        PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
}
