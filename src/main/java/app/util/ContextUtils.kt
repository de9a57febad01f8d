/*
 * Stateless Context extensions that read system services, platform resources and settings, or that
 * start system actions. None of them keeps data between calls, and none needs to be called in a
 * set order.
 */
package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.TypedValue
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.io.File
import logging.AppLog

fun Context.checkPostNotificationPermission(): Boolean {
    val notificationManagerCompat = NotificationManagerCompat.from(this)
    return notificationManagerCompat.areNotificationsEnabled()
}

/**
 * applyDimension scales the value by display density and toInt truncates the result, so 1.5 dp at
 * density 2.625 gives 3.9375, which becomes 3.
 */
fun Context.dpToPx(dp: Double): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
}

/**
 * This functions gets activity from current context.
 * If context is not activity this function goes through the hierarchy to find activity. If not found returns null.
 */
fun Context.findActivity(): Activity? {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        // A base context that is not a wrapper ends the loop, and the function returns null.
        context = context.baseContext
    }
    return null
}

/**
 * This only names a new timestamped JPEG in the cache folder and does not create the file.
 * getUriForFile throws unless a FileProvider whose authority is the package name plus ".provider"
 * covers that folder.
 */
fun Context.getCacheFileProviderImageUri(): Uri {
    val imagePath = File(cacheDir, "my_images/")
    if (!imagePath.exists()) {
        imagePath.mkdirs()
    }
    val newFile = File(imagePath, "${System.currentTimeMillis()}.jpg")
    val contentUri = FileProvider.getUriForFile(
        this, applicationContext.packageName + ".provider", newFile
    )
    grantUriPermission(
        applicationContext.packageName,
        contentUri,
        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
    )
    return contentUri
}

fun Context.getCacheFileProviderVideoUri(): Uri {
    val imagePath = File(cacheDir, "my_images/")
    if (!imagePath.exists()) {
        imagePath.mkdirs()
    }
    // It uses the same folder as the images. Besides the app's own package, read and write access
    // goes to one fixed package. Another package gets access only when Build.MANUFACTURER matches
    // the literal exactly, case included.
    val newFile = File(imagePath, "${System.currentTimeMillis()}.mp4")
    val contentUri = FileProvider.getUriForFile(
        this, applicationContext.packageName + ".provider", newFile
    )
    grantUriPermission(
        applicationContext.packageName,
        contentUri,
        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
    )
    grantUriPermission(
        "com.google.android.apps.photos",
        contentUri,
        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
    )
    if (Build.MANUFACTURER == "samsung") {
        grantUriPermission(
            "com.samsung.android.video",
            contentUri,
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
    }
    return contentUri
}

fun Context.getFromFragmentManager(): FragmentManager? {
    // Unlike findActivity, this does not unwrap wrappers, so a ContextWrapper around an activity
    // yields null.
    return if (this is FragmentActivity) this.supportFragmentManager else null
}

/** The argument form some screens call from inside a view's scope. */
@JvmName("navigationBarHeightOf")
fun getNavigationBarHeight(context: Context): Int = context.getNavigationBarHeight()

@SuppressLint("DiscouragedApi", "InternalInsetResource")
fun Context.getNavigationBarHeight(): Int {
    // getIdentifier returns 0 when the platform has no such dimen, and the result is then 0. The
    // value is the configured size, not whether the bar is currently shown.
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    var height: Int? = null
    if (resourceId > 0) height =
        resources.getDimensionPixelSize(resourceId)
    return height ?: 0
}

@SuppressLint("DiscouragedApi", "InternalInsetResource")
fun Context.getStatusBarHeight(): Int {
    // This uses the same lookup as the navigation bar height and also gives 0 when the dimen is
    // missing.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    var height: Int? = null
    if (resourceId > 0) height = resources.getDimensionPixelSize(resourceId)
    return height ?: 0
}

/**
 * The value is recomputed on each access. The JvmName avoids a clash with getStatusBarHeight,
 * which also compiles to a static method taking a Context.
 */
@get:JvmName("statusBarHeight")
val Context.statusBarHeight: Int get() = getStatusBarHeight()

fun Context.isNetworkConnected(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // A non-null active network does not mean it can actually reach the internet.
    return cm.activeNetwork != null
}

fun Context.setTextOnClipboard(copiedTextView: String) {
    // If the service is unavailable, the safe cast gives null and the copy is silently skipped.
    val clipboard: ClipboardManager? = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    clipboard?.setPrimaryClip(ClipData.newPlainText("text", copiedTextView))
}

fun Context.startWebActivity(url: String, onStartFailed: () -> Unit = {}) {
    val webIntent = Intent(Intent.ACTION_VIEW, url.toUri())
    try {
        this.startActivity(webIntent)
    } catch (e: ActivityNotFoundException) {
        AppLog.error(e)
        onStartFailed()
    }
}

fun Context.vibrate(milliseconds: Long) {
    val vibrator = this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // On API 26 and above, createOneShot rejects a non-positive duration, and
        // DEFAULT_AMPLITUDE lets the device choose the strength.
        vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        vibrator.vibrate(milliseconds)
    }
}
