/*
 * Collects constant names and values for the web view screens, and maps a URL to one of four
 * ScreenTransition values from its transition and status_color query parameters.
 */
package kr.co.prinovo.common.base

import android.net.Uri

object WebViewConstants {
    const val WEB_VIEW_APP_NAME = "prinovo"

    const val THEME_BLACK = "black"
    const val THEME_WHITE = "white"

    const val ZOOM_TEXT_IN_WEB_VIEW = 100

    const val PARAM_TRANSITION = "transition"
    const val PARAM_STATUS_COLOR = "status_color"

    const val PARAM_BG_COLOR = "bg_color"
    const val PARAM_TITLE = "title"
    const val PARAM_BAR_YN = "bar_yn"
    const val PARAM_TOP_SAFE_AREA_YN = "top_safe_area_yn"
    const val PARAM_ZOOM_YN = "zoom_yn"
    const val PARAM_FONT_SIZE_FIXED_YN = "font_size_fixed_yn"

    @JvmStatic
    fun getNavigationType(
        url: String,
        transition: Boolean?
    ): ScreenTransition {
        // The transition parameter wins when present and counts as present only when it equals
        // "present"; otherwise the argument is used, then true. Any status_color other than white
        // counts as dark: "?transition=push&status_color=white" gives BACK_W, and a bare URL with
        // a null argument gives CLOSE_B.
        val uri = Uri.parse(url)
        val transitionByParam = uri.getQueryParameter(PARAM_TRANSITION)
        val statusColorByParam = uri.getQueryParameter(PARAM_STATUS_COLOR)
        val present =
            transitionByParam?.equals("present") ?: transition ?: true

        return when {
            !present && statusColorByParam == THEME_WHITE -> ScreenTransition.BACK_W
            !present && statusColorByParam != THEME_WHITE -> ScreenTransition.BACK_B
            present && statusColorByParam == THEME_WHITE -> ScreenTransition.CLOSE_W
            else -> ScreenTransition.CLOSE_B
        }
    }
}
