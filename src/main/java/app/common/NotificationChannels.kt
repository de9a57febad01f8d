/*
 * Creates an Android notification channel on API O and later, unless one with the same id already
 * exists.
 */
package app.common

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

fun createNotificationChannel(context: Context, channelId: String, title: String, importance: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channel = NotificationChannel(channelId, title, importance)

        val manager = context.getSystemService(NotificationManager::class.java)
        if (!existsNotificationChannel(context, channelId)) {
            manager?.createNotificationChannel(channel)
        }
    }
}

/**
 * Below API O there are no channels, so this returns true to mean nothing needs creating. A
 * missing NotificationManager gives false.
 */
fun existsNotificationChannel(context: Context, channelId: String): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val manager = context.getSystemService(NotificationManager::class.java)
        manager?.getNotificationChannel(channelId)?.let {
            return true
        }
        return false
    }
    return true
}
