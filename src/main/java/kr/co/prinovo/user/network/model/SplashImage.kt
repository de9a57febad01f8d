/*
 * Splash image settings parsed from JSON.
 */
package kr.co.prinovo.user.network.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key theme is read into systemUiContentColor.
 */
data class SplashImage (
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("delay")
    val delay: Long,

    @SerializedName("theme")
    val systemUiContentColor:String,
) {
    companion object {
        /**
         * Inlined at compile time into each reader.
         */
        const val DEFAULT_DELAY = 500L
    }
}
