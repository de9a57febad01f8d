/*
 * Gathers small Android helpers: store-listing intents, opening a channel chat with a fallback,
 * checking whether a package is installed, status-bar icon contrast, and per-process WebView data
 * directories. The chat path starts at openPlusFriendChatUsingChannel. Its onFailed callback goes
 * through reportErrorAndOpenChat, which logs the error and falls back to
 * openPlusFriendChatUsingScheme. That method opens either an installed-app deep link or the store
 * page. The object keeps no state, but checkMultipleProcess has to run before any WebView is
 * created in the process, because setDataDirectorySuffix only works before WebView is first used.
 */
package app.common

import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Process
import android.webkit.WebView
import androidx.core.view.WindowCompat
import app.chat.ChatChannelClient
import app.resources.AppPreferences
import logging.AppLog
import java.util.Locale
import org.json.JSONObject

object AppHelper {
    fun getPackageMarketDetailIntent(context: Context): Intent {
        // Passes the app's own package id, so the intent opens this app's store listing.
        return getPackageMarketDetailIntent(getPackageName(context))
    }

    fun getPackageMarketDetailIntent(packageName: String?): Intent {
        val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.US, "market://details?id=%s", packageName))).addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )

        // The returned intent uses the https store URL with FLAG_ACTIVITY_NEW_DOCUMENT. A null
        // packageName is formatted by %s as the text "null".
        return Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.US, "https://play.google.com/store/apps/details?id=%s", packageName)))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
    }

    fun getPackageName(context: Context): String {
        return context.packageName
    }

    fun isDev(): Boolean {
        return false
    }

    fun openPlusFriendChatUsingChannel(context: Context, channel: String) {
        // Failures reported by the channel client go to reportErrorAndOpenChat, so the user still
        // reaches the chat through the URI scheme.
        ChatChannelClient.getInstance().chatChannel(
            context = context,
            channelId = channel,
            onFailed = { reportErrorAndOpenChat(context, it) },
        )
    }

    /**
     * 카카오톡 앱이 설치되어 있으면 카카오톡 앱의 채널산 화면으로 이동한다.
     * 앱이 설치되어 있지 않다면 구글 스토어로 이동한다.
     */
    fun openPlusFriendChatUsingScheme(context: Context) {
        // A null launch intent is treated as "chat app not installed", and the user is sent to its
        // store page instead of the deep link.
        val intent = if (context.getPackageManager().getLaunchIntentForPackage("com.kakao.talk") == null) {
            val uri = Uri.parse("market://details?id=" + "com.kakao.talk")
            Intent(Intent.ACTION_VIEW, uri)
        } else {
            // The id from AppPreferences.getAskId() is appended to the deep link path without any
            // encoding.
            val kakaotalkFriendUrl =
                "kakaoplus://plusfriend/friend/" + AppPreferences.getAskId()
            val uri: Uri = Uri.parse(kakaotalkFriendUrl)
            Intent(Intent.ACTION_VIEW, uri)
        }
        // Either intent can still fail to resolve, for example when no store app is present. The
        // exception is only logged and the user sees nothing.
        try {
            context.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            AppLog.error(ex)
        }
    }

    fun checkIfAppInstalled(context: Context, packageName: String): Boolean {
        // Any exception from the lookup counts as not installed. NameNotFoundException is the
        // usual case for a missing package.
        try {
            checkPackageInfo(context, packageName)
            return true
        } catch (exception: Exception) { }
        return false
    }

    private fun checkPackageInfo(
        context: Context,
        packageName: String,
        flags: Int = 0,
    ) {
        // Android 13 (TIRAMISU) added the PackageInfoFlags overload and deprecated the int one, so
        // the call is split by API level. The result is discarded because only whether the call
        // throws matters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.getPackageInfo(
                packageName,
                PackageManager.PackageInfoFlags.of(flags.toLong()),
            )
        } else {
            context.packageManager.getPackageInfo(
                packageName,
                flags,
            )
        }
    }

    fun setSystemBarTheme(activity: Activity, isDarkTheme: Boolean) {
        val window = activity.window
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)

        // Light status bars draw dark icons, so a dark theme turns them off to get light icons.
        insetsController.isAppearanceLightStatusBars = !isDarkTheme // Dark theme에선 false로 설정합니다.
    }

    fun checkMultipleProcess(context: Context) {
        // setDataDirectorySuffix exists from Android 9 (P). The main process, whose name equals
        // the package name, keeps the default directory. Any other process, for example
        // "pkg:remote", gets its own name as the suffix. A null name skips the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getCurrentProcessName(context)
            val packageName = context.packageName
            if (packageName != processName && processName != null) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    private fun getCurrentProcessName(context: Context): String? {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        if (manager?.runningAppProcesses != null) {
            // Finds this process by pid. Returns null when the service is missing or no entry
            // matches.
            for (info in manager.runningAppProcesses) {
                if (info.pid == Process.myPid()) {
                    return info.processName
                }
            }
        }
        return null
    }

    /**
     * 채널 채팅 열기에 실패하면 오류를 기록하고 스킴으로 채팅을 연다.
     */
    private fun reportErrorAndOpenChat(context: Context, throwable: Throwable) {
        AppLog.error(throwable)
        openPlusFriendChatUsingScheme(context)
    }

    /**
     * Only top-level keys are converted. Nested objects and arrays become their JSON text via
     * toString(), and JSONObject.NULL becomes "null".
     */
    fun JSONObject.toMapOnlyFirstLevel() = keys().asSequence().associateBy({ it }, { get(it).toString() })
}
