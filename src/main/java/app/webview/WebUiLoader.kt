package app.webview

import app.util.getStatusBarHeight
import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import app.resources.ColorResources
import app.theme.BaseToolbarActivity
import app.util.ThemeColor
import app.util.setStatusBarColorInt
import app.util.setStatusBarColorRes
import app.util.setStatusBarDarkTextColor
import kr.co.prinovo.common.base.WebContentView

/*
 * 주어진 URL로 WebView를 로드하고 UI 요소들을 업데이트하는 유틸리티 함수들입니다.
 *
 * URL의 쿼리 파라미터에 따라 WebView의 배경색, Status Bar 색상, 툴바 상태, 제목 등
 * 다양한 UI 속성을 동적으로 조정합니다.
 */

/**
 * 주어진 URL을 로드하고, URL에 포함된 쿼리 파라미터에 따라 UI 요소들을 업데이트합니다.
 *
 * 이 함수는 앱의 테마와 WebView 콘텐츠 간의 일관성을 유지하기 위해 중요한 역할을 합니다.
 *
 * @param url 로드할 웹 페이지의 주소입니다.
 * @param webView WebView 컨테이너로, 설정 정보를 포함합니다.
 * @param rootView WebView를 포함하는 루트 레이아웃 View입니다.
 * @param activity 현재 Activity 컨텍스트입니다.
 * @param statusBarView 상태 표시줄의 배경이 되는 배경 View입니다.
 * @param appVersion [WebView]에 추가 정보를 전달하기 위한 앱 버전 정보(선택 사항)입니다.
 */
fun loadUrlWithUiParams(url: String, webView: WebContentView, rootView: View, activity: Activity, statusBarView: View? = null, appVersion: Int? = null) {
    val uri = Uri.parse(url)

    // URL에서 UI 속성들을 파싱합니다.
    val urlProperty = uri.parseUrlProperty()

    // 배경색 동기화
    if (!urlProperty.bgColor.isBlank()) {
        // An unparseable colour falls back to Surface_Primary instead of throwing, so the surfaces
        // below are still recoloured.
        val color = try {
            Color.parseColor(urlProperty.bgColorWithSharp)
        } catch (_: Exception) {
            ContextCompat.getColor(activity, ColorResources.Surface_Primary)
        }
        rootView.setBackgroundColor(color)
        webView.getWebView()?.setBackgroundColor(color)
        (activity as? BaseToolbarActivity)?.setToolbarColor(color)
        setStatusBarColorInt(activity, color)
        statusBarView?.setBackgroundColor(color)
    }

    // Status Bar 색상 동기화
    if (!urlProperty.statusColor.isBlank()) {
        // Only the exact, case-sensitive value "black" gives dark text. Any other non-blank value,
        // such as "white", gives light text.
        val isDarkText = (urlProperty.statusColor == "black")
        setStatusBarDarkTextColor(activity, isDarkText)

        // 로딩바 색상도 간단하게 처리
        if (isDarkText) {
            (activity as? ProgressView)?.setProgressbarColor(ThemeColor.BLUE)
        } else {
            (activity as? ProgressView)?.setProgressbarColor(ThemeColor.WHITE)
        }
    }

    // 기타 UI 속성 설정
    (activity as? BaseToolbarActivity)?.apply {
        // An empty title leaves the current toolbar title unchanged.
        if (urlProperty.title.isNotEmpty()) setToolbarTitle(urlProperty.title)
        if (urlProperty.hasBar) {
            setPaddingTopStatusBar()
            showToolbar()
        } else {
            hideToolbar()
        }
    }

    // 확대/축소 기능 설정
    if (!urlProperty.zoomEnabled) {
        // These settings are applied only when zoom is off. Nothing resets them when zoom is on,
        // so values from an earlier call on the same WebView remain.
        webView.getWebView()?.settings?.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
        }
    }

    // Status Bar 영역 패딩 설정
    if (urlProperty.hasStatusBarArea) {
        // With a spacer view, the spacer's height reserves the status bar area. Without one, the
        // root's top padding does, and the other padding sides are kept.
        if (statusBarView != null) {
            val params = statusBarView.layoutParams
            params.height = activity.getStatusBarHeight()
            statusBarView.layoutParams = params
        } else {
            val statusBarHeight = activity.getStatusBarHeight()
            rootView.setPadding(rootView.paddingLeft, statusBarHeight, rootView.paddingRight, rootView.paddingBottom)
        }
    } else {
        if (statusBarView != null) {
            val params = statusBarView.layoutParams
            params.height = 0
            statusBarView.layoutParams = params
        } else {
            // The status bar is made transparent only when there is no spacer view.
            setStatusBarColorRes(activity, ColorResources.transparent)
            rootView.setPadding(rootView.paddingLeft, 0, rootView.paddingRight, rootView.paddingBottom)
        }
    }

    // 폰트 사이즈 고정
    if (urlProperty.isFontSizeFixed) {
        webView.setFontFixedSize()
    }

    // App 버전 정보 설정
    if (appVersion != null) {
        webView.setAppVersion(appVersion)
    }

    // 최종적으로 URL을 로드합니다.
    webView.loadUrl(url)
}

fun parseUrlBgColor(url: String): Int {
    val uri = Uri.parse(url)
    // There is no fallback here. A missing bg_color becomes "#null", and that or any invalid value
    // makes Color.parseColor throw IllegalArgumentException.
    return Color.parseColor("#" + uri.getQueryParameter("bg_color"))
}

/**
 * Colours are trimmed but the title is not. Every flag defaults to true when absent, and only
 * "false" or "0" (any case) turn one off.
 */
fun Uri.parseUrlProperty(): UrlProperty {
    return UrlProperty(
        bgColor = getQueryParameter("bg_color")?.trim() ?: "",
        statusColor = getQueryParameter("status_color")?.trim() ?: "",
        title = getQueryParameter("title") ?: "",
        hasBar = getBooleanQueryParameter("bar_yn", true),
        zoomEnabled = getBooleanQueryParameter("zoom_yn", true),
        isFontSizeFixed = getBooleanQueryParameter("font_size_fixed_yn", true),
        hasStatusBarArea = getBooleanQueryParameter("top_safe_area_yn", true)
    )
}
