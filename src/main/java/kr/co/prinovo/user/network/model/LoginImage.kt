/*
 * Gson reads a login image whose url may be null and a theme string stored as
 * systemUiContentColor, while the companion object holds shared constants.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

data class LoginImage(
    @SerializedName("url")
    val url: String? = null,

    // font color theme
    @SerializedName("theme")
    val systemUiContentColor: String
) {
    companion object {
        const val DEFAULT_DELAY: Long = 500
        const val systemUiContentColor_WHITE = "white"
    }
}
