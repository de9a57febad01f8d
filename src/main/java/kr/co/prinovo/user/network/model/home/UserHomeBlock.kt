package kr.co.prinovo.user.network.model.home

import X6.c_2

/**
 * Each variant stores its own type value instead of deriving it, so a block's type string and its
 * variant can disagree. Only UnknownBlock fixes its type.
 */
sealed interface UserHomeBlock {
    val type: String

    data class BannersBlock(
        @field:c_2("type")
        override val type: String,
        @field:c_2("banners")
        val banners: List<UserHomeBanner>,
        @field:c_2("backgroundColorCode")
        val backgroundColorCode: String? = null,
    ) : UserHomeBlock

    data class ShortcutBlock(
        @field:c_2("type")
        override val type: String,
        @field:c_2("shortcuts")
        val shortcuts: List<UserHomeShortcut>,
        @field:c_2("backgroundColorCode")
        val backgroundColorCode: String? = null,
    ) : UserHomeBlock

    data class LargeTilesBlock(
        @field:c_2("type")
        override val type: String,
        @field:c_2("largeTiles")
        val largeTiles: List<UserHomeLargeTile>,
        @field:c_2("backgroundColorCode")
        val backgroundColorCode: String? = null,
    ) : UserHomeBlock

    data class NewsBlock(
        @field:c_2("type")
        override val type: String,
        @field:c_2("news")
        val news: UserHomeNews,
        @field:c_2("backgroundColorCode")
        val backgroundColorCode: String? = null,
    ) : UserHomeBlock

    /**
     * The serialized key is lowercase "webview" while the property is webView, so renaming the
     * property does not change the key.
     */
    data class WebViewBlock(
        @field:c_2("type")
        override val type: String,
        @field:c_2("webview")
        val webView: UserHomeWebView,
        @field:c_2("backgroundColorCode")
        val backgroundColorCode: String? = null,
    ) : UserHomeBlock

    data class SpacerBlock(
        @field:c_2("type")
        override val type: String,
        @field:c_2("spacer")
        val spacer: UserHomeSpacer,
        @field:c_2("backgroundColorCode")
        val backgroundColorCode: String? = null,
    ) : UserHomeBlock

    /**
     * A singleton with no payload and no backgroundColorCode. Its type is always "unknown".
     */
    data object UnknownBlock : UserHomeBlock {
        override val type: String = "unknown"
    }
}
