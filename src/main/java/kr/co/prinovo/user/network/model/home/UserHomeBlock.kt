/*
 * Models the home screen's blocks as a closed set of Gson-mapped data classes. Every block exposes
 * a type string, and each concrete block pairs it with one payload under its own JSON key, plus an
 * optional backgroundColorCode that defaults to null.
 */
package kr.co.prinovo.user.network.model.home

import com.google.gson.annotations.SerializedName

/**
 * Adding a member makes any exhaustive when over UserHomeBlock fail to compile until it handles
 * the new case.
 */
sealed interface UserHomeBlock {
    val type: String

    data class BannersBlock(
        @field:SerializedName("type")
        override val type: String,
        @field:SerializedName("banners")
        val banners: List<UserHomeBanner>,
        @field:SerializedName("backgroundColorCode")
        val backgroundColorCode: String? = null,
    ) : UserHomeBlock

    data class ShortcutBlock(
        @field:SerializedName("type")
        override val type: String,
        @field:SerializedName("shortcuts")
        val shortcuts: List<UserHomeShortcut>,
        @field:SerializedName("backgroundColorCode")
        val backgroundColorCode: String? = null,
    ) : UserHomeBlock

    data class LargeTilesBlock(
        @field:SerializedName("type")
        override val type: String,
        @field:SerializedName("largeTiles")
        val largeTiles: List<UserHomeLargeTile>,
        @field:SerializedName("backgroundColorCode")
        val backgroundColorCode: String? = null,
    ) : UserHomeBlock

    data class NewsBlock(
        @field:SerializedName("type")
        override val type: String,
        @field:SerializedName("news")
        val news: UserHomeNews,
        @field:SerializedName("backgroundColorCode")
        val backgroundColorCode: String? = null,
    ) : UserHomeBlock

    /**
     * The JSON key is lowercase "webview" while the property is webView, so the annotation is what
     * maps one to the other.
     */
    data class WebViewBlock(
        @field:SerializedName("type")
        override val type: String,
        @field:SerializedName("webview")
        val webView: UserHomeWebView,
        @field:SerializedName("backgroundColorCode")
        val backgroundColorCode: String? = null,
    ) : UserHomeBlock

    data class SpacerBlock(
        @field:SerializedName("type")
        override val type: String,
        @field:SerializedName("spacer")
        val spacer: UserHomeSpacer,
        @field:SerializedName("backgroundColorCode")
        val backgroundColorCode: String? = null,
    ) : UserHomeBlock

    /**
     * This is the only member with no payload and no backgroundColorCode, and its type is the
     * constant "unknown" rather than a value read through SerializedName.
     */
    data object UnknownBlock : UserHomeBlock {
        override val type: String = "unknown"
    }
}
