package app.webview

import app.util.getStatusBarHeight
import app.common.isPrinovoUrl
import android.content.Context
import android.net.Uri
import android.os.Build
import app.util.setQueryParameter
import app.util.toDp
import logging.AppLog

/**
 * 주어진 URL과 설정된 정보를 조합하여 WebView에 로드할 최종 URI를 생성합니다.
 * 클리닝랩 서비스 관련 URL의 경우, 인증 및 버전 정보를 쿼리 파라미터로 추가합니다.
 * @param url 원본 URL
 * @return 쿼리 파라미터가 포함된 최종 URI
 */
fun getUriWithQueryParams(context: Context, url: String, appVersion: Int?, viewHeight: Int?, authToken: String, settingRevision: Long, gauid: Int): Uri {
    val builder = Uri.parse(url).buildUpon()

    // Token, revision, OS and version parameters go only to prinovo URLs. The status bar
    // height, view_height and gauid are added to every URL.
    if (isPrinovoUrl(url)) {
        builder.setQueryParameter("temp_str", authToken)
        builder.setQueryParameter("setting-revision", settingRevision.toString())
        builder.setQueryParameter("os", "android")
        builder.setQueryParameter("os_version", Build.VERSION.SDK_INT.toString())
        if (appVersion != null) {
            builder.setQueryParameter("app_version", appVersion.toString())
        }
    }

    val statusBarHeight = context.getStatusBarHeight()
    val dpStatusBarHeight = statusBarHeight.toDp(context)
    // The pixel height is passed through toDp, so the page receives the value in dp.
    builder.setQueryParameter("and_status_bar_height", dpStatusBarHeight.toString())

    if (viewHeight != null) {
        builder.setQueryParameter("view_height", viewHeight.toString())
    }

    builder.setQueryParameter("gauid", gauid.toString())

    // 인증 토큰이 로그에 남지 않도록 원본 URL만 기록
    AppLog.debug("--- url : $url")

    return builder.build()
}

/**
 * 클리닝랩 서비스 관련 요청 시 사용할 인증 및 버전 정보를 담은 HTTP 헤더 맵을 반환합니다.
 * @return 설정된 정보가 포함된 헤더 맵
 */
fun getWebViewHeader(url: String, appVersion: Int?, authToken: String, settingRevision: Long): Map<String, String> {
    val header = mutableMapOf<String, String>()
    if (isPrinovoUrl(url)) {
        // The token key is "auth-token" here but "temp_str" in the query. Header names use hyphens
        // where query names use underscores.
        header["auth-token"] = authToken
        header["setting-revision"] = settingRevision.toString()
        header["os"] = "android"
        header["os-version"] = Build.VERSION.SDK_INT.toString()
        if (appVersion != null) {
            header["app-version"] = appVersion.toString()
        }
    }
    // For any non-prinovo URL, the result is an empty map.
    return header
}
