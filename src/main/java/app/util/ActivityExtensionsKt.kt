/*
 * Extension and helper functions that let any Activity do common chores in one call: request
 * permissions, share text or a downloaded image, convert dp to pixels, fetch a ViewModel, lay out
 * the root view under system bars, style the status bar, collect flows tied to the lifecycle, and
 * ask for notification permission. The window-inset helpers and the keyboard check all work on the
 * same content root view, android.R.id.content. Each window-inset helper replaces any inset
 * listener already set on that view, so the last one called decides the padding.
 */
package app.util

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.ComponentActivity
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle.State as LifecycleState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.common.observeBaseViewModel
import app.util.ThemeColor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.concurrent.thread
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kr.co.prinovo.common.base.BaseViewModel2
import kr.co.prinovo.common.permission.PermissionActivity
import logging.AppLog
import permission.model.PermissionRequestData

/**
 * Activity 권한요청 확장함수
 */
fun Activity.requestPermission(requestData: PermissionRequestData, launcher: ActivityResultLauncher<Intent>? = null) {

    // Every title, message and button text is a string resource resolved here with getString, so
    // each id in requestData must be a valid string resource or this throws before anything
    // starts.
    val permissionBuilder = PermissionActivity.Builder()
        .permissions(requestData.permissionList)
        .rationalDialog(getString(requestData.rationalTitleRes), getString(requestData.rationalMsgRes), getString(requestData.rationalButtonTextRes))
        .denialDialog(getString(requestData.denialTitleRes), getString(requestData.denialMsgRes),
                getString(requestData.denialButtonTextRes),getString(requestData.denialNegativeButtonTextRes))
        .setMoveSettings(requestData.moveSettingsWhenDenial)
        .setIgnoreRational(requestData.isIgnoreRational)
        .setIgnoreDenialYn(requestData.isIgnoreDenial)

    val intent = PermissionActivity.newIntent(this, permissionBuilder)
    // With a launcher, the result reaches that launcher's callback; without one, the screen is
    // started plainly and no result comes back.
    launcher?.launch(intent) ?: startActivity(intent)
}

/**
 * Activity의 content 루트 뷰
 */
val Activity.rootView: View
    get() = findViewById<View>(android.R.id.content)!!

/**
 * ime가 켜져 있으면 true, 꺼져 있으면 false.
 */
val Activity.isKeyboardOpen: Boolean
    get() {
        // Insets are null until the root view is attached to a window, so an early call reports
        // the keyboard as closed.
        val rootWindowInsets = ViewCompat.getRootWindowInsets(rootView)
        return rootWindowInsets?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
    }

fun Activity.shareContent(
    shareTitle: String?,
    title: String?,
    body: String?,
    thumnailImgUrl: String?
) {
    // The thumbnail is downloaded, which Android refuses on the main thread, so the share is
    // prepared on a worker thread and the chooser is opened back on the UI thread.
    thread {
    val shareIntent = Intent(Intent.ACTION_SEND)
    // Any non-null text part makes this a text share and drops the image; only when all three are
    // null is the thumbnail downloaded.
    val isIncludeText = shareTitle != null || title != null || body != null
    shareIntent.type = if (isIncludeText) "text/*" else "image/*"

    if (!isIncludeText) {
        /* 이미지만 전달할 때 */
        var bitmap: Bitmap?

        try {
            // A null or blank URL ends the thread quietly, so no chooser appears at all.
            if (thumnailImgUrl == null || thumnailImgUrl.isBlank()) return@thread
            val url = URL(thumnailImgUrl)
            val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
            bitmap = try {
                connection.doInput = true
                connection.connect()
                val input: InputStream = connection.inputStream
                input.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            AppLog.error(e)
            return@thread
        }

        // decodeStream yields null for data that is not a decodable image; that case also ends
        // without any share.
        if (bitmap == null) return@thread

    bitmap.let{
        val imgFile = bitmap.saveFilesDir(
            this,
            this.externalCacheDir ?: return@thread
        )
        if (imgFile == null) return@thread
        // The authority is the package name plus ".provider", so it must match a FileProvider
        // declared with that authority, or getUriForFile throws.
        val imgUri = FileProvider.getUriForFile(
            this, this.packageName.toString() + ".provider", imgFile
        )
        // Without this grant the receiving app could not open the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.putExtra(Intent.EXTRA_STREAM, imgUri)
    }


    } else {
    // Parts are joined with no separator, and only the body gets a line break; shareTitle "A",
    // title null and body "b" give "A\nb". A blank body is left out.
    shareIntent.putExtra(
        Intent.EXTRA_TEXT, (shareTitle
            ?: "") + (title ?: "") + if (body != null && !body.isBlank()) "\n$body" else ""
    )
    }

    val createIntent =
        Intent.createChooser(shareIntent, null)
    createIntent.flags =
        createIntent.flags + Intent.FLAG_ACTIVITY_SINGLE_TOP
    // startActivity must run on the UI thread, while this code runs on the worker.
    runOnUiThread { startActivity(createIntent) }
    }
}

fun Context.convertDpToPx(dp: Float): Float {
    // DIP conversion multiplies by the screen density, so 16f at density 2.0 gives 32f.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
            dp,
        resources.displayMetrics
    )
}

inline fun <reified VM : ViewModel> AppCompatActivity.getViewModel(): VM {
    // The activity is the owner, so the same instance comes back for the life of the activity's
    // ViewModel store; reified VM is what makes VM::class.java available.
    val factory = ViewModelProvider(this)
    return factory.get(VM::class.java)
}

/**
 * decor가 system window에 맞추지 않도록 하고, 루트 뷰에 상태바 상단 / 네비게이션 바 하단 만큼 패딩 적용
 */
fun Activity.setDecorFitsSystem() {
    // Content now draws behind the bars, and the listener below puts back only the space the bars
    // cover.
    WindowCompat.setDecorFitsSystemWindows(this.window, false)
    ViewCompat.setOnApplyWindowInsetsListener(this.rootView) { view: View, windowInsets: WindowInsetsCompat ->
        val statusBars = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
        val navigationBar = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
        // Left and right padding stay as they are; a 24px status bar and a 48px navigation bar
        // give top 24 and bottom 48. The insets are returned unchanged, so child views still
        // receive them.
        view.setPadding(view.paddingLeft, statusBars.top, view.paddingRight, navigationBar.bottom)
        return@setOnApplyWindowInsetsListener windowInsets
    }
}

/**
 * [setFitsSystemWindowExcludeStatusBar] : 상태바는 제외하고 하단 네비게이션 바 만큼만 패딩 적용
 * @param withIme : 기본값 false. ime까지 고려할때: true
 */
fun Activity.setFitsSystemWindowExcludeStatusBar(withIme: Boolean = false) {
    WindowCompat.setDecorFitsSystemWindows(this.window, false)
    ViewCompat.setOnApplyWindowInsetsListener(this.rootView) { view: View, windowInsets: WindowInsetsCompat ->

        val navigationBar = windowInsets.getInsets(if(withIme) WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.ime() else WindowInsetsCompat.Type.navigationBars())

        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, navigationBar.bottom)
        return@setOnApplyWindowInsetsListener windowInsets
    }

}
/**
 * @ColorInt 값으로 상태바 색상 변경
 */
fun Activity.setStatusBarColorInt(@ColorInt colorInt: Int){
    window.statusBarColor = colorInt
}

/**
 * activity.setStatusBarColorRes() vs fun getColor(): getColor처럼 @ColorRes만
 * 자세한 설명은 : [Context.getColor]
 */
fun Activity.setStatusBarColorRes(@ColorRes colorRes: Int){
    window.statusBarColor = ResourcesCompat.getColor(resources, colorRes, null)
}

/**
 * hex 문자열 색상으로 상태바 색상 변경
 */
fun Activity.setStatusBarHexColor(colorHex: String){
    // parseColor takes forms such as #RRGGBB or #AARRGGBB and throws IllegalArgumentException for
    // any other string.
    window.statusBarColor = Color.parseColor(colorHex)
}

/**
 * status bar 텍스트 색상 변경
 * isAppearanceLight... 를 추상화:  [setStatusBarDarkTextColor]
 *
 * @param darkText 상태바 텍스트를 어두운 색으로 할 때 true
 */
@Suppress("DEPRECATION")
fun Activity.setStatusBarDarkTextColor(darkText: Boolean) {
    val windowInsetsController = WindowCompat.getInsetsController(this.window, this.window.decorView)
    // true asks for dark status bar icons, which suit a light background.
    windowInsetsController.isAppearanceLightStatusBars = darkText
}

/**
 * lifecycle 상태 동안 flow를 [OnetimeFlowCollector]로 수집
 */
fun <T> ComponentActivity.collectOnetimeWithLifeCycle(
    flow: Flow<T>,
    lifecycle: LifecycleState = LifecycleState.RESUMED,
    collector: (T) -> Unit
) {
    // repeatOnLifecycle starts collecting each time the activity reaches the given state and
    // cancels it when the activity drops below it, so with the default RESUMED nothing is
    // collected while paused and a cold flow starts again from its first value on every resume.
    lifecycleScope.launch {
        this@collectOnetimeWithLifeCycle.repeatOnLifecycle(lifecycle) {
            flow.collect {
                collector.invoke(it)
            }
        }
    }
}

fun <T> ComponentActivity.collectWithViewLifeCycle(
    flow: Flow<T>,
    lifecycle: LifecycleState = LifecycleState.RESUMED,
    collector: (T) -> Unit
) {
    lifecycleScope.launch {
        this@collectWithViewLifeCycle.repeatOnLifecycle(lifecycle) {
            flow.collect {
                collector.invoke(it)
            }
        }
    }
}



fun <T> ComponentActivity.collectLatestWithViewLifeCycle(
    flow: Flow<T>,
    lifecycle: LifecycleState = LifecycleState.RESUMED,
    collector: (T) -> Unit
) {
    lifecycleScope.launch {
        this@collectLatestWithViewLifeCycle.repeatOnLifecycle(lifecycle) {
            // collectLatest cancels the handling of an older value when a newer one arrives;
            // collector here is an ordinary non-suspending function.
            flow.collectLatest {
                collector.invoke(it)
            }
        }
    }
}


/**
 * 로딩과 다이얼로그 공통 옵저버
 */
fun ComponentActivity.observeLoadingAndDialog(
    viewModel: BaseViewModel2,
    color: ThemeColor = ThemeColor.BLUE,
    onDialogDismissed: (() -> Unit)? = null

) {
    // This activity fills both of the activity arguments, and color is passed as progressBarColor.
    observeBaseViewModel(viewModel, this, this, progressBarColor = color, onDismiss = onDialogDismissed)
}
fun Activity.showDialogSafely(dialog: Dialog){
    // Showing a dialog on an activity that is finishing can fail, so the dialog is skipped in that
    // case.
    if (this.isFinishing.not()){
        dialog.show()
    }
}

/**
 * 알림이 필요하면 알림 권한을 요청(33 미만은 안내 다이얼로그), 필요 없으면 onNotNeeded 호출
 */
fun Activity.checkPostNotificationPermissionAndShowDialog(
    needPush: Boolean,
    requestCode : Int,
    showServicePushOnDialog: () -> Unit,
    onNotNeeded: (() -> Unit)? = null,
) {
    if (needPush) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, and the result arrives in
        // onRequestPermissionsResult with this requestCode. On older versions no permission can be
        // requested, so the caller's dialog is shown instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // 33
            ActivityCompat.requestPermissions(
                this,
                arrayOf(POST_NOTIFICATIONS),
                requestCode
            )
        } else {
            showServicePushOnDialog()
        }
    } else {
        onNotNeeded?.invoke()
    }

}

/** The argument forms of the three status bar calls above, as the web screens and the store call them. */
@JvmName("setStatusBarColorIntOf")
fun setStatusBarColorInt(activity: Activity, @ColorInt colorInt: Int) = activity.setStatusBarColorInt(colorInt)

/**
 * Each extension compiles to a static method taking the Activity first, which would clash with a
 * same-named top-level function of the same parameters, so these forms get distinct JVM names.
 */
@JvmName("setStatusBarColorResOf")
fun setStatusBarColorRes(activity: Activity, @ColorRes colorRes: Int) = activity.setStatusBarColorRes(colorRes)

@JvmName("setStatusBarDarkTextColorOf")
fun setStatusBarDarkTextColor(activity: Activity, darkText: Boolean) = activity.setStatusBarDarkTextColor(darkText)
