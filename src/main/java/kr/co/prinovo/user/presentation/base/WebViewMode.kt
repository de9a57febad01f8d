/*
 * Maps a mode name to its enum value, falling back to NORMAL for any unmatched string.
 */
package kr.co.prinovo.user.presentation.base

enum class WebViewMode {
    DOWNLOAD_IMAGE,
    NORMAL;
    companion object {
        fun get(string: String): WebViewMode {
            return WebViewMode.values().find { it.name == string } ?: NORMAL
        }
    }
}
