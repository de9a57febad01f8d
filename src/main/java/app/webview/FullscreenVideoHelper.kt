package app.webview

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.util.rootView

/**
 * 전체화면 비디오 처리를 담당하는 헬퍼
 *
 * WebChromeClient의 onShowCustomView/onHideCustomView를 처리합니다.
 * 방향 고정, 시스템 UI 숨김, View 추가/제거를 담당합니다.
 *
 * Activity가 STOP 상태가 되면 전체화면을 종료합니다.
 */
class FullscreenVideoHelper(
    private val activity: AppCompatActivity
) {
    /**
     * A non-null customView means a fullscreen video is showing. Both fields are set together on
     * show and cleared together on hide.
     */
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    init {
        // ON_STOP 시 전체화면을 종료합니다.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                // This only tells the WebView to leave fullscreen. The fields and views are reset
                // in onHideCustomView, not here.
                customViewCallback?.onCustomViewHidden()
            }
        })
    }

    /**
     * 백버튼 처리
     *
     * @return true if handled (전체화면 종료), false otherwise
     */
    fun onBackPressed(): Boolean {
        // The stored callback is what marks fullscreen as active for the back key.
        return if (customViewCallback != null) {
            customViewCallback?.onCustomViewHidden()
            true
        } else {
            false
        }
    }

    /**
     * WebChromeClient.onHideCustomView()에서 호출됩니다.
     * 시스템 UI 표시, 방향 복원, View 제거를 담당합니다.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    fun onHideCustomView() {
        val decor = activity.window.decorView as ViewGroup
        decor.removeView(customView)

        // 방향 복원 (세로)
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // 시스템 UI 표시
        val windowInsetsController = WindowCompat.getInsetsController(activity.window, activity.rootView)
        windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // Clearing both fields lets the next onShowCustomView through. Until then, any second show
        // request is refused.
        customView = null
        customViewCallback = null
    }

    /**
     * WebChromeClient.onShowCustomView()에서 호출됩니다.
     * 시스템 UI 숨김, 방향 고정, View 추가를 담당합니다.
     */
    fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        // A second request during fullscreen is dismissed at once through its own callback. The
        // first view stays in place.
        if (customView != null) {
            // 이미 custom view가 있으면 콜백 종료
            callback?.onCustomViewHidden()
            return
        }

        customView = view
        customViewCallback = callback

        // 시스템 UI 숨김
        val windowInsetsController = WindowCompat.getInsetsController(activity.window, activity.rootView)
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // 비디오는 가로 방향으로 고정
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        // View 추가
        val decor = activity.window.decorView as ViewGroup
        // The view is added to the decor view so it covers the whole window, including the
        // toolbar.
        decor.addView(customView)
    }

}
