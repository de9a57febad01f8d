/*
 * Builds intents for the app's notification settings screen and its app details screen. It opens
 * one of them depending on API level, either through an activity result launcher or directly with
 * startActivity. getSafeIntent returns null when no activity can handle an intent.
 */
@file:JvmName("SettingsIntents")

package app.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher

/**
 * 앱 알림설정 화면 인텐트
 * */
fun getAppNotificationSettingIntent(context: Context) : Intent {

    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)

    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)

    return intent

}

/**
 * 앱 설정 화면 인텐트
 * */
fun getAppSettingIntent(context: Context) : Intent {

    return Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", context.packageName, null)
    )

}

@SuppressLint("QueryPermissionsNeeded")
/**
 * 인텐트를 처리할 액티비티가 없으면 null 반환
 * */
fun getSafeIntent(intent: Intent, context: Context): Intent? {
    return if (intent.resolveActivity(context.packageManager) != null) {
        intent
    } else {
        null
    }
}

/** [getSafeIntent] in the receiver form some callers use. */
@JvmName("getSafeIntentOf")
fun Intent.getSafeIntent(context: Context): Intent? = getSafeIntent(this, context)

fun moveToNotificationSetting(context: Context, launcher: ActivityResultLauncher<Intent>? = null) {

    // ACTION_APP_NOTIFICATION_SETTINGS is used from Android O on, and older versions get the app
    // details screen instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

        // startActivity runs only when launcher is null, because launch returns Unit and not null.
        launcher?.launch(getAppNotificationSettingIntent(context)) ?: context.startActivity(getAppNotificationSettingIntent(context))

    } else {

        launcher?.launch(getAppSettingIntent(context)) ?: context.startActivity(getAppSettingIntent(context))

    }

}
